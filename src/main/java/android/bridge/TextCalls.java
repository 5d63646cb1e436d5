package android.bridge;

public class TextCalls {

    public static int check() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static String append(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static StringBuilder append(StringBuilder sb, char c) {
        return sb.append(c);
    }
}
