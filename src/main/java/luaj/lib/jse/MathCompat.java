package luaj.lib.jse;

public class MathCompat {

    public static long round(double d) {
        return Math.round(d);
    }
}
