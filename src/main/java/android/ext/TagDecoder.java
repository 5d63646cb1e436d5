package android.ext;

public class TagDecoder {

    public static String decodeTag(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
