package luaj;

import android.widget.ProgressBar;

import android.widget.TextView;

public class CompatHelper {

    public static int seed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int ready() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static void setText(TextView tv, CharSequence text) {
        tv.setText(text);
    }

    public static int getKeyThirteen() { return 0; }
    public static int overflowLimitLength() { return 0; }

    public static void setMax(ProgressBar bar, int max) {
        bar.setMax(max);
    }

    public static android.content.Context context() {
        return android.ext.Tools.getContext();
    }

    public static int guard() {
        return -1;
    }

    /** The second source of stored errors: the current activity. */
    public static Object getErrorTwo() {
        return android.ext.MainActivity.getInstance();
    }
}
