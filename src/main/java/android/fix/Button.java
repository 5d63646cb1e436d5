package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's Button (layouts name it so the code's casts hold). */
public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
