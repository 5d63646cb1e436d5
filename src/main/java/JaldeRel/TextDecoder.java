package JaldeRel;

public class TextDecoder {

    public static String decodeText(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
