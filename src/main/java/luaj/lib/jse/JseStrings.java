package luaj.lib.jse;

public class JseStrings {

    public static int loadErrorLengthSeed() {
        return 0;
    }

    public static int loadSuffixKeySeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int seed() { return 0; }

    public static String toText(StringBuilder sb) { return sb.toString(); }

    public static StringBuffer append(StringBuffer sb, String s) { return sb.append(s); }

    public static int lengthOf(String s) {
        return s.length();
    }

    public static int length(String s) {
        return s.length();
    }
}
