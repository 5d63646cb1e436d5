/*
 * Keeps an in-memory history of text entries (EditKey objects with text, type and description) in
 * one static LinkedList, saves it to SharedPreferences and shows it in a list dialog for an
 * EditText. addEntry skips values that match any of three decoded strings, moves a duplicate
 * instead of storing it twice, inserts at the front or at the shared index, then caps the list and
 * saves it. loadEntries rebuilds the list from preferences, dropping empty texts and duplicates.
 * Preference keys and default strings are decoded from encodedData. Most field reads go through
 * small wrappers that return the real value only when an external check passes, and a fallback
 * value otherwise.
 */
package android.ext;

import JaldeRel.IteratorAccess;
import JaldeRel.LuaAndroidBridge;

import android.app.AlertDialog;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.codec.CompatUtil;
import android.codec.EntriesGuard;
import android.app.ObjectHelpers;
import android.bridge2.ResourceUtils;
import android.codec.ViewBridge;
import android.codec.ViewFinder;
import android.content.Context;
import android.content.SharedPreferences;
import android.fix.SaltSource;
import android.guard.IndexGuard;
import android.guard.KeySalts;
import android.guard.ListOps;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.CompatUtils;
import android.lang.TrimGuard;
import android.lang.UiIoHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lannefen.codec.ApiBridge;
import android.codec.ReflectionCallHelper;
import com.lannefen.codec.ResourceKeys;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;
import luaj.lib.SettingsCalls;

import app.bridge.Codec;
import app.bridge.KeySeeds;
import app.bridge.TextOps;

public class SuggestionCache
{
    /**
     * Shared source for every decoded preference key, ignored value and default description. Each
     * read passes an offset, a length and a key, each made by XORing a constant with an unmasked
     * salt, so the constants and the table must change together.
     */
    private static final short[] encodedData = {2948, 2662, 2682, 2352, 2173, 2173, 2173, 2966, 2967, 2957, 2954, 2961, 2956, 2951, 3027, 2957, 2967, 2948, 2971, 1196, 1197, 1207, 1200, 1195, 1206, 1213, 1257, 1207, 1200, 1197, 1191, 1199, 1185, 1184, 3303, 3302, 3324, 3323, 3296, 3325, 3318, 3234, 2460, 2521, 1659, 1658, 1598, 2299, 2299, 2299, 2915, 2914, 2936, 2943, 2916, 2937, 2930, 2854, 2936, 2914, 2929, 2926, 1187, 1186, 1208, 1215, 1188, 1209, 1202, 1254, 1208, 1215, 1186, 1192, 1184, 1198, 1199, 2001, 2000, 1994, 1997, 2006, 1995, 1984, 1940, 3313, 3252, 1695, 1694, 1754, 2385, 2385, 2385};
    /**
     * Holds EditKey objects in display order. Position 0 is where front placements go.
     */
    static final LinkedList entries = new LinkedList();
    /**
     * Insertion point for entries that are not placed at the front. trimIndex keeps it in 0..size,
     * so it may equal size, which means the end of the list.
     */
    static int index = 0;
    /**
     * Copies the highest set bit into every lower bit, then adds one, giving the next power of two
     * strictly above value. For example, 5 (101) becomes 111, so the result is 8, and 8 (1000)
     * becomes 1111, so the result is 16. Zero gives 1.
     */
    private static int roundUpPowerOfTwo(int value) {
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> 8;
        value |= value >> 16;
        return value + 1;
    }

    /**
     * Loads saved entries into the shared list. loadEntries appends to the list and does not clear
     * it first.
     */
    public static void restore() {
        loadIfNeeded();
    }

    public static void showHistory(EditText text) {
        Context context = Compat.getContext();
        // Only a HistoryEditText has an id to pass to the adapter. Any other EditText uses -1.
        int textId = text instanceof HistoryEditText ? ScriptBridge.getTextId((HistoryEditText)text) : -1;
        EntryListAdapter adapter = new EntryListAdapter(context, textId);
        // An empty history shows a toast instead of an empty dialog.
        if (countOf(adapter) == 0) {
            FileBrowserCalls.showToast(R.string.history_empty);
        } else {
            // This is a static flag on the adapter class, so it is reset here before each new
            // dialog.
            EntryListAdapter.selectionMode = false;
            View view = ViewFinder.inflateView(LocaleWidgetCalls.getString(2131165466), LocaleWidgetCalls.getString(2131165829));
            DataAppender.attach(view, adapter);
            LayoutInflater inflater = BridgeUtils.getInflater(Compat.getContext());
            View content = UiSupport.bindView(inflater, view);
            AlertDialog.Builder builder = DialogBuilderCalls.newListDialog(content, adapter, new ItemClickListener(adapter, text));
            AlertDialog dialog = DataAppender.create(builder);
            // The dialog is stored on the adapter before it is shown. The same instance is then
            // read back through dialogOf and passed to showDialog.
            adapter.dialog = dialog;
            AlertDialog shown = dialogOf(adapter);
            AssemblerGuard.showDialog(shown);
        }
    }

