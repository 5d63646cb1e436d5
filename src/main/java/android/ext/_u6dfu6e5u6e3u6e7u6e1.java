package android.ext;

public class _u6dfu6e5u6e3u6e7u6e1 {

    public static int _۟۟ۦۨ۠() {
        return 0;
    }

    public static int _ۣۣۧۥ() {
        return 0;
    }

    public static int _ۣۣۨۤ() {
        return 0;
    }

    public static int _ۨۢۥۡ() {
        return 0;
    }

    public static int _ۢ۟ۧۡ() {
        return 0;
    }

    public static void _ۧۡ۟ۤ(java.io.BufferedReader reader) throws java.io.IOException { reader.close(); }

    public static int _ۤ۠ۢۨ() {
        return -1;
    }
}
