package JaldeRel;

public class SourceProvider {

    /** The current time in seconds, offered in decimal and in hex. */
    public static long getSourceA() {
        return System.currentTimeMillis() / 1000;
    }
}
