package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Field holding a file path. Its mode tells what a path picked for it is: 0 a directory, 1 a file, 2 a directory
 * joined with the field's file name. Its FileListAdapter offers the names that match the typed path.
 */
public class EditTextPath extends android.widget.AutoCompleteTextView {
    int mode;
    final FileListAdapter suggestions = new FileListAdapter(this);

    {
        setAdapter(suggestions);
    }

    public EditTextPath(Context context) {
        super(context);
    }

    public EditTextPath(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPathType(int mode) {
        this.mode = mode;
    }

    public static int modeOf(EditTextPath path) {
        return path.mode;
    }
}
