/*
 * Runnable that adds a view to a window with stored layout parameters for an OverlayHelper host.
 * run attempts CompatBridge.addView. On any Throwable it builds a diagnostic line from four
 * decoded fragments interleaved with the window type, a description of the parameters, the view
 * and the parameters themselves, then logs it with the throwable. In every case run ends by
 * calling LuaSupport.release on this task while holding the task's own lock.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.UiBridge;
import android.guard.GuardedCalls;
import android.bridge2.ResourceUtils;
import android.bridge2.ViewBridge;
import android.lang.CompatBridge;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.view.View;
import android.view.WindowManager;

import com.lannefen.codec.ApiBridge;

import luaj.CompatHelper;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;

class WindowAttachTask implements Runnable {

    // encoded message parts, decoded where they are used
    private static final short[] encoded = {1704, 1679, 1671, 1666, 1675, 1674, 1742, 1693, 1670, 1665, 1689, 1742, 1690,
            1675, 1693, 1690, 1742, 1688, 1671, 1675, 1689, 1734, 2341, 2345, 2416, 2403, 2425, 1388, 1399};
    final OverlayHelper host;
    private final View view;
    /**
     * The same params object is read four times in the failure path, so the log describes what was
     * passed to addView.
     */
    private final WindowManager.LayoutParams params;

    WindowAttachTask(OverlayHelper host, View view, WindowManager.LayoutParams params) {
        this.host = host;
        this.view = view;
        this.params = params;
    }

    public static short[] encodedStrings() {
        return ResourceUtils.flag() <= 0 ? encoded : null;
    }

    public static WindowManager.LayoutParams paramsOf(Object o) {
        // Unlike viewOf, which needs a non-positive flag, this returns the parameters only when
        // GuardedCalls.flag() is positive; otherwise it returns null.
        return GuardedCalls.flag() > 0 ? ((WindowAttachTask) o).params : null;
    }

    public static View viewOf(Object o) {
        return AppBridgeUtils.flag() <= 0 ? ((WindowAttachTask) o).view : null;
    }

    @Override
    public void run() {
        try {
            CompatBridge.addView(viewOf(this), paramsOf(this));
        }
        catch(Throwable t) {
            // All four fragments are decoded from this one table. Each decode call receives its
            // own key and two further XOR-derived arguments.
            short[] ss = encodedStrings();
            int key = 0x1abb69 ^ GuardedCalls.hash(Helpers.seed());
            String s = MiscHelpers.decode(ss, 0x1abae2 ^ GuardedCalls.hash(LuaSupport.seed()),
                    0xdc88 ^ GuardedCalls.hash(LibraryBridge.salt()), key);
            // The message is built in this order: first fragment, window type, second fragment,
            // parameter description, third fragment, view, fourth fragment, parameters.
            StringBuilder builder = Helpers.append(new StringBuilder(s), UiCalls.windowType(paramsOf(this)));
            short[] ss1 = encodedStrings();
            int key1 = 0x1acc04 ^ GuardedCalls.hash(ResourceUtils.seed());
            StringBuilder builder1 = Helpers.append(CompatUtil.append(builder,
                    UiBridge.decode(ss1,
                    0x1ab2e8 ^ GuardedCalls.hash(CompatHelper.seed()),
                    0x1aae83 ^ GuardedCalls.hash(ExtKeySource.seed()), key1)),
                    ViewBridge.describe(paramsOf(this)));
            short[] ss2 = encodedStrings();
            int key2 = 0x1aa63b ^ GuardedCalls.hash(DecodeBufferCalls.getSeed());
            StringBuilder builder2 = LibraryBridge.append(CompatUtil.append(builder1,
                    CompatHelper.decode(ss2, 0x1abe67 ^ GuardedCalls.hash(LibraryBridge.marker()),
                    0x1aaec0 ^ GuardedCalls.hash(ApiBridge.seed()), key2)), viewOf(this));
            short[] ss3 = encodedStrings();
            int key3 = 0x1aaa0b ^ GuardedCalls.hash(ResourceTextCalls.getSeed());
            // The throwable is logged with the message rather than rethrown, so execution
            // continues to the release below.
            MiscHelpers.log(StringCodec.build(LibraryBridge.append(CompatUtil.append(builder2,
                    CompareHelper.decode(ss3,
                    0x1ab6de ^ GuardedCalls.hash(LocaleWidgetCalls.getSeed()),
                    0xdc06 ^ GuardedCalls.hash(AppCallbackCalls.getSeed()), key3)), paramsOf(this))),
                    t);
        }
        // This runs after both success and failure, because the catch takes every Throwable.
        // Locking on this serializes the release with any other code synchronized on the same
        // task.
        synchronized (this) {
            LuaSupport.release(this);
        }
    }

}
