/*
 * Runnable that opens the service menu only when the service holds no panel. It keeps the
 * MainService it was built with and reads the panel through static accessors that may return null.
 */
package android.ext;

import android.bridge.BridgeUtils;

import com.lannefen.codec.ServiceBridge;

class DeferredMenuTask implements Runnable {
    final MainService mainService;

    DeferredMenuTask(MainService mainService) {
        super();
        this.mainService = mainService;
    }

    /**
     * Returns the panel only when ApiBridge.check() is at most zero, else null.
     */
    public static Panel panelOf(Object svc) {
        return ApiBridge.check() <= 0 ? ((MainService) svc).panel : null;
    }

    public static MainService mainServiceOf(Object task) {
        return ServiceBridge.check() <= 0 ? ((DeferredMenuTask) task).mainService : null;
    }

    @Override
    public void run() {
        Panel panel = panelOf(mainServiceOf(this));
        // A null panel, whether unset or returned by the guard, leads to BridgeUtils.openMenu.
        if (panel == null) {
            BridgeUtils.openMenu(mainServiceOf(this));
        }
    }
}
