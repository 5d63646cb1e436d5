package android.bridge2;

public class CompatUtilsBridge {

    public static String decodeBridge(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String toText(int i) {
        return String.valueOf(i);
    }
}
