package android.fix;

public class _u6dfu6e3u6e0u6e5u6e3 {

    public static int _ۣ۟ۨۡ() {
        return 0;
    }

    public static int _ۨۡ۠ۦ() {
        return 0;
    }

    public static int _۟ۨۡ۟() {
        return 0;
    }

    public static int _۟ۦۥۣۡ() {
        return 0;
    }

    public static int _۠ۤۧۡ() {
        return 0;
    }

    public static String _ۧۧۥۢ(java.io.BufferedReader reader) throws java.io.IOException { return reader.readLine(); }
}
