package android.ext;

public class DefensiveURLSpan {

    /** Makes the links of the view clickable. */
    public static void applyTo(android.widget.TextView view) {
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
