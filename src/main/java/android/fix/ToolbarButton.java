package android.fix;

/** A button of a toolbar. */
public class ToolbarButton extends android.widget.ImageButton {
    public ToolbarButton(android.content.Context context) {
        super(context);
    }
}
