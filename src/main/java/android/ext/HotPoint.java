package android.ext;

import android.content.Context;
import android.widget.TextView;

/** The floating hot point: a small label window that opens the main window. */
public class HotPoint extends TextView {

    private int size;

    public HotPoint(Context context, int size) {
        super(context);
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    /** Sets the label text. */
    public void b(String text) {
        setText(text);
    }
}
