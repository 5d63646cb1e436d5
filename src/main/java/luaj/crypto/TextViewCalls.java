package luaj.crypto;

import android.graphics.drawable.Drawable;

import android.widget.TextView;

public class TextViewCalls {

    public static void setDrawables(TextView tv, Drawable l, Drawable t, Drawable r, Drawable b) {
        tv.setCompoundDrawables(l, t, r, b);
    }

    public static void setCompoundPadding(TextView tv, int padding) {
        tv.setCompoundDrawablePadding(padding);
    }
}
