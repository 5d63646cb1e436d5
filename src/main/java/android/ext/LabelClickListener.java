package android.ext;

/** A tap on a RangeInputDialog's label presses its positive button. */
class LabelClickListener implements android.view.View.OnClickListener {
    final RangeInputDialog dialog;

    LabelClickListener(RangeInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.onClick((android.view.View) null);
    }
}
