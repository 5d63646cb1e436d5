package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/** An edit field whose input history a long click shows (SuggestionCache.showHistory). */
public class HistoryEditText extends EditText {
    public HistoryEditText(Context context) {
        super(context);
    }

    public HistoryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performLongClick() {
        SuggestionCache.showHistory(this);
        return true;
    }
}
