/*
 * Runnable that, when enabled, clears the service's refreshing flag and opens a floating panel
 * labelled with text decoded from its short table. It then stores that panel, or null when
 * disabled, in floatPanel and notifies the service's ShowApp. Fields and the table are read
 * through static accessors behind check() or getState() gates.
 */
package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.app.SearchAndStringCalls;
import android.app.MiscUiCalls;
import android.bridge.GuardedCalls;
import android.bridge2.CallBridge;
import android.bridge2.ResourceUtils;
import android.lang.ShowAppHelper;

import com.lannefen.codec.LuaAndroidBridge;

import lasm.AssemblerGuard;

class PanelRefreshTask implements Runnable {
    /**
     * Encoded label text; which part is decoded depends on the two mixed seeds computed in run.
     */
    private static final short[] encodedStrings = {3081, 3097, 3080, 3091, 3082, 3086, 3159, 3087, 3091, 3159, 3096, 3087, 3086, 3086, 3093, 3092};
    final MainService mainService;
    private final boolean enabled;

    PanelRefreshTask(MainService mainService, boolean enabled) {
        super();
        this.mainService = mainService;
        this.enabled = enabled;
    }

    public static FloatPanel openPanel(Object service, Object text, int x, int y, int width, int height) {
        return (AssemblerGuard.check() <= 0)
            ? ((MainService) service).openPanel((String) text, x, y, width, height)
            : null;
    }

    public static ShowApp showAppOf(Object service) {
        return (MiscUiCalls.getState() < 0) ? ((MainService) service).showApp : null;
    }

    public static short[] getEncodedStrings() {
        return (SearchAndStringCalls.getState() >= 0) ? encodedStrings : null;
    }

    public static boolean isEnabled(Object task) {
        // Returns false when the gate fails, which sends run down the disabled path.
        return (ApiBridge.check() <= 0) ? ((PanelRefreshTask) task).enabled : false;
    }

    public static MainService mainServiceOf(Object task) {
        return (LuaBridgeUtils.check() <= 0) ? ((PanelRefreshTask) task).mainService : null;
    }

    @Override
    public void run() {
        FloatPanel panel;
        if (isEnabled(this)) {
            // refreshing is cleared only on the enabled path; disabled runs leave it as is.
            mainServiceOf(this).refreshing = false;
        }
        MainService mainService = mainServiceOf(this);
        if (isEnabled(this)) {
            MainService mainServiceRef = mainServiceOf(this);
            short[] encoded = getEncodedStrings();
            int seed = 0x1AAB5C ^ GuardedCalls.mix(LuaAndroidBridge.seedA());
            int mixedSeedB = 0x1AA77C ^ GuardedCalls.mix(CompatHelper.seedB());
            int mixedSeedC = 0x1AB61C ^ GuardedCalls.mix(CallBridge.seedC());
            // mixedSeedB and mixedSeedC fill the positions that the memory callbacks in this
            // package fill with offset and length.
            String label = ResourceUtils.decodeString(encoded, mixedSeedB, mixedSeedC, seed);
            // The panel is placed at x 0, y 50.
            panel = openPanel(mainServiceRef, label, 0, 50, R.drawable.ic_panel, R.drawable.ic_panel);
        } else {
            panel = null;
        }
        // Disabled runs store null, so any previous floatPanel reference is dropped.
        mainService.floatPanel = panel;
        ShowApp showApp = showAppOf(mainServiceOf(this));
        // Notification happens on both paths, after floatPanel has been updated.
        ShowAppHelper.notifyShow(showApp);
    }
}
