package luaj.lib;

public class LibHelper {

    public static int level() { return 0; }
    public static int seed() { return 0; }
}
