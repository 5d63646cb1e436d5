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
 * (sequence byte, command byte, 4-byte little-endian size, then the fields of the command) and keeps them: the three
 * write tasks' packets (48, 50, 37), searches (51 value or range, 52 unknown value, 53 reset before it) and the
 * service's commands (54 MainService.send, 55 and 56 InputDialog). The client reads no answer, so it sends none.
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
        /** The numbers of a search or service command, in the order they were written. */
        public long[] fields;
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
                int begin = in.position();
                switch (p.cmd) {
                    case 48:
                        p.bytes = readBytes(in, in.getInt());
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
                    case 51: // value or range search: value, high end, flags, sign, option, start, end, step
                        p.fields = new long[] {in.getLong(), in.getLong(), in.getInt(), in.getInt(), in.getInt(), in.getLong(), in.getLong(), in.getLong()};
                        break;
                    case 52: // unknown-value search: types, start, end, step
                        p.fields = new long[] {in.getInt(), in.getLong(), in.getLong(), in.getLong()};
                        break;
                    case 53: // reset before an unknown-value search
                        break;
                    case 54: // service command: two longs and an int
                        p.fields = new long[] {in.getLong(), in.getLong(), in.getInt()};
                        break;
                    case 55: // command with a type, a byte array, two longs, a flag and a long
                        p.code = in.getInt();
                        p.bytes = readBytes(in, in.getInt());
                        p.fields = new long[] {in.getLong(), in.getLong(), in.get(), in.getLong()};
                        break;
                    case 56: // command with a short and three longs
                        p.fields = new long[] {in.getShort(), in.getLong(), in.getLong(), in.getLong()};
                        break;
                    default:
                        throw new IOException("unknown command " + p.cmd);
                }
                // The packets of 50 and 37 give size 0; the others give the size of their fields.
                if (p.cmd != 50 && p.cmd != 37 && in.position() - begin != p.size) throw new IOException("size " + p.size + " for command " + p.cmd);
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
