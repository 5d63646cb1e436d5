package lasm;

public class AsmLimits {

    public static int level() {
        return 0;
    }
    public static int count() {
        return 0;
    }
    public static int depth() {
        return 0;
    }
}
