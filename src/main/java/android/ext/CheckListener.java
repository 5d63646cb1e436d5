package android.ext;

/** The toggle shows the extra row (type and bounds) only while it is checked. */
class CheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SettingsPanel panel;

    CheckListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton b, boolean checked) {
        panel.extraRow.setVisibility(checked ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