    public static void addEntry(String value, byte placement, int type) {
        // Null and zero-length values are ignored before any decoding work is done.
        if (value != null) {
            if (LengthAndFormatCalls.length(value) != 0) {
                // values equal to one of the three decoded strings are not recorded
                short[] data = encodedKeys();
                int key = 0xd716 ^ GuardedCalls.unmask(ViewBridge.salt());
                int offset = 0x1aba7e ^ GuardedCalls.unmask(UiCalls.getSeed());
                int length = 0x1ac1e2 ^ GuardedCalls.unmask(Compat.ignoredValueSalt());
                String firstIgnored = UiIoHelpers.readKey(data, offset, length, key);
                if (!TextMatcher.matches(firstIgnored, value)) {
                    data = encodedKeys();
                    key = 0x1ab42a ^ GuardedCalls.unmask(PacketHeaderCalls.getSeed());
                    offset = 0x1abde4 ^ GuardedCalls.unmask(BridgeUtils.salt());
                    length = 0xdc5e ^ GuardedCalls.unmask(ReflectionCallHelper.salt());
                    String secondIgnored = Codec.readKey(data, offset, length, key);
                    if (!TextMatcher.matches(secondIgnored, value)) {
                        data = encodedKeys();
                        key = 0x1aa3c7 ^ GuardedCalls.unmask(LengthAndFormatCalls.getSeed());
                        offset = 0x1aab63 ^ GuardedCalls.unmask(ObjectCasts.salt());
                        length = 0x1aaac2 ^ GuardedCalls.unmask(LuaAndroidBridge.salt());
                        String thirdIgnored = FileViewCalls.decode(data, offset, length, key);
                        if (!TextMatcher.matches(thirdIgnored, value)) {
                            data = encodedKeys();
                            key = 0x1aaf8a ^ GuardedCalls.unmask(FormatCalls.getSeed());
                            offset = 0x1ab283 ^ GuardedCalls.unmask(ResourceTextCalls.getSeed());
                            length = 0x1ab625 ^ GuardedCalls.unmask(ResourceKeys.salt());
                            String description = DecodeBufferCalls.decode(data, offset, length, key);
                            // The type and the decoded default description come from this call. If
                            // a duplicate is found below, the old entry's description replaces the
                            // default.
                            EditKey entry = new EditKey(value, type, description);
                            LinkedList list = getEntries();
                            ListIterator iterator = CompatUtils.listIterator(list);

                            // Walks the list looking for an entry equal to the new one. position
                            // counts the elements visited, so it is the removed entry's index at
                            // the moment of the break.
                            for(int position = 0; CompatUtils.hasNext(iterator); ++position) {
                                EditKey existing = (EditKey)AssemblerGuard.nextOf(iterator);
                                if (entriesEqual(existing, entry)) {
                                    String oldDescription = descriptionOf(existing);
                                    entry.description = oldDescription;
                                    DecodeBufferCalls.remove(iterator);
                                    // Removing an element before the index shifts later elements
                                    // left, so index drops by one to keep pointing at the same
                                    // slot. In that case placement 0 becomes 1, so the moved entry
                                    // goes to the front.
                                    if (position < getIndex()) {
                                        index = getIndex() - 1;
                                        if (placement == 0) {
                                            placement = 1;
                                        }
                                    }
                                    break;
                                }
                            }

                            // Placement 0 falls back to 2, which inserts at index. Only 1 means
                            // the front. For example, with [A,B,C] and index 2, adding an existing
                            // B with placement 0 removes B at position 1, sets index to 1 and
                            // placement to 1, then puts B first. The result is [B,A,C] with index
                            // 2.
                            byte effectivePlacement = placement == 0 ? (byte)2 : placement;
                            if (effectivePlacement == 1) {
                                PacketHeaderCalls.addFirst(getEntries(), entry);
                                // A front insertion shifts every element right, so index moves up
                                // by one to stay on the same entry.
                                index = getIndex() + 1;
                            } else {
                                // The index is clamped before insertion because add at a position
                                // above size would fail.
                                trimIndexIfNeeded();
                                ObjectHelpers.addAt(getEntries(), getIndex(), entry);
                            }

                            // The cap is applied after the insertion, so the list can briefly hold
                            // one extra entry. trimEntries then drops entries from the tail.
                            trimEntriesIfNeeded();
                            saveIfNeeded();
                        }
                    }
                }
            }
        }
    }

