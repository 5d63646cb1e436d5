package luaj.lib;

import java.nio.channels.FileChannel;

public class LibSupport {

    public static int loadSuffixLengthSeed() {
        return 0;
    }

    public static int binarySuffixKeySeed() {
        return 0;
    }

    public static int binarySuffixStartSeed() {
        return 0;
    }

    public static long positionOf(FileChannel c) {
        try {
            return c.position();
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}
