package android.bridge;

public class _u6e3u6e6u6e5u6e1 {

    public static int _۟ۧۢ۠ۨ() {
        return 0;
    }

    public static String _۟ۦ۟ۤۡ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
