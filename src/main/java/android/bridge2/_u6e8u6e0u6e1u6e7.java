package android.bridge2;

public class _u6e8u6e0u6e1u6e7 {

    public static int _۟ۦۣۤۢ() {
        return 0;
    }

    public static int _ۣ۟ۤۥۦ() {
        return 0;
    }

    public static int _ۢۥۢ۠() {
        return 0;
    }

    public static int _ۣۧ۟ۡ() {
        return 0;
    }

    public static int _۟ۥۦۤۥ() {
        return 0;
    }

    public static int ۥۧۡۡ() {
        return 0;
    }

    public static int _ۨۦۦۡ() {
        return 0;
    }
    public static int _۟۟ۡۢ۠() {
        return 0;
    }

    public static Object ۥۨ۟(Class c, int n) {
        return java.lang.reflect.Array.newInstance(c, n);
    }
}
