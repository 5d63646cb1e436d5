package luaj.support;

public class CharBoxing {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Character box(char c) {
        return c;
    }
}
