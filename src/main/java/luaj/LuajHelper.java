package luaj;

public class LuajHelper {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int state() {
        return -1;
    }
}
