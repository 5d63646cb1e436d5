package android.ext;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

/**
 * The keyboard drawn inside a dialog (view R.id.keyboard_tip): its keys type into the focused edit
 * field of the window it is attached to, so no system input method is needed over other apps.
 */
public class InternalKeyboard extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    private Window window;

    public InternalKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnKeyboardActionListener(this);
    }

    /** Binds the keyboard to the dialog window whose fields it types into, and gives it its keys. */
    public void attach(Window window) {
        this.window = window;
        post(new KeyboardRunnable(this, new Keyboard(getContext(), R.xml.internal_keyboard)));
        refresh();
    }

    /** Shown while an edit field of the window has the focus, hidden otherwise. */
    public void refresh() {
        setVisibility(focusedEdit() != null ? View.VISIBLE : View.GONE);
    }

    android.widget.EditText focusedEdit() {
        View v = window == null ? null : window.getCurrentFocus();
        return v instanceof android.widget.EditText ? (android.widget.EditText) v : null;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        android.widget.EditText edit = focusedEdit();
        if (edit == null) return;
        Editable text = edit.getText();
        int start = Math.max(0, Math.min(edit.getSelectionStart(), edit.getSelectionEnd()));
        int end = Math.max(0, Math.max(edit.getSelectionStart(), edit.getSelectionEnd()));
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start != end) text.delete(start, end);
            else if (start > 0) text.delete(start - 1, start);
        } else if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_CANCEL) {
            edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        } else if (primaryCode > 0) {
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence s) {
        android.widget.EditText edit = focusedEdit();
        if (edit != null) {
            int start = Math.max(0, Math.min(edit.getSelectionStart(), edit.getSelectionEnd()));
            int end = Math.max(0, Math.max(edit.getSelectionStart(), edit.getSelectionEnd()));
            edit.getText().replace(start, end, s);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
