package android.lang;

public class u6e6u6e0u6e0u6e8 {

    public static int _۟۠ۤۧۡ() {
        return 0;
    }

    public static int _۟ۥۦۡ۟() {
        return 0;
    }

    public static int _ۣ۟ۤۤ۠() {
        return 0;
    }

    public static String _۟ۦۢۤ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static String _۟ۦۣ۠ۦ(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _ۣ۟۟ۥ۟() {
        return 0;
    }

    public static String _ۧ۠ۢۡ() {
        return "";
    }

    public static int _۟ۧ۠ۥ(String key, char c) {
        return key.indexOf(c);
    }

    public static byte[] _ۣۨ۟(java.io.ByteArrayOutputStream bos) {
        return bos.toByteArray();
    }
}
