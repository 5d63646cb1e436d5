package android.ext;

public class InputDialog {

    /** Hands a command packet to the running service; false when it is not running. */
    public static boolean sendCommand(byte code, int type, byte[] data, long a, long b, boolean flag, long c) {
        MainService s = MainService.instance;
        if (s == null) {
            return false;
        }
        s.send(code, a, b, type);
        return true;
    }

    public static boolean sendShort(byte code, short value, long a, long b, long c) {
        MainService s = MainService.instance;
        if (s == null) {
            return false;
        }
        s.send(code, a, b, value);
        return true;
    }
}
