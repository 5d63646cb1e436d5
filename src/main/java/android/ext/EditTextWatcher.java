package android.ext;

/** Hears edits and cursor moves of one of the program's EditText fields. */
public interface EditTextWatcher {

    void onTextChanged(EditText view, int start, int count);

    void beforeTextChanged(EditText view, CharSequence s, int start, int count, int after);

    default void onTextChanged(EditText view, CharSequence s, int start, int before, int count) {
        onTextChanged(view, start, count);
    }
}
