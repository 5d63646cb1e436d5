package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's TextView (layouts name it so the code's casts hold). */
public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
