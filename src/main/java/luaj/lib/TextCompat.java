package luaj.lib;

import android.widget.TextView;

public class TextCompat {

    public static void setText(TextView tv, CharSequence text) {
        tv.setText(text);
    }
}
