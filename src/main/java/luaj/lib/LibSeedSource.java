package luaj.lib;

public class LibSeedSource {

    public static int seed() {
        return 0;
    }
}
