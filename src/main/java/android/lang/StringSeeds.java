package android.lang;

public class StringSeeds {

    public static int getState() {
        return -1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getSeed() {
        return 0;
    }
}
