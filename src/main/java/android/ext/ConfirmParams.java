package android.ext;

import android.content.SharedPreferences;

/** A batch of preference changes, committed together. Values equal to their default are removed. */
public class ConfirmParams {
    final SharedPreferences.Editor editor;

    public ConfirmParams(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public ConfirmParams() {
        this(Tools.getSharedPreferences().edit());
    }

    public ConfirmParams putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public ConfirmParams putString(String key, String value, String defaultValue) {
        if (value == null ? defaultValue == null : value.equals(defaultValue)) editor.remove(key);
        else editor.putString(key, value);
        return this;
    }

    public ConfirmParams putInt(String key, int value, int defaultValue) {
        if (value == defaultValue) editor.remove(key);
        else editor.putInt(key, value);
        return this;
    }

    public boolean commit() {
        return editor.commit();
    }
}
