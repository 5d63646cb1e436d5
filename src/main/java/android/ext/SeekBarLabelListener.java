package android.ext;

/** Shows the seek bar's progress in its label. */
class SeekBarLabelListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final SearchOptionsDialog dialog;
    final android.widget.TextView label;

    SeekBarLabelListener(SearchOptionsDialog dialog, android.widget.TextView label) {
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
        label.setText(Integer.toString(progress));
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar bar) {
    }
}
