package luaj.codec;

public class StringDecoder {

    public static String decodeMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }
}
