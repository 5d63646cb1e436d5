package android.ext;

/** OK of the seek dialog: searches for values equal to the bar's progress. */
class SeekBarConfirmListener implements android.content.DialogInterface.OnClickListener {
    final SearchOptionsDialog dialog;
    final android.widget.SeekBar bar;

    SeekBarConfirmListener(SearchOptionsDialog dialog, android.widget.SeekBar bar) {
        this.dialog = dialog;
        this.bar = bar;
    }

    @Override
    public void onClick(android.content.DialogInterface d, int which) {
        SearchOptionsDialog.sendTextSearch(Integer.toString(bar.getProgress()), SearchOptionsDialog.getServiceValue(), 0x20000000, 1,
                SearchOptionsDialog.getRangeStart(dialog), SearchOptionsDialog.getRangeEnd(dialog), SearchOptionsDialog.getRangeStep(dialog));
    }
}
