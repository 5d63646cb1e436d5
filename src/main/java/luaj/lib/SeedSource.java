package luaj.lib;

public class SeedSource {

    public static int seedA() {
        return 0;
    }

    public static int seedB() {
        return 0;
    }
}
