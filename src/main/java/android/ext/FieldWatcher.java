package android.ext;

/** Marks the panel's item as changed when any of its fields is edited. */
class FieldWatcher implements android.text.TextWatcher {
    final SettingsPanel panel;

    FieldWatcher(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
        panel.markFlagBox();
    }
}
