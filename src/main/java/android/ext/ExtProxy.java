package android.ext;

public class ExtProxy {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static int seed() { return 0; }
    public static int tag() { return 0; }
}
