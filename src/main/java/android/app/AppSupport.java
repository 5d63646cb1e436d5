package android.app;

public class AppSupport {

    public static int thirdStartSeed() {
        return 0;
    }

    public static int initModeLengthSeed() {
        return 0;
    }

    public static String eofMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int key() {
        return 0;
    }
    public static int salt() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
