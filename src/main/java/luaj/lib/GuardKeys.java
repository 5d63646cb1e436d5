package luaj.lib;

public class GuardKeys {

    public static int seed() {
        return 0;
    }
}
