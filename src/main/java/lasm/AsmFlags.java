package lasm;

public class AsmFlags {

    public static int mask() {
        return 0;
    }
}
