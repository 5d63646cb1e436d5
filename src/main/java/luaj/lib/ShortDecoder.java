package luaj.lib;

import android.widget.TextView;

public class ShortDecoder {

    public static int guardValue() { return 0; }

    public static int guard() {
        return -1;
    }

    public static int startSeed() {
        return 0;
    }

    public static void setText(TextView tv, String text) {
        tv.setText(text);
    }

    public static String readString(android.os.Parcel p) {
        return p.readString();
    }
}
