package android.ext;

/** A spinner pick of type 3 (a range) shows the second bound field. */
class ExpandListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SettingsPanel panel;

    ExpandListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        SettingsPanel.getSecondInput(panel).setVisibility(position == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
