package daemon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the memory daemon: the root process on the device that the program's EventLogger talks to (not
 * here). It stands at the other end of the client's packet stream: on each flush it reads the packets sent so far
 * (sequence byte, command byte, 4-byte little-endian size, then the fields of the command) and keeps them. The
 * client reads no answer, so it sends none.
 */
public class MemoryDaemon extends OutputStream {

    /** One packet as read: its header and the fields its command carries. */
    public static class Packet {
        public byte seq;
        public byte cmd;
        public int size;
        public int code;
        public long stamp;
        public byte[] bytes;
        public String name;
        public String label;
    }

    public final List<Packet> received = new ArrayList<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private byte[] data;
    private int pos;

    @Override
    public void write(int b) {
        pending.write(b);
    }

    @Override
    public void flush() throws IOException {
        data = pending.toByteArray();
        pending.reset();
        pos = 0;
        while (pos < data.length) {
            Packet p = new Packet();
            p.seq = data[pos++];
            p.cmd = data[pos++];
            p.size = readInt();
            switch (p.cmd) {
                case 48:
                    p.bytes = readBytes(readInt());
                    if (p.size != p.bytes.length + 4) throw new IOException("size " + p.size + " for " + p.bytes.length + " bytes");
                    break;
                case 50:
                    p.stamp = readInt() & 0xffffffffL | (long) readInt() << 32;
                    p.code = readInt();
                    readBytes(1);
                    break;
                case 37:
                    p.code = readInt();
                    p.name = new String(readBytes(data[pos++] & 0xff), "UTF-8");
                    p.label = new String(readBytes(data[pos++] & 0xff), "UTF-8");
                    break;
                default:
                    throw new IOException("unknown command " + p.cmd);
            }
            received.add(p);
        }
    }

    private int readInt() throws IOException {
        byte[] b = readBytes(4);
        return b[0] & 0xff | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | b[3] << 24;
    }

    private byte[] readBytes(int n) throws IOException {
        if (pos + n > data.length) throw new IOException("packet cut short");
        byte[] b = java.util.Arrays.copyOfRange(data, pos, pos + n);
        pos += n;
        return b;
    }
}
