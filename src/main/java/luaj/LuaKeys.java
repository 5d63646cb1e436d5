package luaj;

public class LuaKeys {

    public static int readerStartSeed() { return 0; }
}
