package luaj.crypto;

public class PacketHeaderCalls {

    public static int getSeed() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int getState() {
        return 1;
    }

    public static void addFirst(java.util.LinkedList list, Object entry) {
        list.addFirst(entry);
    }

    public static void writeHeader(android.ext.InOut out, byte seq, byte cmd, int size) {
        out.writeHeader(seq, cmd, size);
    }
}
