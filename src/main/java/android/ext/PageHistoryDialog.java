/*
 * Keeps a bounded back/forward history of pages, each a HistoryEntry built from an id, label,
 * connection description and order. position is a 1-based cursor into entries: 0 means no current
 * entry and index position - 1 is the current one. insert removes every entry after the cursor
 * before appending, so a new page discards forward history. showList builds a dialog with icons
 * loaded from each label and uses this object as its click listener; goBack and goForward hand a
 * 0-based target index to LayoutFlags.navigateTo.
 */
package android.ext;

import android.app.AlertDialog;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.ObjectHelpers;
import android.app.ScriptUtils;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.ResourceHelper;
import android.bridge2.ViewBridge;
import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.codec.ReflectionCallHelper;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.graphics.drawable.Drawable;
import android.lang.CompatBridge;
import android.lang.CompatUtils;
import android.lang.StringDecoder;
import android.lang.UiIoHelpers;
import android.widget.ListView;

import com.lannefen.codec.ShellCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lasm.AssemblerGuard;
import lasm.DataAppender;
import lasm.KeyProvider;

import luaj.LuaBridgeUtils;
import luaj.crypto.KeyHelper;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.ListDecorator;
import app.bridge.ValueHelper;

public class PageHistoryDialog implements DialogInterface.OnClickListener {
    // Encoded log message, decoded at runtime.
    private final static short[] encoded = {
            3316, 3283, 3291, 3294, 3287, 3286, 3218, 3294, 3293, 3283, 3286, 3218, 3291,
            3281, 3293, 3292, 3218, 3284, 3293, 3264, 3218
    };

    /**
     * Set by insert and onClick; onClick sets it to a clicked index plus one.
     */
    private int position = 0;
    /**
     * HistoryEntry objects, oldest first; index 0 is removed when the list is full.
     */
    private final List entries = new ArrayList();

    public static short[] getEncoded() {
        return StringCodec.gate() > 0 ? encoded : null;
    }

    public static long getId(final Object self) {
        return GuardedCalls.checkThreshold() > 0 ? ((HistoryEntry) self).id : 0L;
    }

    public static List getEntries(final Object self) {
        return (ViewBridge.gateD() >= 0 ? ((PageHistoryDialog) self).entries : null);
    }

    public static String getLabel(final Object self) {
        return CompatBridge.gateA() < 0 ? ((HistoryEntry) self).label : null;
    }

    public static int getPosition(final Object self) {
        return CompatUtils.gateB() <= 0 ? ((PageHistoryDialog) self).position : 0;
    }

    public static int getOrder(final Object self) {
        return UiIoHelpers.gateC() <= 0 ? ((HistoryEntry) self).order : 0;
    }

    public long currentId() {
        final int size = ValueHelper.size(getEntries(this));
        // Returns 0 when the cursor is out of range, such as position 0; with 3 entries and
        // position 2 it returns the id of the entry at index 1.
        return (getPosition(this) <= 0 || getPosition(this) > size) ? 0 : getId((HistoryEntry) ScriptBridge.get(getEntries(this), getPosition(this) - 1));
    }

    public boolean add(final long id, final CharSequence label) {
        return AdGuardB.insertEntry(this, id, label, 0);
    }

    public boolean insert(final long id, final CharSequence label, final int order) {
        int size = ValueHelper.size(getEntries(this));
        // Drops forward history: with 5 entries and position 2, indices 4, 3 and 2 are removed
        // from the end backwards, leaving 2 entries, and size becomes 2.
        if (getPosition(this) < size) {
            for (int i = size - 1; i >= getPosition(this); --i) {
                Helpers.removeAt(getEntries(this), i);
            }
            size = getPosition(this);
        }
        // The history holds at most 100 entries; the oldest one is dropped.
        if (size >= 100) {
            // With 100 entries and position 100, the cursor drops to 99 as index 0 goes, then
            // returns to 100 below, pointing at the new entry once it is appended.
            this.position = getPosition(this) - 1;
            Helpers.removeAt(getEntries(this), 0);
        }
        // The new entry becomes current; when no entries lie past the cursor, this equals the list
        // size after the append.
        this.position = getPosition(this) + 1;
        final ConnectionInfo connection = ConnectionHelper.activeConnection(AssemblerGuard.context());
        // The description stays null when ConnectionHelper reports no active connection.
        final String description = connection != null ? DataAppender.describe(connection) : null;
        return ReflectionCallHelper.addItem(getEntries(this), new HistoryEntry(id, label, description, order));
    }

