package luaj.lib.jse;

public class CoercionOffsets {

    public static int offset() {
        return 0;
    }
}
