/*
 * Dialog click handler that picks one BaseDialog from a two-dimensional array, using the stored
 * row index and the clicked position. It applies that item against the anchor view of the
 * MainService reached through the owner, then dismisses the dialog.
 */
package android.ext;

import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.view.View;

import com.lannefen.codec.CompatUtils;

import app.bridge.Helpers;

class ItemDialogClickListener implements DialogInterface.OnClickListener {
    final ItemOwner owner;
    /**
     * Rows of choices; index selects the row this dialog shows.
     */
    private final BaseDialog[][] items;
    private final int index;

    ItemDialogClickListener(ItemOwner owner, BaseDialog[][] items, int index) {
        super();
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    public static BaseDialog[][] itemsOf(Object holder) {
        return ApiBridge.check() < 0 ? ((ItemDialogClickListener) holder).items : null;
    }

    public static int indexOf(Object holder) {
        // Falls back to row 0 when the guard fails, unlike the other accessors, which return null.
        return CompatUtil.check() >= 0 ? ((ItemDialogClickListener) holder).index : 0;
    }

    public static ItemOwner ownerOf(Object holder) {
        return CompatUtils.check() >= 0 ? ((ItemDialogClickListener) holder).owner : null;
    }

    public static View anchorOf(Object svc) {
        return ReflectionCallHelper.check() <= 0 ? ((MainService) svc).anchorView : null;
    }

    public static MainService serviceOf(Object owner) {
        if (Helpers.check() >= 0) return ItemOwner.getService((ItemOwner) owner);
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseDialog[][] items = itemsOf(this);
        int idx = indexOf(this);
        // which must be a valid position in the chosen row, otherwise the array access throws
        // ArrayIndexOutOfBoundsException; a row of 3 items accepts which 0 to 2.
        BaseDialog[] group = items[idx];
        BaseDialog item = group[which];

        ItemOwner owner = ownerOf(this);
        MainService svc = serviceOf(owner);
        View anchorView = anchorOf(svc);

        Helpers.applyItem(item, anchorView);
        // Dismissed after the item is applied, so the dialog stays open if applyItem throws.
        ConfigGuard.dismissDialog(dialog);
    }
}
