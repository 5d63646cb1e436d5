package luaj.lib.jse;

import luaj.Varargs;

public class ArgDefaults {

    public static int seed() {
        return 0;
    }

    public static int optInt(Varargs args, int i, int def) {
        return args.optint(i, def);
    }
}
