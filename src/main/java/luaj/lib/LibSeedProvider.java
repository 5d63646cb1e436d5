package luaj.lib;

public class LibSeedProvider {

    public static int seed() {
        return 0;
    }
}
