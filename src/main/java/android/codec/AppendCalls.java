package android.codec;

public class AppendCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 1;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static StringBuilder append(StringBuilder sb, String s) { return sb.append(s); }
}
