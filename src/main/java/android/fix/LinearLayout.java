package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's LinearLayout (layouts name it so the code's casts hold). */
public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
