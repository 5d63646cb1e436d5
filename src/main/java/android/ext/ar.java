package android.ext;

/** An activity of the app. */
public class ar extends android.app.Activity {
}
