package android.ext;

public class Tools {

    public static int compoundPadding = -1;
    public static android.view.inputmethod.InputMethodManager inputMethodManager;

    /** The application context. */
    public static android.content.Context getContext() {
        return android.app.ActivityThread.currentApplication();
    }

    /** The app's default preferences. */
    public static android.content.SharedPreferences getSharedPreferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public static void hideView(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }

    public static void setText(android.widget.TextView view, String text) {
        view.setText(text);
    }

    /** The package name of the context's app. */
    public static String getPackageTag(android.content.Context context) {
        return context.getPackageName();
    }

    /** The app's files directory. */
    public static java.io.File getFile() {
        return getContext().getFilesDir();
    }

    public static String normalize(String s) {
        return s.trim();
    }

    public static String decodeUrl(String s) {
        return android.net.Uri.decode(s);
    }

    /** Whether some activity can open the given URI. */
    public static boolean isHandled(String uri) {
        android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        return i.resolveActivity(getContext().getPackageManager()) != null;
    }

    public static String normalizeName(String name) {
        return name.trim().toLowerCase(java.util.Locale.US);
    }

    public static android.app.AlertDialog prepareDialog(android.app.AlertDialog dialog) {
        return dialog;
    }

    public static android.graphics.drawable.Drawable wrapDrawable(android.graphics.drawable.Drawable d) {
        return d.mutate();
    }

    public static long currentTicks() {
        return android.os.SystemClock.uptimeMillis();
    }

    /** Puts the drawable on the side given by position (0 left, 1 top, 2 right, 3 bottom). */
    public static void setDrawable(android.widget.TextView view, android.graphics.drawable.Drawable d, int position) {
        android.graphics.drawable.Drawable[] ds = view.getCompoundDrawables();
        ds[position] = d;
        view.setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }

    public static int getInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static ListHolder wrapList(android.widget.ListView list) {
        return new ListHolder(list);
    }

    /** A view of the main window by id. */
    public static android.view.View findView(int id) {
        MainService s = MainService.instance;
        return s == null || s.mainView == null ? null : s.mainView.findViewById(id);
    }

    public static final java.util.Random random = new java.util.Random();

    /** Makes sure the calling thread has a Looper. */
    public static void prepare() {
        if (android.os.Looper.myLooper() == null) android.os.Looper.prepare();
    }

    /** Writes the text to the file. */
    public static void writeFile(String text, java.io.File file) {
        try (java.io.FileWriter out = new java.io.FileWriter(file)) {
            out.write(text);
        } catch (java.io.IOException e) {
            android.util.Log.w("AndroidExt", e);
        }
    }

    /** The icon of an installed app. */
    public static android.graphics.drawable.Drawable b(android.content.pm.ApplicationInfo info) {
        return info.loadIcon(getContext().getPackageManager());
    }

    /** Holds an overlay view whose layout parameters get applied. */
    public static class ViewWrapper {
        public final android.view.View view;

        public ViewWrapper(android.view.View view) {
            this.view = view;
        }
    }

    /** Whether the object is an application info. */
    public static boolean b(Object o) {
        return o instanceof android.content.pm.ApplicationInfo;
    }
}
