/*
 * Provides an `ActionMode` that draws itself as a bar in its own window. The constructor builds an
 * `ActionMenu`, a `LinearLayout` container with an opaque background, and window layout params.
 * `show` and `hide` add and remove that container, tracked by `shown`. `invalidate` lets the
 * callback prepare the menu, then rebuilds the container with one button per menu item plus the
 * optional custom view. A button click routes the item back to the callback. `finish` acts once,
 * hiding the bar and telling the callback the mode is destroyed.
 */
package android.ext;

import android.codec.MiscHelpers;
import android.annotation.TargetApi;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ObjectHelpers;
import android.bridge.ActionMenu;
import android.bridge.ActionMenuItem;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.content.Context;
import android.fix.Button;
import android.fix.IteratorGuard;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.UiIoHelpers;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.LuaAndroidBridge;
import com.lannefen.codec.CompatUtils;

import lasm.DataAppender;

import luaj.LuaBridgeUtils;
import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;

@TargetApi(11)
public class FloatingActionMode extends ActionMode implements View.OnClickListener {
    /**
     * Read only through `getEncodedStrings`; used for the messages logged from `show`, `hide` and
     * `invalidate`.
     */
    private static final short[] ENCODED_STRINGS = {2355, 2358, 2358, 2308, 2363, 2359, 2341, 2418, 2356, 2355, 2363, 2366, 2359,
            2358, 2022, 2033, 2041, 2043, 2018, 2033, 1986, 2045, 2033, 2019, 1972, 2034, 2037, 2045, 2040, 2033, 2032,
            2809, 2814, 2790, 2801, 2812, 2809, 2804, 2801, 2788, 2805, 2641, 2646, 2638, 2649, 2644, 2641, 2652, 2649,
            2636, 2653};
    private CharSequence title = null;
    private CharSequence subtitle = null;
    private View customView = null;
    private LinearLayout container = null;
    private ActionMenu menu = null;
    /**
     * Set only after a successful `addView` and cleared by `hide`; it keeps `show` from adding the
     * container twice.
     */
    private boolean shown = false;
    /**
     * Never cleared once set, so `finish` takes effect at most once per instance.
     */
    private boolean finished = false;
    /**
     * Field initializers run before the constructor body, so `contextOf` already returns this
     * context when the constructor builds the menu and container.
     */
    private Context context = AppBridgeUtils.getContext();
    private WindowManager.LayoutParams layoutParams;
    private ActionMode.Callback callback;

    public FloatingActionMode(ActionMode.Callback callback) {
        menu = new ActionMenu(contextOf(this));
        container = new android.fix.LinearLayout(contextOf(this));
        ResourceUtils.setAlpha(containerOf(this), 1.0F);
        // Only a `ColorDrawable` background contributes its colour. For example, 0x00336699
        // becomes 0xff336699, while any other background, including none, yields 0xff000000,
        // opaque black.
        Drawable drawable = BuildFlags.getBackground(containerOf(this));
        // Opaque version of the container's background colour
        int color = (drawable instanceof ColorDrawable ? ReflectionCasts.getColor((ColorDrawable) drawable) : 0)
                | 0xff000000;
        UiHelper.setBackgroundColor(containerOf(this), color);
        this.layoutParams = new WindowManager.LayoutParams();
        // The params describe a bar that is full width (-1, `MATCH_PARENT`), as tall as its
        // contents (-2, `WRAP_CONTENT`) and translucent in format (-2). Gravity 55 is `TOP` (48)
        // plus `FILL_HORIZONTAL` (7), which pins the bar to the top edge with y offset 0.
        layoutParamsOf(this).type = android.bridge2.ApiBridge.windowType();
        layoutParamsOf(this).width = -1;
        layoutParamsOf(this).height = -2;
        layoutParamsOf(this).format = -2;
        layoutParamsOf(this).flags = BuildFlags.windowFlags();
        layoutParamsOf(this).gravity = 55;
        layoutParamsOf(this).y = 0;
        layoutParamsOf(this).alpha = 1.0F;
        this.callback = callback;
    }

    /**
     * Each static accessor casts `owner` to `FloatingActionMode` and returns the field only when
     * its guard check holds, otherwise null or false. The checks differ (<0, >0, >=0, <=0), so
     * each accessor must be read on its own.
     */
    public static ActionMenu menuOf(Object owner) {
        return DataAppender.guard() < 0 ? ((FloatingActionMode) owner).menu : null;
    }

