package android.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row container of the internal keyboard. */
public class KeyboardLayout extends LinearLayout {

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
