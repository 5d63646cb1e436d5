package luaj.crypto;

public class _u347 {

    public static int ___11() {
        return 0;
    }

    public static int _̐() {
        return 0;
    }

    public static int _̘() {
        return 0;
    }

    public static String _͖(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _͒() {
        return 0;
    }

    public static int _̶() {
        return 0;
    }

    public static int _̢() {
        return 0;
    }

    public static int _͇() {
        return 0;
    }

    public static int _̝() {
        return 0;
    }

    public static String _̯(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int _̿() {
        return 0;
    }

    public static int _̜() {
        return 1;
    }

    public static void _ͥ(java.util.LinkedList list, Object entry) {
        list.addFirst(entry);
    }

    public static void _̷(android.ext.InOut out, byte seq, byte cmd, int size) {
        out.writeHeader(seq, cmd, size);
    }
}
