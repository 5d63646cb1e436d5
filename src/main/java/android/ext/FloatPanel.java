package android.ext;

/** A floating panel that the service shows over other apps. */
public class FloatPanel {
    public final TextPanelView view;

    FloatPanel(TextPanelView view) {
        this.view = view;
    }
}