    public static LinearLayout containerOf(Object owner) {
        return MiscHelpers.guard() > 0 ? ((FloatingActionMode) owner).container : null;
    }

    public static View customViewOf(Object owner) {
        return GuardedCalls.guard() > 0 ? ((FloatingActionMode) owner).customView : null;
    }

    public static CharSequence subtitleOf(Object owner) {
        return LuaHelper.guard() >= 0 ? ((FloatingActionMode) owner).subtitle : null;
    }

    public static WindowManager.LayoutParams layoutParamsOf(Object owner) {
        return LuaAndroidBridge.guard() < 0 ? ((FloatingActionMode) owner).layoutParams : null;
    }

    public static Context contextOf(Object owner) {
        return GuardedCalls.guard() > 0 ? ((FloatingActionMode) owner).context : null;
    }

    /**
     * When the guard check fails this returns false, which lets `finish` proceed.
     */
    public static boolean isFinished(Object owner) {
        return UiIoHelpers.guard() <= 0 ? ((FloatingActionMode) owner).finished : false;
    }

    public static ActionMode.Callback callbackOf(Object owner) {
        return LuaBridgeUtils.guard() < 0 ? ((FloatingActionMode) owner).callback : null;
    }

    public static CharSequence titleOf(Object owner) {
        return LuaViewBridge.guard() <= 0 ? ((FloatingActionMode) owner).title : null;
    }

    public static boolean isShown(Object owner) {
        return Utils.guard() <= 0 ? ((FloatingActionMode) owner).shown : false;
    }

    public static short[] getEncodedStrings() {
        return ObjectHelpers.guard() >= 0 ? ENCODED_STRINGS : null;
    }

    /**
     * `shown` is set only after `addView` returns, so a failed add leaves it false and a later
     * `show` tries again. The error is logged with a decoded message and not rethrown.
     */
    public void show() {
        if (!isShown(this)) {
            try {
                CompatBridge.addView(containerOf(this), layoutParamsOf(this));
                shown = true;
            } catch (Throwable e) {
                short[] ss = getEncodedStrings();
                int key = 0x1abf34 ^ GuardedCalls.keyOf(luaj.lib.jse.ViewBridge.keySeed());
                MiscHelpers.logError(UiBridge.decode(ss,
                        0x1abac3 ^ GuardedCalls.keyOf(ViewBridge.startSeed()),
                        0x1abe27 ^ GuardedCalls.keyOf(StringCodec.lengthSeed()), key), e);
            }
        }
    }

    /**
     * `shown` is cleared even when removing the view throws, so the mode afterwards treats itself
     * as hidden.
     */
    public void hide() {
        if (isShown(this)) {
            try {
                StringHelper.removeView(containerOf(this));
            } catch (Throwable e) {
                short[] ss = getEncodedStrings();
                int key = 0x1aba3d ^ GuardedCalls.keyOf(luaj.crypto.GuardedCalls.keySeed());
                MiscHelpers.logError(ButtonAlphaGuard.decode(ss,
                        0x1aaf55 ^ GuardedCalls.keyOf(CallBridge.startSeed()),
                        0x1aaeb3 ^ GuardedCalls.keyOf(ResourceUtils.lengthSeed()), key), e);
            }
            shown = false;
        }
    }

    @Override
    public void finish() {
        if (!isFinished(this)) {
            // The flag is set before hiding and notifying the callback, so a nested `finish` call
            // made from the callback returns immediately.
            finished = true;
            LibraryBridge.hide(this);
            StringCodec.destroyActionMode(callbackOf(this), this);
        }
    }

    @Override
    public View getCustomView() {
        return customViewOf(this);
    }

    @Override
    public Menu getMenu() {
        return menuOf(this);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, using the stored context.
        return new MenuInflater(contextOf(this));
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitleOf(this);
    }

    @Override
    public CharSequence getTitle() {
        return titleOf(this);
    }

