/*
 * Runnable that resets its MainService by calling CompatUtils.resetService with a null second
 * argument.
 */
package android.ext;

import android.fix.IteratorGuard;

import com.lannefen.codec.CompatUtils;

class ServiceResetTask implements Runnable {
    final MainService mainService;

    ServiceResetTask(MainService mainService) {
        super();
        this.mainService = mainService;
    }

    public static MainService mainServiceOf(Object t) {
        // Returns the service only when IteratorGuard.check() is negative; otherwise null reaches
        // resetService.
        if (IteratorGuard.check() < 0) return ((ServiceResetTask) t).mainService;
        return null;
    }

    @Override
    public void run() {
        MainService service = mainServiceOf(this);
        CompatUtils.resetService(service, null);
    }
}
