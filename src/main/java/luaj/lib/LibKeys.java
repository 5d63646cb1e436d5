package luaj.lib;

public class LibKeys {

    public static int getSeed() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }
}
