package android.ext;

public class ExtHelper {

    public static int check() {
        return 1;
    }

    public static int seed() {
        return 0;
    }

    /** The view the floating window shows now, if any. */
    public static android.view.View currentView() { return null; }

    public static String describe(ValueSeries series) {
        return series.serialize();
    }
}