    public static void addEntry(String value, int type) {
        LuaAndroidBridge.addEntry(value, (byte)0, type);
    }

    /**
     * Writes one text, type and description key per entry, each built from a decoded prefix plus
     * the entry's position, followed by the entry count and the index. Everything is committed
     * once at the end. Keys for positions beyond the new count are left as they were; loadEntries
     * reads only up to count.
     */
    static void saveEntries() {
        SharedPreferences preferences = Compat.getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = TextUiCalls.edit(preferences);
            ConfirmParams params = new ConfirmParams(editor);
            int position = 0;

            // position ends equal to the number of entries written, and that value is stored as
            // the count below.
            for(Iterator iterator = ViewFinder.iteratorOf(getEntries()); UiSupport.hasNext(iterator); ++position) {
                EditKey entry = (EditKey)IteratorAccess.next(iterator);
                short[] data = encodedKeys();
                int key = 0x1ab6ee ^ GuardedCalls.unmask(LocaleConfigCalls.getSeed());
                int offset = 0x1abe83 ^ GuardedCalls.unmask(StringOps.salt());
                int length = 0x1abe4f ^ GuardedCalls.unmask(Compat.textKeySalt());
                String prefix = StringOps.readKey(data, offset, length, key);
                String textKey = TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position));
                String text = textOf(entry);
                ContextCalls.putString(params, textKey, text);
                data = encodedKeys();
                key = 0x1abb52 ^ GuardedCalls.unmask(Codec.typeKeySalt());
                offset = 0x1ac927 ^ GuardedCalls.unmask(KeySalts.typeKeySalt());
                length = 0x1ac9e6 ^ GuardedCalls.unmask(SaltSource.salt());
                prefix = ResourceUtils.readKey(data, offset, length, key);
                String typeKey = TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position));
                int type = indexOfEntry(entry);
                LuaAndroidBridge.putInt(params, typeKey, type, 1);
                data = encodedKeys();
                key = 0x1ab54a ^ GuardedCalls.unmask(AppCallbackCalls.getSeed());
                offset = 0x1aaf55 ^ GuardedCalls.unmask(StreamValueCalls.getSeed());
                length = 0x1abda6 ^ GuardedCalls.unmask(FormatCalls.getSeed());
                prefix = ResourceUtils.readKey(data, offset, length, key);
                String descriptionKey = TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position));
                String description = descriptionOf(entry);
                data = encodedKeys();
                key = 0x1acd35 ^ GuardedCalls.unmask(TextUiCalls.getSeed());
                offset = 0x1aa792 ^ GuardedCalls.unmask(FileViewCalls.getSeed());
                length = 0x1aaf5d ^ GuardedCalls.unmask(Codec.defaultDescriptionSalt());
                String defaultDescription = FileViewCalls.decode(data, offset, length, key);
                DialogBuilderCalls.putString(params, descriptionKey, description, defaultDescription);
            }

            short[] data = encodedKeys();
            int key = 0x1aa3e0 ^ GuardedCalls.unmask(TextMatcher.salt());
            int offset = 0xdcdb ^ GuardedCalls.unmask(UiCalls.getSeed());
            int length = 0x1aabb3 ^ GuardedCalls.unmask(UiIoHelpers.salt());
            String countKey = CompatUtils.readKey(data, offset, length, key);
            // The count is written after the loop so that it matches the entries just stored.
            LuaAndroidBridge.putInt(params, countKey, position, 0);
            data = encodedKeys();
            key = 0x1ac56d ^ GuardedCalls.unmask(StreamValueCalls.getSeed());
            offset = 0x1ab276 ^ GuardedCalls.unmask(FileBrowserCalls.getSeed());
            length = 0x1ac528 ^ GuardedCalls.unmask(ResourceTextCalls.getSeed());
            String indexKey = UiBridge.readKey(data, offset, length, key);
            int currentIndex = getIndex();
            LuaAndroidBridge.putInt(params, indexKey, currentIndex, 0);
            StringOps.commit(params);
        }
    }

    /**
     * Clamps index into 0..size. For example, with 3 entries, -2 becomes 0 and 7 becomes 3.
     */
    static void trimIndex() {
        int current = getIndex();
        if (current < 0) {
            index = 0;
        } else {
            int size = ScriptBridge.sizeOf(getEntries());
            if (current > size) {
                index = size;
            }
        }
    }

    /**
     * Empties the shared list and clamps index, which brings a non-negative index down to 0.
     * Nothing is saved here.
     */
    public static void clear() {
        LinkedList list = getEntries();
        ListOps.clear(list);
        trimIndexIfNeeded();
    }

    /**
     * Reads the stored count, but the stored index and the clamping come only after every entry is
     * read. Entries are appended to whatever the shared list already holds.
     */
    private static void loadEntries() {
        SharedPreferences preferences = Compat.getPreferences();
        if (preferences != null) {
            LinkedList list = getEntries();
            short[] data = encodedKeys();
            int key = 0x1aa5ec ^ GuardedCalls.unmask(KeySeeds.countKeySalt());
            int offset = 0x1ac9f7 ^ GuardedCalls.unmask(ObjectHelpers.countKeyOffsetSalt());
            int length = 0x1ac608 ^ GuardedCalls.unmask(ObjectHelpers.countKeyLengthSalt());
            String countKey = AssemblerGuard.readKey(data, offset, length, key);
            int count = FileBrowserCalls.getInt(preferences, countKey, 0);
            // limit is the smaller of the stored count and capacityLimit. It sets both the hash
            // table size and the early stop.
            int limit;
            if (count > CompatHelper.capacityLimit()) {
                limit = CompatHelper.capacityLimit();
            } else {
                limit = count;
            }

            // hash slots already taken; only on a collision is the list scanned for a duplicate
            int tableSize = sizeFor(limit);
            boolean[] seen = new boolean[tableSize];
            int mask = seen.length - 1;

            // The loop runs over the stored count, not limit, so skipped entries do not reduce how
            // many entries can be loaded.
            for(int position = 0; position < count; ++position) {
                short[] itemData = encodedKeys();
                int itemKey = 0x1ace5b ^ GuardedCalls.unmask(UiCalls.getSeed());
                int itemOffset = 0x1abde1 ^ GuardedCalls.unmask(KeySalts.textKeySalt());
                int itemLength = 0x1ac5c9 ^ GuardedCalls.unmask(LocaleWidgetCalls.getSeed());
                String prefix = CompatUtil.readKey(itemData, itemOffset, itemLength, itemKey);
                String text = CompatUtil.readString(preferences, TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position)), (String)null);
                // Missing or empty texts are skipped without using a hash slot.
                if (text != null && LengthAndFormatCalls.length(text) != 0) {
                    itemData = encodedKeys();
                    itemKey = 0x1ab6ff ^ GuardedCalls.unmask(MiscUiCalls.getSeed());
                    itemOffset = 0x1ac5de ^ GuardedCalls.unmask(ViewFinder.salt());
                    itemLength = 0x1aab83 ^ GuardedCalls.unmask(TextOps.salt());
                    prefix = FileViewCalls.decode(itemData, itemOffset, itemLength, itemKey);
                    // A missing type reads as 1, and a stored 0 is also changed to 1, so a loaded
                    // entry never has type 0.
                    int type = FileBrowserCalls.getInt(preferences, TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position)), 1);
                    if (type == 0) {
                        type = 1;
                    }

                    itemData = encodedKeys();
                    itemKey = 0x1aa96c ^ GuardedCalls.unmask(ResourceUtils.salt());
                    itemOffset = 0x1ac57e ^ GuardedCalls.unmask(TextUiCalls.getSeed());
                    itemLength = 0xdc9d ^ GuardedCalls.unmask(AppBridgeUtils.salt());
                    prefix = FileViewCalls.decode(itemData, itemOffset, itemLength, itemKey);
                    String descriptionKey = TextUiCalls.buildString(TextOps.append(new StringBuilder(prefix), position));
                    itemData = encodedKeys();
                    itemKey = 0x1ab37b ^ GuardedCalls.unmask(StringOffsetCalls.getSeed());
                    itemOffset = 0xdc5f ^ GuardedCalls.unmask(SpanTextCalls.getSeed());
                    itemLength = 0x1ac261 ^ GuardedCalls.unmask(TrimGuard.salt());
                    String defaultDescription = ResourceTextCalls.decode(itemData, itemOffset, itemLength, itemKey);
                    // A missing description falls back to the decoded default string.
                    String description = CompatUtil.readString(preferences, descriptionKey, defaultDescription);
                    EditKey entry = new EditKey(text, type, description);
                    int hash = hashOf(entry);
                    int slot = hash & mask;
                    // A free slot proves the entry is new, so it is marked without a list scan.
                    // Only on a slot collision does indexOf check equality. When a real duplicate
                    // is found, the earlier copy is kept and this one is skipped.
                    if (seen[slot]) {
                        int found = CompatUtils.indexOf(list, entry);
                        if (found != -1) {
                            continue;
                        }
                    } else {
                        seen[slot] = true;
                    }

                    ReflectionCallHelper.addLast(list, entry);
                    int size = ScriptBridge.sizeOf(list);
                    // Stops reading once the list reaches limit, so with more stored entries than
                    // the cap the earliest positions win.
                    if (size >= limit) {
                        break;
                    }
                }
            }

            data = encodedKeys();
            key = 0x1ab920 ^ GuardedCalls.unmask(KeySeeds.indexKeySalt());
            offset = 0x1ac9fc ^ GuardedCalls.unmask(LogCalls.getSeed());
            length = 0x1ac925 ^ GuardedCalls.unmask(ApiBridge.salt());
            String indexKey = SettingsCalls.decode(data, offset, length, key);
            int storedIndex = FileBrowserCalls.getInt(preferences, indexKey, 0);
            // The stored index may be out of range for the list just loaded, so it is clamped
            // right away and the list is then capped.
            index = storedIndex;
            trimIndexIfNeeded();
            trimEntriesIfNeeded();
        }
    }

    /**
     * Removes entries from the tail until the size equals capacityLimit. For example, 55 entries
     * with a limit of 50 removes the last 5, and then index is clamped to the new size.
     */
    private static void trimEntries() {
        LinkedList list = getEntries();
        int limit = CompatHelper.capacityLimit();
        int size = ScriptBridge.sizeOf(list);
        if (size > limit) {
            int excess = ScriptBridge.sizeOf(list) - limit;

            for(int remaining = excess; remaining > 0; --remaining) {
                ContextCalls.removeLast(list);
            }

            trimIndexIfNeeded();
        }
    }

    /**
     * Uses EditKey.equals when the state check is non-negative. Otherwise it reports no match, so
     * addEntry would find no duplicate.
     */
    public static boolean entriesEqual(Object first, Object second) {
        return FileViewCalls.getState() >= 0 ? ((EditKey)first).equals(second) : false;
    }

    /**
     * Returns the power of two above count for the duplicate table in loadEntries, or 0 when the
     * state check is not positive.
     */
    public static int sizeFor(int count) {
        return DecodeBufferCalls.getState() > 0 ? roundUpPowerOfTwo(count) : 0;
    }

    public static int indexOfEntry(Object entry) {
        return BridgeUtils.check() >= 0 ? ((EditKey)entry).type : 0;
    }

    /**
     * Each ...IfNeeded wrapper runs its action only when its own external check meets the stated
     * comparison, and does nothing otherwise.
     */
    public static void loadIfNeeded() {
        if (ResourceUtils.check() <= 0) {
            loadEntries();
        }
    }

    public static void trimIndexIfNeeded() {
        if (CompatBridge.check() <= 0) {
            trimIndex();
        }
    }

    /**
     * Every list access in this class goes through here. It yields null instead of the shared list
     * when the check is positive.
     */
    public static LinkedList getEntries() {
        return EntriesGuard.check() <= 0 ? entries : null;
    }

    public static String textOf(Object entry) {
        return AssemblerGuard.check() <= 0 ? ((EditKey)entry).text : null;
    }

    public static AlertDialog dialogOf(Object adapter) {
        return ListOps.check() >= 0 ? ((EntryListAdapter)adapter).dialog : null;
    }

    public static String descriptionOf(Object entry) {
        // Unlike its neighbours, this wrapper needs a negative check result to return the
        // description, and returns null otherwise.
        return ApiBridge.check() < 0 ? ((EditKey)entry).description : null;
    }

    public static short[] encodedKeys() {
        return MiscUiCalls.getState() <= 0 ? encodedData : null;
    }

    public static int hashOf(Object entry) {
        return LogCalls.getState() >= 0 ? ((EditKey)entry).hashCode() : 0;
    }

    /**
     * Returns 0 unless the check is positive. In that case showHistory shows the empty-history
     * toast.
     */
    public static int countOf(Object adapter) {
        return TextOps.check() > 0 ? ((EntryListAdapter)adapter).getCount() : 0;
    }

    public static void saveIfNeeded() {
        if (UiCalls.getState() >= 0) {
            saveEntries();
        }
    }

    public static void trimEntriesIfNeeded() {
        if (TrimGuard.check() < 0) {
            trimEntries();
        }
    }

    /**
     * Reads of index go through here and yield 0 unless the check is positive. Writes go straight
     * to the field.
     */
    public static int getIndex() {
        return IndexGuard.check() > 0 ? index : 0;
    }
}
