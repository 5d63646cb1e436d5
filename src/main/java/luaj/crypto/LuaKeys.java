package luaj.crypto;

public class LuaKeys {

    public static int keySeed() {
        return 0;
    }

    public static int offsetSeed() {
        return 0;
    }
}
