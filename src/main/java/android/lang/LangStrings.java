package android.lang;

public class LangStrings {

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
