/*
 * Extends a list-dialog preference so that confirming the dialog can be followed by a message.
 * onConfirm first takes the parent's confirmation result. Only when that result is true and the
 * selected choice equals 3 does it build and show a dialog with a formatted message string and an
 * OK button.
 */
package android.ext;

import JaldeRel.ContextSource;

import android.app.LocaleWidgetCalls;
import android.app.UiCalls;
import android.bridge.BridgeUtils;
import android.bridge2.CallBridge;
import android.content.DialogInterface;

import com.lannefen.codec.LuaAndroidBridge;

import luaj.lib.jse.JseHelpers;

class ChoiceConfirm extends ListDialogPreference {

    ChoiceConfirm(int id, int title, int[] labels, int description, String key, boolean persistent, int flags) {
        super(id, title, labels, description, key, persistent, flags);
    }

    /**
     * Reads the inherited choice field only while LuaAndroidBridge.flag() is negative; otherwise
     * it reports 0, which never matches the 3 checked in onConfirm.
     */
    public static int choiceOf(Object o) {
        return LuaAndroidBridge.flag() < 0 ? ((ChoiceConfirm) o).choice : 0;
    }

    @Override
    public boolean onConfirm(DialogInterface dialog, int which) {
        boolean confirmed = super.onConfirm(dialog, which);
        if(confirmed && choiceOf(this) == 3) {
            CallBridge.show(UiCalls.setNegativeButton(JseHelpers.format(BridgeUtils.wrap(ContextSource.context()),
                LocaleWidgetCalls.getString(R.string.force_stop_app_msg)),
                R.string.ok,
                null
            ));
        }
        // The parent's result is returned unchanged whether or not the extra dialog was shown.
        return confirmed;
    }

}
