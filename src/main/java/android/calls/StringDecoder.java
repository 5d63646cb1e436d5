package android.calls;

public class StringDecoder {

    public static int keySeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
