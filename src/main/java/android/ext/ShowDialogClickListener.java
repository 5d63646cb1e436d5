/*
 * On click, builds and shows a warning dialog titled R.string.dialog_warmtip with OK and Cancel
 * buttons, and calls setCancelable with false. OK runs a ConfirmClickListener given this listener,
 * while Cancel has no handler. The context comes from ReflectiveBridge.getInstance(), and
 * ExtHelper.currentView() is passed to CompatUtils.show with the built dialog.
 */
package android.ext;

import android.app.AppHelper;
import android.app.UiHelper;
import android.bridge.BridgeUtils;
import android.bridge2.ApiBridge;
import android.bridge2.ViewBridge;
import android.lang.CompatUtils;
import android.view.View;

import com.lannefen.codec.ReflectiveBridge;

import luaj.lib.jse.JseHelpers;

class ShowDialogClickListener implements View.OnClickListener {
    ShowDialogClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CompatUtils.show(ApiBridge.setCancelable(UiHelper.setNegativeButton(ViewBridge.setPositiveButton(JseHelpers.newDialogBuilder(BridgeUtils.getContext(ReflectiveBridge.getInstance()), AppHelper.getString(R.string.dialog_warmtip)), R.string.ok, new ConfirmClickListener(this)), R.string.cancel, null), false), ExtHelper.currentView());
    }
}
