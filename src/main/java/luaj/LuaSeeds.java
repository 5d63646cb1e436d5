package luaj;

public class LuaSeeds {

    public static int offsetSeed() {
        return 0;
    }

    public static int fileSuffixStartSeed() {
        return 0;
    }
}
