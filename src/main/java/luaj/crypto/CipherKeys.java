package luaj.crypto;

public class CipherKeys {

    public static int key() { return 0; }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int mask() {
        return 0;
    }
}
