package android.ext;

public class NativeExtractor {

    /** Stand-in: no native library is extracted here; mode 0. */
    public static int initAndGetMode() { return 0; }
}
