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

    /** Connected once the packet stream leads to the daemon. */
    public boolean isConnected() {
        return io.out != null;
    }

    /** Sends a tagged byte array to the daemon. */
    public void sendBytes(byte tag, byte[] payload) {
        post(new ByteArrayWriteTask(this, payload, tag));
    }

    /** Sends a stamp and a size to the daemon. */
    public void sendStamp(byte kind, long stamp, int size) {
        post(new PacketWriteTask(this, kind, stamp, size));
    }

    /** Sends a code with a name and a label (null allowed) to the daemon. */
    public void sendNames(byte flag, int code, String name, String label) {
        post(new TwoStringWriteTask(this, name, label, flag, code));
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
