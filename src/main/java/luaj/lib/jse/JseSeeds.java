package luaj.lib.jse;

public class JseSeeds {

    public static int lengthSeed() {
        return 0;
    }
}