    public void showList() {
        final int size = ValueHelper.size(getEntries(this));
        if (size != 0) {
            final CharSequence[] items = new CharSequence[size];
            final Drawable[] icons = new Drawable[size];
            // Icons are cached by label for this call only, so entries sharing a label load their
            // icon once.
            final HashMap iconCache = new HashMap();
            for (int i = 0; i < size; ++i) {
                final HistoryEntry entry = (HistoryEntry) ScriptBridge.get(getEntries(this), i);
                items[i] = LayoutFlags.textOf(entry);
                if (getLabel(entry) != null) {
                    Drawable icon = (Drawable) AssemblerGuard.cached(iconCache, getLabel(entry));
                    if (icon == null) {
                        try {
                            // The label is resolved to a path, its bytes read and decoded into a
                            // drawable; on failure the log message has the label appended.
                            icon = GuardedCalls.loadDrawable(UiIoHelpers.readBytes(JseHelpers.openStream(BridgeUtils.resolvePath(getLabel(entry)))), ShellCompat.iconFlag());
                        } catch (Throwable t) {
                            final short[] table = getEncoded();
                            final int key = 0x1abb93 ^ GuardedCalls.mask(KeyHelper.keyC());
                            final String message = AppHelper.decodeText(table, 0x1aa7b9 ^ GuardedCalls.mask(KeyProvider.keyD()), 0x1aba93 ^ GuardedCalls.mask(ScriptUtils.keyB()), key);
                            MiscHelpers.logError(StringCodec.build(CompatUtil.appendLabel(new StringBuilder(message), getLabel(entry))), t);
                        }
                        // Stored even after a failed load, in which case icon is still null.
                        LuaBridgeUtils.cache(iconCache, getLabel(entry), icon);
                    }
                    icons[i] = icon;
                }
            }
            // position - 1 is passed as the initial selection index, -1 when position is 0; the
            // cancel button gets no listener.
            AlertDialog dialog = DataAppender.create(UiBridge.buildOne(LuaBridgeUtils.makeDialog(FileFlags.setTitle(BridgeUtils.createBuilder(Compat.compatFlag()), ResourceHelper.resolveRes(R.string.page_history)), items, getPosition(this) - 1, this), ObjectHelpers.getText(R.string.cancel), null));
            final ListView listView = BuildFlags.findListView(dialog);
            // Without a ListView the dialog still shows, only without the icons and styling.
            if (listView != null) {
                ListDecorator.configureList(listView, items, icons, 48, R.style.ListItemText);
            }
            AssemblerGuard.showDialog(dialog);
            // Returning here skips the empty-history toast below.
            return;
        }
        ButtonAlphaGuard.showToast(R.string.history_empty);
    }

    public void goBack() {
        if (ValueHelper.size(getEntries(this)) == 0) {
            ButtonAlphaGuard.showToast(R.string.history_empty);
        } else if (getPosition(this) < 2) {
            AssemblerGuard.notify(R.string.history_first, 0);
        } else {
            LayoutFlags.navigateTo(this, null, getPosition(this) - 2);
        }
    }

    public void goForward() {
        final int size = ValueHelper.size(getEntries(this));
        if (size == 0) {
            ButtonAlphaGuard.showToast(R.string.history_empty);
        } else if (getPosition(this) >= size) {
            AssemblerGuard.notify(R.string.history_last, 0);
        } else {
            // position used as a 0-based index is the entry after the current one; with 4 entries
            // and position 2 it targets index 2, the third entry.
            LayoutFlags.navigateTo(this, null, getPosition(this));
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which is the 0-based index of the clicked row; a null entry leaves position unchanged.
        final HistoryEntry entry = (HistoryEntry) ScriptBridge.get(getEntries(this), which);
        if (entry != null) {
            // The cursor moves before navigating, so later calls to currentId, goBack and
            // goForward start from the picked entry.
            this.position = which + 1;
            StringDecoder.navigate(AssemblerGuard.context(), getId(entry), getOrder(entry));
        }
        if (dialog != null) {
            // The dialog is dismissed even when no entry was found.
            ConfigGuard.dismissQuietly(dialog);
        }
    }
}
