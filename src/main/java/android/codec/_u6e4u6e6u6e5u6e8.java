package android.codec;

public class _u6e4u6e6u6e5u6e8 {

    public static int _ۣۣۢۧ() {
        return 0;
    }

    public static int _ۣ۟۟ۤۢ() {
        return 1;
    }

    public static String ۥۧۦۥ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static StringBuilder ۥۧۦۥ(StringBuilder sb, String s) { return sb.append(s); }
}
