package luaj.crypto;

class DecodeHelper {
    static int guardValue() { return 1; }

    static String decode(short[] table, int start, int count, int key) {
        return GuardedCalls.decode(table, start, count, key);
    }
}
