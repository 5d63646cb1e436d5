package luaj.lib;

/** Reaches IoLib's protected File type for the call layers. */
public class IoFiles {

    public static int remaining(Object file) {
        try {
            return ((IoLib.File) file).remaining();
        } catch (java.io.IOException e) {
            throw new luaj.LuaError(e);
        }
    }

    public static int read(Object file, byte[] buffer, int offset, int length) {
        try {
            return ((IoLib.File) file).read(buffer, offset, length);
        } catch (java.io.IOException e) {
            throw new luaj.LuaError(e);
        }
    }
}
