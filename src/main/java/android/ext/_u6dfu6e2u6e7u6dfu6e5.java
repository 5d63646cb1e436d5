package android.ext;

public class _u6dfu6e2u6e7u6dfu6e5 {

    public static int _۟ۦۢۤۧ() {
        return 0;
    }

    public static int _ۣۤۢۦ() {
        return 0;
    }

    public static int _۟ۦۢۡۢ() { return -1; }
    public static int _ۣۣۡۧ() { return 0; }
    public static int _ۣ۟ۦ۠ۥ() { return 0; }
    public static int _۟ۧۢۥۣ() { return 0; }
    public static int ۦۦۤ() { return 0; }

    public static String _ۣۣ۟۟ۡ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean ۦۣ۠ۦ(char c) {
        return Character.isLowerCase(c);
    }

    public static Integer _۟ۨۦۥ(int i) {
        return i;
    }
}
