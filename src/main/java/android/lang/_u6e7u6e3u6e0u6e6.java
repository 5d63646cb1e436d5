package android.lang;

public class _u6e7u6e3u6e0u6e6 {

    public static int _ۣ۟ۢ۟ۧ() {
        return 0;
    }

    public static int _ۣ۟ۡۧۧ() {
        return 0;
    }

    public static int _۟ۢۤۧۡ() {
        return -1;
    }
    public static int _ۣۣ() {
        return 0;
    }
    public static int _۟ۧ۠ۨ() {
        return 0;
    }
    public static int _۠ۥۣۦ() {
        return 0;
    }
    public static int _۟ۥۧۨۨ() {
        return 0;
    }
}
