/*
 * Runnable that, when run, passes its PermissionGuard owner to ShellCompat.launch.
 */
package android.ext;

import android.lang.CompatUtils;

import com.lannefen.codec.ShellCompat;

class ActionRunner implements Runnable {
    final PermissionGuard owner;

    ActionRunner(final PermissionGuard owner) {
        this.owner = owner;
    }

    public static PermissionGuard getOwner(final Object self) {
        // Gives the owner only while CompatUtils.gateB() is negative, otherwise null.
        return CompatUtils.gateB() < 0 ? ((ActionRunner) self).owner : null;
    }

    @Override
    public void run() {
        ShellCompat.launch(getOwner(this));
    }
}
