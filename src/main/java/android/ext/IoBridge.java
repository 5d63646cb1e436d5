package android.ext;

public class IoBridge {

    public static int openModeKey() { return 0; }
    public static int eocdEndOffset() { return 0; }
    public static int overrunStartOffset() { return 0; }

    public static int read(java.io.RandomAccessFile file, byte[] b, int off, int len) throws java.io.IOException {
        return file.read(b, off, len);
    }

    public static void write(java.io.ByteArrayOutputStream out, byte[] b) throws java.io.IOException {
        out.write(b);
    }
}
