package android.bridge2;

public class _u6dfu6e6u6e8u6e7u6e6 {

    public static int _ۡۢۦۦ() {
        return 0;
    }

    public static int _ۢۢۢۨ() {
        return 0;
    }

    public static String ۦۣۤۤ(int i) {
        return String.valueOf(i);
    }
}
