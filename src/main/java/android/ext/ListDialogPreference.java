package android.ext;

import android.app.AppHelper;
import android.content.DialogInterface;

/** An option whose value is one choice of a list of string resources. */
public class ListDialogPreference extends DialogButtonHandler {
    final int[] labels;
    int choice;

    ListDialogPreference(int id, int title, int[] labels, int init, String label, boolean cancelable, int flags) {
        super(id, title, init, label, cancelable);
        this.labels = labels;
        this.choice = init;
    }

    /** The string resource of choice i. */
    public int getValue(int i) {
        return labels[i];
    }

    @Override
    public void perform() {
        CharSequence[] items = new CharSequence[labels.length];
        for (int i = 0; i < labels.length; i++) items[i] = AppHelper.describe(labels[i]);
        Config.show(new android.app.AlertDialog.Builder(Tools.getContext()).setTitle(AppHelper.describe(type))
                .setSingleChoiceItems(items, choice, this).setNegativeButton(android.R.string.cancel, null));
    }

    /** A picked item becomes the choice and is saved. */
    public boolean onConfirm(DialogInterface dialog, int which) {
        if (which < 0 || which >= labels.length) return false;
        current = choice = which;
        Config.save();
        dialog.dismiss();
        return true;
    }

    @Override
    public boolean handleClick(DialogInterface dialog, int which) {
        return onConfirm(dialog, which);
    }
}
