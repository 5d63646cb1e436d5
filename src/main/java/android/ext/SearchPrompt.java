package android.ext;

import android.content.DialogInterface;

/** Asks which value types to search: a pick passes the type bit to the listener as "which". */
class SearchPrompt implements DialogInterface.OnClickListener {
    final DialogInterface.OnClickListener listener;

    SearchPrompt(android.fix.ResultHolder holder, String message, String title, DialogInterface.OnClickListener listener) {
        this.listener = listener;
        CharSequence[] items = new CharSequence[7];
        for (int i = 0; i < items.length; i++) items[i] = Integer.toString(1 << i);
        Config.show(new android.app.AlertDialog.Builder(Tools.getContext()).setTitle(title).setItems(items, this)
                .setNegativeButton(android.R.string.cancel, null));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, 1 << which);
    }
}
