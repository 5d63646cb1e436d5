package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/** The program's Spinner (a drop-down of value types). */
public class SystemSpinner extends android.widget.Spinner {

    public SystemSpinner(Context context) {
        super(context);
    }

    public SystemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(android.fix.ItemHolder data) {
        setTag(data);
    }
}
