package android.bridge2;

public class _u6dfu6e3u6e3u6e6u6e3 {

    public static int _ۣۡ۟ۧ() {
        return 0;
    }

    public static int ۦۣۢۦ() {
        return 0;
    }

    public static int _۟ۤ۟ۤۦ() {
        return 0;
    }

    public static char ۦۦۤۤ(String s, int i) {
        return s.charAt(i);
    }
}
