package android.ext;

public class IntBoxing {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Integer box(int i) {
        return i;
    }
}
