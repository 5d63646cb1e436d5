package android.ext;

import android.view.View;

/**
 * The main view's menu button: a list of the main-view actions. A picked one runs with the service's anchorView as its
 * view (ItemDialogClickListener): none, which each action takes as a click that opens it, as its own button does.
 */
class MainMenu implements ActionButton {
    final MainService service;
    final BaseDialog[][] items;

    MainMenu(MainService service, BaseDialog[][] items) {
        this.service = service;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        CharSequence[] titles = new CharSequence[items[0].length];
        for (int i = 0; i < titles.length; i++) titles[i] = service.getString(items[0][i].titleId);
        DialogManager.showSafely(new android.app.AlertDialog.Builder(service)
                .setItems(titles, new ItemDialogClickListener(new ItemOwner(service), items, 0)).create());
    }
}
