package android.ext;

public class ReaderCloseCalls {

    public static int getSeed() {
        return 0;
    }

    public static void close(java.io.BufferedReader reader) throws java.io.IOException { reader.close(); }

    public static int getState() {
        return -1;
    }
}
