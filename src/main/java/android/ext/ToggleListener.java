package android.ext;

/** The extra-flag box marks the item as changed. */
class ToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SettingsPanel panel;

    ToggleListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton b, boolean checked) {
        panel.markFlagBox();
    }
}
