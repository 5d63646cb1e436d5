package luaj.lib.jse;

public class JseKeys {

    public static int offsetToken() {
        return 0;
    }

    public static int altOffsetToken() {
        return 0;
    }

    public static int lengthToken() {
        return 0;
    }
}
