package android.ext;

public class InOut {

    /** Whether addresses go out as 64-bit values. */
    public static boolean wideMode;

    /** Sends the packets written since the last flush to the connection, if one is set. */
    public void flush() throws java.io.IOException {
        if (out != null) {
            buffer.writeTo(out);
            out.flush();
            buffer.reset();
        }
    }

    /** Packet bytes not yet flushed. */
    public final java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();

    /** The daemon connection that flush() writes to (MainService.start sets it). */
    public java.io.OutputStream out;

    /** Packet header: sequence byte, command byte, then the payload size. */
    public void writeHeader(byte seq, byte cmd, int size) {
        writeByte(seq);
        writeByte(cmd);
        writeInt(size);
    }

    public void writeByte(byte b) {
        buffer.write(b);
    }

    /** Little-endian, as the native daemon reads it. */
    public void writeShort(short v) {
        buffer.write(v);
        buffer.write(v >>> 8);
    }

    public void writeInt(int v) {
        for (int i = 0; i < 4; i++) buffer.write(v >>> (8 * i));
    }

    public void writeLong(long v) {
        writeInt((int) v);
        writeInt((int) (v >>> 32));
    }

    public void write(byte[] b, int len) {
        buffer.write(b, 0, len);
    }
}
