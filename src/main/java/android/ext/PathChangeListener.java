package android.ext;

/** Checks the path (address) field after each edit of the path or value. */
class PathChangeListener implements android.text.TextWatcher {
    final SettingsPanel panel;

    PathChangeListener(SettingsPanel panel) {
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
        SettingsPanel.callValidatePath(panel);
    }
}
