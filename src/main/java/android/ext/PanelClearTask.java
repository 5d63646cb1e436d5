/*
 * Runnable that clears the service's current selection and then asks LuaAndroidBridge to clear the
 * panel of the service's ShowApp.
 */
package android.ext;

import android.bridge.GuardedCalls;

import com.lannefen.codec.LuaAndroidBridge;

import luaj.lib.jse.TextUiCalls;

class PanelClearTask implements Runnable {
    final MainService mainService;

    PanelClearTask(MainService mainService) {
        super();
        this.mainService = mainService;
    }

    public static ShowApp showAppOf(Object service) {
        if (GuardedCalls.check() >= 0) return ((MainService) service).showApp;
        return null;
    }

    public static MainService mainServiceOf(Object task) {
        if (TextUiCalls.getState() > 0) return ((PanelClearTask) task).mainService;
        return null;
    }

    @Override
    public void run() {
        // The selection is cleared first, so the service holds no selection by the time clearPanel
        // runs.
        mainServiceOf(this).selected = null;
        LuaAndroidBridge.clearPanel(showAppOf(mainServiceOf(this)));
    }
}
