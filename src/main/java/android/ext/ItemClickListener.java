/*
 * When an entry in a dialog list is clicked, the adapter item at the clicked position is turned
 * into text and put into the edit field over its current selection, and the selection is then set
 * again. Each static accessor returns its field only when its guard call has the required sign;
 * otherwise it returns null.
 */
package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaBridgeUtils;

import android.app.ReflectionCasts;
import android.bridge.UiBridge;
import android.bridge2.Utils;
import android.content.DialogInterface;
import android.fix.IteratorGuard;
import android.widget.EditText;

import com.lannefen.codec.ApiBridge;

import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

class ItemClickListener implements DialogInterface.OnClickListener {

    ItemClickListener(EntryListAdapter self, EditText schedule) {
        this.items = self;
        this.input = schedule;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // The value of which is the clicked position. If Helpers.guard() is not positive, itemAt
        // yields null and Utils.toText receives null.
        Object item = itemAt(itemsOf(this), which);

        String code = Utils.toText(item);

        int start = luaj.crypto.GuardedCalls.combine(luaj.LuaBridgeUtils.selectionStart(inputOf(this)), 0);
        int end = luaj.crypto.GuardedCalls.combine(CompatUtils.selectionEnd(inputOf(this)), 0);

        // The span being replaced is bounded by values derived from the two selection ends. All of
        // code is inserted, from offset 0 to its measured length.
        UiBridge.replace(ReflectionCasts.editableOf(inputOf(this)),
                UiBridge.rangeStart(start, end), luaj.crypto.GuardedCalls.combine(start, end),
                code, 0, LuaSupport.measure(code));

        // The selection is read again after the replace, so it reflects the edited text and not
        // the earlier start and end.
        IteratorGuard.restoreSelection(inputOf(this), luaj.crypto.GuardedCalls.combine(luaj.LuaBridgeUtils.selectionStart(inputOf(this)),
                CompatUtils.selectionEnd(inputOf(this))));
    }

    public static Object itemAt(Object o, int which) {
        return Helpers.guard() > 0 ? ((EntryListAdapter) o).getItem(which) : null;
    }

    public static EditText inputOf(Object o) {
        return ApiBridge.guard() < 0 ? ((ItemClickListener) o).input : null;
    }

    public static EntryListAdapter itemsOf(Object o) {
        return LuaBridgeUtils.guard() < 0 ? ((ItemClickListener) o).items : null;
    }

    /**
     * Both fields are set once in the constructor and read only through the guarded static
     * accessors.
     */
    private final EntryListAdapter items;
    private final EditText input;
}
