package android.ext;

/** A flag of the app. */
public class rv {
    public static boolean a;
}
