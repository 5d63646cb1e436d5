package android.ext;

/** An installed app in the process list: its package name and its row height. */
public class AppItem {

    /** Colour of the border drawn around an app's badge. */
    public static int badgeBorderColor = 0xff808080;

    public String packageName;
    public int height;
}
