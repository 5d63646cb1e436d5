package luaj.crypto;

public class KeyHelper {

    public static int keyC() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int level() { return 1; }

    public static int key() {
        return 0;
    }
}
