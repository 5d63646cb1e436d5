package daemon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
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

    @Override
    public void write(int b) {
        pending.write(b);
    }

    @Override
    public void flush() throws IOException {
        ByteBuffer in = ByteBuffer.wrap(pending.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        pending.reset();
        try {
            while (in.hasRemaining()) {
                Packet p = new Packet();
                p.seq = in.get();
                p.cmd = in.get();
                p.size = in.getInt();
                switch (p.cmd) {
                    case 48:
                        p.bytes = readBytes(in, in.getInt());
                        if (p.size != p.bytes.length + 4) throw new IOException("size " + p.size + " for " + p.bytes.length + " bytes");
                        break;
                    case 50:
                        p.stamp = in.getLong();
                        p.code = in.getInt();
                        in.get();
                        break;
                    case 37:
                        p.code = in.getInt();
                        p.name = new String(readBytes(in, in.get() & 0xff), StandardCharsets.UTF_8);
                        p.label = new String(readBytes(in, in.get() & 0xff), StandardCharsets.UTF_8);
                        break;
                    default:
                        throw new IOException("unknown command " + p.cmd);
                }
                received.add(p);
            }
        } catch (BufferUnderflowException e) {
            throw new IOException("packet cut short");
        }
    }

    private static byte[] readBytes(ByteBuffer in, int n) {
        byte[] b = new byte[n];
        in.get(b);
        return b;
    }
}
