package android.fix;

public class ReaderCalls {

    public static int getSeed() {
        return 0;
    }

    public static String readLine(java.io.BufferedReader reader) throws java.io.IOException { return reader.readLine(); }
}
