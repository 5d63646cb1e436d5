package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's ListView (layouts name it so the code's casts hold). */
public class ListView extends android.widget.ListView {
    public ListView(Context context) {
        super(context);
    }

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
