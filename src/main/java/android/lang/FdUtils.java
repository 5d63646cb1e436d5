package android.lang;

public class FdUtils {

    /** The descriptor's number. */
    public static int fdToInt(java.io.FileDescriptor fd) {
        try {
            java.lang.reflect.Field f = java.io.FileDescriptor.class.getDeclaredField("descriptor");
            f.setAccessible(true);
            return f.getInt(fd);
        } catch (Exception e) {
            return -1;
        }
    }
}
