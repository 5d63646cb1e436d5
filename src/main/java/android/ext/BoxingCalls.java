package android.ext;

public class BoxingCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() { return -1; }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean isLowerCase(char c) {
        return Character.isLowerCase(c);
    }

    public static Integer boxInt(int i) {
        return i;
    }
}
