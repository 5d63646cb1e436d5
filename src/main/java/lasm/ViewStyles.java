package lasm;

public class ViewStyles {

    public static int offsetSeed() {
        return 0;
    }

    public static void markClickable(android.widget.TextView view) {
        view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }
}
