package android.ext;

import android.codec.CompatUtil;
import android.app.ProcessWrapper;
import android.app.ReflectionCasts;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;

import com.lannefen.codec.ReflectiveBridge;

import java.util.ArrayList;
import java.util.List;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaBridgeUtils;
import luaj.LuaChecks;
import luaj.crypto.UiHelper;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringResources;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

/**
 * OnClickListener for context menu items.
 * Handles each action type via switch/case on iconRes integer.
 * Package-private class.
 */
class ContextMenuClickListener implements DialogInterface.OnClickListener {

    // Encoded string data, decoded by offset, length and key
    private static final short[] encoded = {2788, 2783, 2778, 2783, 2782, 2758, 2783, 2705, 2776, 2783, 2773, 2772, 2761,
            2705, 2776, 2783, 2705, 2780, 2772, 2783, 2756, 2699, 2705, 2027, 1965, 1956, 1977, 2027, 1914, 1857, 1860,
            1857, 1856, 1880, 1857, 1807, 1862, 1868, 1856, 1857, 1807, 1862, 1857, 1807, 1858, 1866, 1857, 1882, 1813,
            1807, 1505, 1531, 1523};

    private final List items;       // List<Integer> -- icon resource IDs
    private final ArrayList actions; // List<String> -- action values
    private final Record target;    // Record data for the save action and the item id
    final ItemContextMenu menu;

    /**
     * The lists are kept by reference, so later changes made by the caller show up in this
     * listener.
     */
    ContextMenuClickListener(ItemContextMenu menu, List items, ArrayList actions, Record target) {
        this.menu    = menu;
        this.items   = items;
        this.actions = actions;
        this.target  = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index outside the item list logs the bad index and the list size, then returns
        // without dismissing the dialog.
        if (which < 0 || which >= ValueHelper.size(itemsOf(this))) {
            String msg = LuaBridgeUtils.slice(
                    encodedData(),
                    GuardedCalls.check(LuaChecks.token()) ^ 0x1ac8f0,
                    GuardedCalls.check(ButtonAlphaGuard.token()) ^ 0x1aba3f,
                    GuardedCalls.check(RuntimeChecks.token()) ^ 0x1acb35);
            StringBuilder builder = Helpers.append(new StringBuilder(msg), which);
            JseHelpers.log(StringCodec.build(
                    Helpers.append(
                            CompatUtil.append(builder,
                                    DataAppender.decode(
                                            encodedData(),
                                            GuardedCalls.check(LuaHelper.token()) ^ 0x1aaf08,
                                            GuardedCalls.check(DataAppender.token()) ^ 0xdc40,
                                            GuardedCalls.check(UiHelper.token()) ^ 0x1aacf5)),
                            ValueHelper.size(itemsOf(this)))));
            return;
        }
        // The tapped icon id picks the action, and the same index reads the argument from actions,
        // so items and actions must stay parallel, with actions at least as long as items.
        int iconRes = ReflectionCasts.asInt((Integer) ScriptBridge.listGet(itemsOf(this), which));
        // The cases are matched on the exact icon resource values. An unmatched value is logged
        // and then falls through to the dismissal below.
        switch (iconRes) {
            case R.drawable.ic_menu_more:
                AssemblerGuard.openMenu(new MenuActionHandler(), (String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            case R.drawable.ic_menu_show:
                UiHelper.show((String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            case R.drawable.ic_menu_copy:
                ConfigGuard.copy((String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            case R.drawable.ic_menu_share:
                CompatUtils.share((String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            case R.drawable.ic_menu_goto:
                ObfuscatedStrings.copyText(serviceOf(AssemblerGuard.getService()), (String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            // The save label is built from a string resource, a decoded slice, the target's text
            // and a closing ')'. The item id passed here may be null.
            case R.drawable.ic_menu_save: {
                MainService main = AssemblerGuard.getService();
                ConfigGuard.save(main, itemIdOf(this), (String) LibraryBridge.listGet(actionsOf(this), which),
                        StringCodec.build(
                                BridgeUtils.appendChar(
                                        LibraryBridge.text(
                                                CompatUtil.append(
                                                        new StringBuilder(
                                                                IteratorGuard.decode(StringResources.getString(R.string.save_as))),
                                                        LuaBridgeUtils.slice(
                                                                encodedData(),
                                                                GuardedCalls.check(ReflectiveBridge.token()) ^ 0x1ac5fa,
                                                                GuardedCalls.check(ReflectionCasts.count()) ^ 0x1aaf60,
                                                                GuardedCalls.check(ProcessWrapper.token()) ^ 0x1ac7fb)),
                                                targetOf(this)),
                                        ')')));
                break;
            }
            case R.drawable.ic_menu_offset:
                // The item id may be null here as well, whenever resolveItemId has no id to give.
                CompatHelper.loadWithReferrer(new OffsetCalculator(itemIdOf(this)),
                        (String) LibraryBridge.listGet(actionsOf(this), which));
                break;
            default:
                JseHelpers.log(StringCodec.build(
                        CompatUtil.append(
                                new StringBuilder(
                                        UiHelper.decode(
                                                encodedData(),
                                                GuardedCalls.check(ReflectiveBridge.length()) ^ 0x1ac510,
                                                GuardedCalls.check(GuardedCalls.mode()) ^ 0x1abe72,
                                                GuardedCalls.check(Helpers.count()) ^ 0x1ab033)),
                                Utils.format(ReflectionCasts.asInt((Integer) ScriptBridge.listGet(itemsOf(this), which))))));
                break;
        }
        // The dialog is dismissed after every in-range tap, including unmatched icons. A null
        // dialog is tolerated.
        if (dialog != null) ConfigGuard.dismiss(dialog);
    }

    /**
     * There is an id only for menu kind 3 with a non-null target. In every other case the result
     * is null.
     */
    private Long resolveItemId() {
        if (menuKind(menuOf(this)) != 3 || targetOf(this) == null) return null;
        return LuaViewBridge.toLong(StringCodec.encode(targetOf(this)));
    }
    /**
     * Each accessor hands back its field only when its state check passes. Otherwise it returns
     * null, or 0 for menuKind.
     */
    public static List itemsOf(Object l) { return RuntimeChecks.level() <= 0 ? ((ContextMenuClickListener) l).items : null; }
    public static ServiceComponent serviceOf(Object m) { return ReflectiveBridge.state() > 0 ? ((MainService) m).Q : null; }
    public static ArrayList actionsOf(Object l) { return LibraryBridge.state() >= 0 ? ((ContextMenuClickListener) l).actions : null; }
    public static int menuKind(Object m) { return ViewBridge.state() > 0 ? ItemContextMenu.menuState((ItemContextMenu) m) : 0; }
    public static ItemContextMenu menuOf(Object l) { return UiBridge.state() < 0 ? ((ContextMenuClickListener) l).menu : null; }
    /**
     * This returns the shared static array itself, so any write through it changes every later
     * decode.
     */
    public static short[] encodedData() { return CompatHelper.state() >= 0 ? encoded : null; }
    public static Record targetOf(Object l) { return ViewBridge.state() >= 0 ? ((ContextMenuClickListener) l).target : null; }
    /**
     * The id is recomputed on every call, so a change to the menu state or the target between
     * calls can change the result.
     */
    public static Long itemIdOf(Object l) { return GuardFlags.state() > 0 ? ((ContextMenuClickListener) l).resolveItemId() : null; }
}
