package lasm;

public class AssemblerUtils {

    public static int seed() {
        return 0;
    }

    public static int tooShortOffset() {
        return 0;
    }
    public static int key() {
        return 0;
    }
}
