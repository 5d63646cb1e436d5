package android.ext;

public class EventLogger {

    /** Runs the task on the UI thread. */
    public static boolean post(Runnable r) {
        return lasm.DataAppender.getHandler().post(r);
    }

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

    /** Sends a value or range search: value, high end of a range, types/flags, sign, option, start, end, step. */
    public void startSearch(byte seq, long value, long high, int flags, int sign, int option, long start, long end, long step) {
        io.writeHeader(seq, (byte) 51, 52);
        io.writeLong(value);
        io.writeLong(high);
        io.writeInt(flags);
        io.writeInt(sign);
        io.writeInt(option);
        io.writeLong(start);
        io.writeLong(end);
        io.writeLong(step);
        report();
    }

    /** Sends an unknown-value search: types, start, end, step. */
    public void startFuzzySearch(byte seq, int types, long start, long end, long step) {
        io.writeHeader(seq, (byte) 52, 28);
        io.writeInt(types);
        io.writeLong(start);
        io.writeLong(end);
        io.writeLong(step);
        report();
    }

    /** Tells the daemon that an unknown-value search follows. */
    public void resetSearch(byte seq) {
        io.writeHeader(seq, (byte) 53, 0);
        report();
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
