package app.bridge;

import android.graphics.drawable.Drawable;

import android.widget.ListView;

public class ListDecorator {

    /**
     * Shows each item with its icon on the left, rows at least minHeightDp tall, text in the style. The dialog sets
     * its own adapter when it is shown, so this one is set once the list is attached, keeping the checked row.
     */
    public static void configureList(final ListView list, final CharSequence[] items, final Drawable[] icons, final int minHeightDp, final int style) {
        final float density = list.getResources().getDisplayMetrics().density;
        final android.widget.ArrayAdapter<CharSequence> adapter = new android.widget.ArrayAdapter<CharSequence>(list.getContext(), android.R.layout.select_dialog_singlechoice, android.R.id.text1, items) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                android.widget.TextView tv = (android.widget.TextView) super.getView(position, convertView, parent);
                tv.setTextAppearance(style);
                tv.setMinHeight((int) (minHeightDp * density));
                Drawable icon = icons[position];
                if (icon != null) icon.setBounds(0, 0, (int) (32 * density), (int) (32 * density));
                tv.setCompoundDrawablesRelative(icon, null, null, null);
                return tv;
            }
        };
        list.post(new Runnable() {
            @Override
            public void run() {
                int checked = list.getCheckedItemPosition();
                list.setAdapter(adapter);
                list.setItemChecked(checked, true);
            }
        });
    }
}
