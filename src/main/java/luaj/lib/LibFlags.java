package luaj.lib;

public class LibFlags {

    public static int mode() { return 0; }
    public static int level() { return 0; }
}
