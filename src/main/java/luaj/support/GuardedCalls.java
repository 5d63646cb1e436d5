package luaj.support;

public class GuardedCalls {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int length() {
        return 0;
    }

    public static int offset() {
        return 0;
    }

    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