    @Override
    @TargetApi(16)
    public void invalidate() {
        try {
            // The callback prepares the menu first, so the buttons built afterwards reflect any
            // items it added or changed.
            android.app.UiHelper.prepareActionMode(callbackOf(this), this, menuOf(this));
        } catch (Throwable e) {
            // If preparing fails, the same rebuild as below still runs and the exception is then
            // rethrown. The bar thus shows the current menu even though the caller sees the
            // failure.
            UiHelper.removeAllViews(containerOf(this));
            int count = ObjectHelpers.size(menuOf(this));
            for (int index = 0; index < count; index++) {
                MenuItem item = ProcessWrapper.getItem(menuOf(this), index);
                Button button = new Button(contextOf(this));
                AppHelper2.setWeight(button, 1.0F);
                BuildFlags.setAllCaps(button, false);
                Drawable drawable = ObfuscatedStrings.getIcon(item);
                CompatUtils.setIcon(button, drawable, 32);
                if (drawable == null) {
                    luaj.CompatHelper.setText(button, ApiBridge.getTitle(item));
                }
                ApiBridge.setTag(button, item);
                CompatHelper.setOnClickListener(button, this);
                ReflectiveBridge.addView(containerOf(this), button);
            }
            if (customViewOf(this) != null) {
                ReflectiveBridge.addView(containerOf(this), customViewOf(this));
            }
            AppBridgeUtils.requestLayout(containerOf(this));
            short[] ss = getEncodedStrings();
            int key = 0xd659 ^ GuardedCalls.keyOf(UiIoHelpers.keySeed());
            DebugLog.debug(JseHelpers2.decode(ss,
                    0x1aaf6b ^ GuardedCalls.keyOf(IteratorGuard.startSeed()),
                    0x1aa7f4 ^ GuardedCalls.keyOf(LuaSupport.lengthSeed()), key));
            throw e;
        }
        // Clears the container, then adds one button per menu item in menu order, each with the
        // same weight and without forced capitals.
        UiHelper.removeAllViews(containerOf(this));
        int count = ObjectHelpers.size(menuOf(this));
        for (int index = 0; index < count; index++) {
            MenuItem item = ProcessWrapper.getItem(menuOf(this), index);
            Button button = new Button(contextOf(this));
            AppHelper2.setWeight(button, 1.0F);
            BuildFlags.setAllCaps(button, false);
            Drawable drawable = ObfuscatedStrings.getIcon(item);
            // Icons are set at size 32. An item's title is shown as text only when it has no icon,
            // so icon items appear without a label.
            CompatUtils.setIcon(button, drawable, 32);
            if (drawable == null) {
                luaj.CompatHelper.setText(button, ApiBridge.getTitle(item));
            }
            // The tag carries the menu item so that `onClick` can recover it from the pressed
            // button.
            ApiBridge.setTag(button, item);
            CompatHelper.setOnClickListener(button, this);
            ReflectiveBridge.addView(containerOf(this), button);
        }
        // The custom view, when set, goes after all buttons at the end of the row.
        if (customViewOf(this) != null) {
            ReflectiveBridge.addView(containerOf(this), customViewOf(this));
        }
        AppBridgeUtils.requestLayout(containerOf(this));
        short[] ss = getEncodedStrings();
        int key = 0x1abc32 ^ GuardedCalls.keyOf(android.lang.CompatUtils.keySeed());
        DebugLog.debug(ButtonAlphaGuard.decode(ss,
                0x1ac174 ^ GuardedCalls.keyOf(BuildFlags.startSeed()),
                0x1ac8e3 ^ GuardedCalls.keyOf(ActionModeCallbacks.lengthSeed()), key));
    }

    @Override
    public void onClick(View view) {
        // A view with no tag gives a null item, which fails the `instanceof` test. Only
        // `ActionMenuItem`s are invoked directly, but the callback is told of every click.
        MenuItem item = (MenuItem) ApiBridge.getTag(view);
        if (item instanceof ActionMenuItem) {
            MenuItemInvoker.invoke((ActionMenuItem) item);
        }
        ActionModeCallbacks.actionItemClicked(callbackOf(this), this, item);
    }

    @Override
    public void setCustomView(View view) {
        // The view is stored before `LuaAndroidBridge.invalidate` receives this mode, so any
        // rebuild it triggers can include the new view.
        this.customView = view;
        LuaAndroidBridge.invalidate(this);
    }

    @Override
    public void setSubtitle(int resId) {
        // Titles and subtitles are only stored; `invalidate` adds no view for them, so they are
        // visible only through `getTitle` and `getSubtitle`.
        subtitle = AppHelper.getText(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setTitle(int resId) {
        title = AppHelper.getText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
