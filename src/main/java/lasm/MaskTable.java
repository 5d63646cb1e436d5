package lasm;

public class MaskTable {

    public static int keyMask() {
        return 0;
    }
}
