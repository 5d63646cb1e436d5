package android.codec;

public class CodecUtils {

    public static int seed() {
        return 0;
    }
}
