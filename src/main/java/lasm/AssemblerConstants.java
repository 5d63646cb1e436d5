package lasm;

public class AssemblerConstants {

    public static int seed() {
        return 0;
    }
}
