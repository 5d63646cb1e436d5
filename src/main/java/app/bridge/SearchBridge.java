package app.bridge;

public class SearchBridge {

    public static int getSeed() {
        return 0;
    }

    public static boolean sendRecord(byte seq, int types, long start, long end, long step) {
        return android.ext.SearchOptionsDialog.sendPacket(seq, types, start, end, step);
    }
}
