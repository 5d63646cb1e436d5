package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/** The program's edit field: an EditText that remembers which kind of value it holds. */
public class EditText extends android.widget.EditText {

    private int dataType;

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value type (a bit mask) that the field takes; it selects the history shown for it. */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }
}
