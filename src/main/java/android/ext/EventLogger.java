package android.ext;

public class EventLogger {

    /** Runs the task on the UI thread. */
    public static boolean post(Runnable r) {
        return lasm.DataAppender.getHandler().post(r);
    }

    /** The last search sent: value, high end of a range, types/flags, sign. */
    public long lastValue;
    public long lastHigh;
    public int lastFlags;
    public int lastSign;
    public boolean lastFuzzy;

    /** Stand-in for the daemon connection: always connected. */
    public boolean isConnected() {
        return true;
    }

    public void startSearch(byte seq, long value, long high, int flags, int sign, int option, long start, long end, long step) {
        lastValue = value;
        lastHigh = high;
        lastFlags = flags;
        lastSign = sign;
        lastFuzzy = false;
    }

    public void startFuzzySearch(byte seq, int types, long start, long end, long step) {
        lastFlags = types;
        lastFuzzy = true;
    }

    public void resetSearch(byte seq) {
    }

    /** The packet stream to the memory daemon. */
    public InOut io = new InOut();

    /** Sends the packet just written. */
    public void report() {
        try {
            io.flush();
        } catch (java.io.IOException e) {
            ChunkedLogger.error(null, e.toString());
        }
    }
}
