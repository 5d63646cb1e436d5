package luaj.crypto;

public class TextDecoder {

    public static int seed() { return 0; }

    public static String extract(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
    public static String unpack(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return GuardedCalls.decode(table, start, count, key);
    }
}
