package android.lang;

public class ByteStringDecodeCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String emptyText() {
        return "";
    }

    public static int indexOf(String key, char c) {
        return key.indexOf(c);
    }

    public static byte[] toByteArray(java.io.ByteArrayOutputStream bos) {
        return bos.toByteArray();
    }
}
