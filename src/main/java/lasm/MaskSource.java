package lasm;

public class MaskSource {

    public static int keyMask() {
        return 0;
    }
}
