package luaj.lib.jse;

public class JseClassHelpers {

    public static String nameOf(Class c) {
        return c.getName();
    }

    public static int ready() {
        return 0;
    }
}
