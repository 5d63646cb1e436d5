package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/** A small label next to a value field that shows the field's number in hex (or decimal). */
public class HexConverter extends android.widget.TextView {
    android.widget.EditText edit;
    int type;
    boolean useXor;

    public HexConverter(Context context) {
        super(context);
    }

    public HexConverter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the field this converter reads, and its value type. */
    public void attach(android.widget.EditText edit, int type) {
        this.edit = edit;
        this.type = type;
    }

    public void setUseXor(boolean useXor) {
        this.useXor = useXor;
    }
}
