package luaj.support;

public class SupportSeed {

    public static int seed() {
        return 0;
    }
}
