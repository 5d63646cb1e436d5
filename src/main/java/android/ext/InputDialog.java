package android.ext;

public class InputDialog {

    /** Sends a command with a byte array to the daemon through the running service; false when it is not running. */
    public static boolean sendCommand(byte seq, int type, byte[] data, long a, long b, boolean flag, long c) {
        MainService s = MainService.instance;
        if (s == null) {
            return false;
        }
        InOut io = s.eventLogger.io;
        io.writeHeader(seq, (byte) 55, 33 + data.length);
        io.writeInt(type);
        io.writeInt(data.length);
        io.write(data, data.length);
        io.writeLong(a);
        io.writeLong(b);
        io.writeByte((byte) (flag ? 1 : 0));
        io.writeLong(c);
        s.eventLogger.report();
        return true;
    }

    /** Sends a command with a short to the daemon through the running service; false when it is not running. */
    public static boolean sendShort(byte seq, short value, long a, long b, long c) {
        MainService s = MainService.instance;
        if (s == null) {
            return false;
        }
        InOut io = s.eventLogger.io;
        io.writeHeader(seq, (byte) 56, 26);
        io.writeShort(value);
        io.writeLong(a);
        io.writeLong(b);
        io.writeLong(c);
        s.eventLogger.report();
        return true;
    }
}
