package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/** The field of the speed list (values separated by ';'); passes edits and cursor moves to its watcher. */
public class EditTextSpeeds extends EditText implements android.text.TextWatcher {
    EditTextWatcher watcher;

    public EditTextSpeeds(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public EditTextSpeeds(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void setWatcher(EditTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (watcher != null) watcher.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (watcher != null) watcher.onTextChanged(this, start, count);
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (watcher != null) watcher.onTextChanged(this, selStart, 0);
    }
}
