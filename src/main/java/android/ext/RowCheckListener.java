package android.ext;

import android.widget.CompoundButton;

public class RowCheckListener implements CompoundButton.OnCheckedChangeListener {

    /** Positions whose row check box is checked. */
    final android.util.SparseBooleanArray checked = new android.util.SparseBooleanArray();

    @Override
    public void onCheckedChanged(CompoundButton box, boolean isChecked) {
        Object tag = box.getTag();
        if (tag instanceof RowHolder) checked.put(((RowHolder) tag).selected, isChecked);
    }
}
