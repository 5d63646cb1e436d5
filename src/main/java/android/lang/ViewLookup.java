package android.lang;

public class ViewLookup {

    public static int lengthSeed() {
        return 0;
    }

    public static android.view.View findViewById(android.view.View v, int id) {
        return v.findViewById(id);
    }

    /** Saves and applies the options after one changed. */
    public static void refresh() {
        android.ext.Config.save();
    }
}
