package lasm;

public class AsmMode {

    public static int mode() {
        return -1;
    }
}
