/*
 * Shows the shared suggestion history as list rows and lets the user pin, delete and rename
 * entries. The constructor copies entries from SuggestionCache.entries into EntryItem wrappers,
 * keeping those whose index shares a bit with the filter. getView binds each row through a
 * ViewHolder stored as the row's tag, and the static selectionMode flag switches every row between
 * browse mode and edit mode, where the name field and delete icon are shown. Clicks, long clicks
 * and text edits change the shared list and then call saveSuggestions. Most state reads and
 * dispatches go through static helpers that first check a guard value and otherwise return null, 0
 * or false, or skip the call.
 */
package android.ext;

import android.content.DialogInterface;

import android.text.TextWatcher;

import android.text.Editable;

import JaldeRel.CompatUtils;
import JaldeRel.LuaBridgeUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.AlertDialog;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.Utils;
import android.content.Context;
import android.fix.ConfigGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LuaViewBridge;
import android.lang.LangIterators;
import android.lang.LibraryBridge;
import android.lang.AppBridgeUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ViewCalls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import lasm.AssemblerHelper;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuajGuards;
import luaj.LuajCalls;
import luaj.crypto.IdReader;
import luaj.crypto.Sizes;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.SeedSource;
import luaj.lib.jse.JseGuards;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ContextReader;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.LuaSupport;
import luaj.lib.ShortDecoder;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

class EntryListAdapter extends BaseAdapter implements View.OnClickListener, View.OnFocusChangeListener, View.OnLongClickListener {
    /**
     * Shared by every instance and read only through selectionActive. The select_toggle click
     * flips it, and each bound row reads it for its visibility and focus settings.
     */
    static boolean selectionMode = false;
    /**
     * Handed out by keyChars as the table argument for the decode calls in sanitizeName and
     * renameEntry.
     */
    private static final short[] keyTable = { 3003, 3003, 3003, 1373, 1373, 1373 };
    /**
     * updateFocusHighlight applies the highlight to this dialog's window, and it does nothing
     * while the field is null.
     */
    AlertDialog dialog = null;
    /**
     * Holds the last highlight state applied to the window, so a repeated request for the same
     * state is skipped.
     */
    private boolean focusHighlight = false;
    final ArrayList items;
    final Context context;

    /**
     * Trims the suggestion index before reading it. idx counts every entry, including null and
     * filtered ones, so the pinned flag reflects position in the full list. For example, with
     * index 2 and entries A, B, C where B is filtered out, A is pinned (idx 0) and C is not (idx
     * 2).
     */
    public EntryListAdapter(Context context, int filter) {
        super();
        this.context = context;
        trimSuggestions();
        this.items = new ArrayList();
        int recentCount = suggestionIndex();
        Iterator iterator = CallBridge.wrapIterator(suggestionEntries());
        int idx = 0;
        while (FileFlags.hasNext(iterator)) {
            EditKey key = (EditKey)LuaBridgeUtils.next(iterator);
            // filter is a bit mask. An index of 0b0100 with filter 0b0110 is kept, while an index
            // of 0b0001 is dropped.
            if (key != null && (indexOf(key) & filter) != 0) {
                DataAppender.append(this.items, new EntryItem(key, idx < recentCount));
            }
            idx++;
        }
    }

    @Override
    public int getCount() {
        return Sizes.size(itemsOf(this));
    }

    @Override
    public Object getItem(int index) {
        return LibraryBridge.listItem(itemsOf(this), index);
    }

    @Override
    public long getItemId(int index) {
        // The id is the position, so itemIdOf forwards the position itself as the click id.
        return index;
    }

    /**
     * Trims the name and compares it with a decoded string. A different name comes back trimmed,
     * and an equal one is replaced by fallbackText, so that value never reaches the row or the
     * dialog.
     */
    private String sanitizeName(String name) {
        String trimmed = Compat.trimName(name);
        short[] table = keyChars();
        int seed = 0x1ac252 ^ GuardedCalls.guardKey(SeedSource.seedA());
        String decoded = AppBridgeUtils.decode(table,
                0x1ab683 ^ GuardedCalls.guardKey(SeedSource.seedB()),
                0x1aae86 ^ GuardedCalls.guardKey(LuaAndroidBridge.seed()),
                seed);
        if (!TextCompare.isSame(decoded, trimmed)) {
            return trimmed;
        }
        return AppBridgeUtils.fallbackText();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A recycled view is reused only when its tag is a ViewHolder. Otherwise the row is
        // inflated and its listeners are wired once here, not on every bind.
        if (convertView == null || !(ApiBridge.tagOf(convertView) instanceof ViewHolder)) {
            view = ReflectiveBridge.inflate(ValueHelper.inflaterOf(contextOf(this)), R.layout.history_row, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView)LibraryBridge.findView(view, R.id.history_title);
            holder.summary = (TextView)LibraryBridge.findView(view, R.id.history_summary);
            holder.input = (EditText)LibraryBridge.findView(view, R.id.history_input);
            // The watcher keeps the holder rather than an item, so after rebinding it renames
            // whichever item the holder currently shows.
            Compat.setTextWatcher(inputOf(holder), new InputTextWatcher(this, holder));
            ApiBridge.setOnFocusChangeListener(inputOf(holder), this);
            holder.icon = CompatUtil.wrapImage((ImageView)LibraryBridge.findView(view, R.id.history_icon));
            ScriptBridge.setOnClickListener(iconOf(holder), this);
            JseHelpers.setOnLongClickListener(iconOf(holder), this);
            // Tags let onClick recover the holder from the clicked icon or star view, because both
            // share this adapter as their listener.
            Utils.setTag(iconOf(holder), holder);
            holder.starIcon = CompatUtil.wrapImage((ImageView)LibraryBridge.findView(view, R.id.history_delete));
            ScriptBridge.setOnClickListener(starIconOf(holder), this);
            JseHelpers.setOnLongClickListener(starIconOf(holder), this);
            Utils.setTag(starIconOf(holder), holder);
            holder.row = view;
            // The row tag is what onLongClick finds when it walks up from a clicked child.
            Utils.setTagOnView(view, holder);
            AppHelper.setOnClickListener(view, this);
            DataAppender.setOnLongClickListener(view, this);
        } else {
            view = convertView;
        }
        // Reading the tag again covers both branches, so fresh and recycled rows bind the same
        // way.
        holder = (ViewHolder)ApiBridge.tagOf(view);
        EntryItem item = (EntryItem)LibraryBridge.listItem(itemsOf(this), index);
        holder.item = item;
        EditKey key = editKeyOf(item);
        ShortDecoder.setText(titleView(holder), textOf(key));
        String desc = descriptionOf(key);
        ShortDecoder.setText(summaryView(holder), desc);
        String safeName = sanitizeRowName(this, desc);
        // Setting the text fires afterTextChanged. In selection mode that calls renameEntry, which
        // saves only when the trimmed text differs from the stored description.
        JseHelpers2.setText(inputOf(holder), safeName);
        holder.position = index;
        // 8 and 0 are View.GONE and View.VISIBLE. Selection mode hides the summary and shows the
        // name field and delete icon, and browse mode does the reverse.
        ViewCalls.setVisibility(summaryView(holder), selectionActive() ? 8 : 0);
        int visibility = selectionActive() ? 0 : 8;
        ProcessWrapper.setVisibility(inputOf(holder), visibility);
        LuajCalls.setVisibility(starIconOf(holder), visibility);
        // In selection mode the row uses FOCUS_BEFORE_DESCENDANTS so its name field can take
        // focus. Otherwise it uses FOCUS_BLOCK_DESCENDANTS, so the field cannot grab focus from
        // row clicks.
        ExtGuards.setDescendantFocusability((ViewGroup)view, selectionActive() ? 131072 : 393216);
        updateRow(this, holder);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == null)
            return;
        int id = IdReader.getId(view);
        // The toggle view carries no holder, so it is handled before the tag lookup. Leaving
        // selection mode also clears any focus highlight, and the refresh rebinds every row with
        // the new visibility.
        if (id == R.id.select_toggle) {
            selectionMode = !selectionActive();
            if (!selectionActive()) {
                updateFocus(this, view, false);
            }
            refreshAdapter(this);
            return;
        }

        // Views without a holder tag return here, because the branches below all need an item and
        // a position.
        final ViewHolder holder = (ViewHolder)ApiBridge.tagOf(view);
        if (holder == null)
            return;
        int position = groupOf(holder);

        switch (id) {
        case R.id.history_icon: {
            // Flips the pinned flag, redraws the star and background, then reports the key text, 1
            // for pinned or 2 for unpinned, and the key index to updateKeyState.
            boolean checked = !checkedItemOf(itemOf(holder));
            itemOf(holder).selected = checked;
            updateRow(this, holder);
            LuaAndroidBridge.updateKeyState(textOf(editKeyOf(itemOf(holder))), checked ? (byte)1 : (byte)2, indexOf(editKeyOf(itemOf(holder))));
            return;
        }
        // foundIdx counts the entries before the match. Removing a pinned entry (one before the
        // index) lowers the index so the same later entries stay pinned. For example, with index
        // 3, a match at 1 gives index 2, while a match at 3 leaves it at 3.
        case R.id.history_delete: {
            EditKey key = editKeyOf(itemOf(holder));
            final int[] foundIdx = new int[1];
            for (ListIterator iterator = LangIterators.listIterator(suggestionEntries()); LangIterators.hasNext(iterator); ) {
                EditKey entry = (EditKey)AssemblerGuard.next(iterator);
                if (sameEntry(entry, key)) {
                    AppHelper2.remove(iterator);
                    int idx = foundIdx[0];
                    if (idx < suggestionIndex()) {
                        SuggestionCache.index = suggestionIndex() - 1;
                    }
                    Compat.removeItem(itemsOf(this), itemOf(holder));
                    refreshAdapter(this);
                    saveSuggestions();
                    break;
                }
                foundIdx[0]++;
            }
            return;
        }
        }

        // Any other click, such as on the row body, is passed to the enclosing ListView's item
        // listener with the bound position as both position and id.
        final ListView list = Helpers.findListView(view);
        if (list != null) {
            final AdapterView.OnItemClickListener listener = ViewCalls.listenerOf(list);
            if (listener != null) {
                StringCodec.dispatchItemClick(listener, list, view, position, itemIdOf(this, position));
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus in selection mode changes nothing. Any other change sets the highlight to
        // selection mode AND focus, so outside selection mode it is always cleared.
        boolean shouldClear = !hasFocus & selectionActive();
        if (!shouldClear) {
            boolean focused = selectionActive() & hasFocus;
            updateFocus(this, view, focused);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long click unconsumed, both in selection mode, where rows are
        // edited inline, and for a null view.
        if (selectionActive() || view == null)
            return false;

        View current = view;
        ViewHolder holder = null;

        // Walks up from the pressed view to the first ancestor tagged with a ViewHolder. Reaching
        // a parent that is not a View ends the search with false.
        while (current != null) {
            Object tag = ApiBridge.tagOf(current);
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder)tag;
                break;
            }
            ViewParent parent = LuajCalls.getParent(current);
            if (!(parent instanceof View)) {
                if (holder != null) break;
                return false;
            }
            current = (View)parent;
        }

        if (holder == null)
            return false;

        // The dialog is built with the context of the tagged row view, and returning true consumes
        // the long click.
        buildRename(this, editKeyOf(itemOf(holder)), ContextReader.contextOf(current));
        return true;
    }

    /**
     * Finds the list entry equal to targetKey and updates both objects when they differ. An empty
     * name is replaced by a decoded default. With notify false, as from the watcher, rows are not
     * rebound, since rebinding would call setText on the field being typed into.
     */
    void renameEntry(EditKey targetKey, String newText, boolean notify) {
        EditKey found = targetKey;
        for (Iterator iterator = CallBridge.wrapIterator(suggestionEntries()); FileFlags.hasNext(iterator); ) {
            EditKey key = (EditKey)LuaBridgeUtils.next(iterator);
            if (sameEntry(targetKey, key)) {
                found = key;
                break;
            }
        }

        String trimmed = Compat.trimName(newText);
        if (LuaSupport.length(trimmed) == 0) {
            short[] table = keyChars();
            int seed = 0x1aaaec ^ GuardedCalls.guardKey(ViewBridge.guardV());
            trimmed = CompatUtil.decode(table,
                    0x1aaf01 ^ GuardedCalls.guardKey(LuajCalls.guardX()),
                    0x1aab1c ^ GuardedCalls.guardKey(CompatUtils.guardY()),
                    seed);
        }

        // An unchanged description causes no refresh and no save.
        if (!TextCompare.isSame(trimmed, descriptionOf(found))) {
            found.description = trimmed;
            if (targetKey != found) {
                targetKey.description = trimmed;
            }
            if (notify) {
                refreshAdapter(this);
            }
            saveSuggestions();
        }
    }

    /**
     * Pre-fills the field with the sanitized description and titles the dialog from the key text.
     * OK renames with notify set to true, and Cancel has no listener, so it only closes the
     * dialog.
     */
    private void buildRenameDialog(EditKey key, Context context) {
        EditText input = new EditText(context);
        String current = sanitizeRowName(this, descriptionOf(key));
        JseHelpers2.setText(input, current);
        AlertDialog dialog = DataAppender.showDialog(UiBridge.setNegativeButton(
                AssemblerHelper.setPositiveButton(
                        StringCodec.setView(FileFlags.setTitle(BridgeUtils.newBuilder(context),
                                AppHelper2.titleOf(textOf(key))), input),
                        AppHelper.stringRes(R.string.ok), new EditConfirmListener(this, key, input)),
                AppHelper.stringRes(R.string.cancel), null));
        CompatHelper.setOnShowListener(dialog, new EditKeyListener(this, input));
        // Called after the dialog is shown, so the keyboard opens for the new field.
        ValueHelper.showKeyboard(dialog, input);
    }

    /**
     * Sets the star image and the row's background color together, so the two always match.
     */
    private void setIcon(ViewHolder holder, int iconRes, int backgroundColor) {
        LibraryBridge.setImageResource(iconOf(holder), iconRes);
        ScriptBridge.setBackgroundColor(rowViewOf(holder), backgroundColor);
    }

    private void updateStarIcon(ViewHolder holder) {
        if (checkedItemOf(itemOf(holder))) {
            // Pinned rows get a fixed ARGB background color, and unpinned rows get 0, which is
            // fully transparent.
            this.setIcon(this, holder, R.drawable.ic_star_on, -2139864428);
        } else {
            this.setIcon(this, holder, R.drawable.ic_star_off, 0);
        }
    }

    private void updateFocusHighlight(View view, boolean focused) {
        // Acts only when the state changes and a dialog exists. The flag is stored only once a
        // window was found, so a later call retries.
        if (focusHighlightOf(this) != focused && dialogOf(this) != null) {
            Window window = LayoutFlags.getWindow(dialogOf(this));
            if (window != null) {
                AssemblerGuard.setFocusHighlight(window, view, focused);
                this.focusHighlight = focused;
            }
        }
    }

    // Guarded static accessors and dispatchers
    public static LinkedList suggestionEntries() {
        // Returns the shared list when the guard value is positive, otherwise null. The
        // constructor, onClick and renameEntry all iterate what this returns.
        return Helpers.guardL() > 0 ? SuggestionCache.entries : null;
    }

    public static ArrayList itemsOf(Object o) {
        return ReflectionCasts.guardT() <= 0 ? ((EntryListAdapter)o).items : null;
    }

    public static int groupOf(Object o) {
        return Utils.guardG() < 0 ? ((ViewHolder)o).position : 0;
    }

    public static int suggestionIndex() {
        return ConfigGuard.guardN() > 0 ? SuggestionCache.index : 0;
    }

    public static void refreshAdapter(Object o) {
        if (DataAppender.guardJ() <= 0) {
            ((EntryListAdapter)o).notifyDataSetChanged();
        }
    }

    public static void buildRename(Object o, Object key, Object context) {
        if (LangIterators.guardE() < 0) {
            ((EntryListAdapter)o).buildRenameDialog((EditKey)key, (Context)context);
        }
    }

    public static boolean checkedItemOf(Object o) {
        return UiHelper.guardC() > 0 ? ((EntryItem)o).selected : false;
    }

    public static void updateFocus(Object o, Object view, boolean focused) {
        if (JseGuards.guardF() < 0) {
            ((EntryListAdapter)o).updateFocusHighlight((View)view, focused);
        }
    }

    public static boolean focusHighlightOf(Object o) {
        return CallBridge.guardA() >= 0 ? ((EntryListAdapter)o).focusHighlight : false;
    }

    public static EntryItem itemOf(Object o) {
        return IdReader.guardM() >= 0 ? ((ViewHolder)o).item : null;
    }

    public static void setIcon(Object o, Object holder, int iconRes, int backgroundColor) {
        if (ExtGuards.guardZ() < 0) {
            ((EntryListAdapter)o).setIcon((ViewHolder)holder, iconRes, backgroundColor);
        }
    }

    public static void saveSuggestions() {
        if (ApiBridge.guardS() < 0) {
            SuggestionCache.saveEntries();
        }
    }

    public static View rowViewOf(Object o) {
        return MiscHelpers.guardW() >= 0 ? ((ViewHolder)o).row : null;
    }

    public static boolean sameEntry(Object o, Object o2) {
        // Matching uses EditKey.equals, so deletion and rename find equal entries. renameEntry
        // then uses identity to decide whether the copy also needs updating.
        return Utils.guardG() <= 0 ? ((EditKey)o).equals(o2) : false;
    }

    public static String descriptionOf(Object o) {
        return CallBridge.guardA() >= 0 ? ((EditKey)o).description : null;
    }

    public static EditKey editKeyOf(Object o) {
        return ViewCalls.guardR() > 0 ? ((EntryItem)o).key : null;
    }

    public static int indexOf(Object o) {
        return CompatBridge.guardH() <= 0 ? ((EditKey)o).index : 0;
    }

    public static Context contextOf(Object o) {
        return LuajCalls.guardK() < 0 ? ((EntryListAdapter)o).context : null;
    }

    public static boolean selectionActive() {
        return CallBridge.guardA() > 0 ? selectionMode : false;
    }

    /**
     * The constructor calls this before it reads the index, so the pinned count it uses is the
     * trimmed one.
     */
    public static void trimSuggestions() {
        if (ViewCalls.guardR() > 0) {
            SuggestionCache.trimIndex();
        }
    }

    public static long itemIdOf(Object o, int idx) {
        return ApiBridge.guardS() <= 0 ? ((EntryListAdapter)o).getItemId(idx) : 0L;
    }

    public static void updateRow(Object o, Object holder) {
        if (AppBridgeUtils.guardU() < 0) {
            ((EntryListAdapter)o).updateStarIcon((ViewHolder)holder);
        }
    }

    public static TextView summaryView(Object o) {
        return UiBridge.guardV() < 0 ? ((ViewHolder)o).summary : null;
    }

    public static short[] keyChars() {
        return LuaHelper.guardO() > 0 ? keyTable : null;
    }

    public static String textOf(Object o) {
        return ScriptUtils.guardX() <= 0 ? ((EditKey)o).text : null;
    }

    public static AlertDialog dialogOf(Object o) {
        return LuaSupport.guardD() >= 0 ? ((EntryListAdapter)o).dialog : null;
    }

    public static ImageView iconOf(Object o) {
        return LuajGuards.guardI() <= 0 ? ((ViewHolder)o).icon : null;
    }

    /**
     * Gives getView and the rename dialog the sanitized description when the guard check passes,
     * otherwise null.
     */
    public static String sanitizeRowName(Object o, Object name) {
        return ExtGuards.guardZ() <= 0 ? ((EntryListAdapter)o).sanitizeName((String)name) : null;
    }

    public static EditText inputOf(Object o) {
        return ReflectiveBridge.guardP() > 0 ? ((ViewHolder)o).input : null;
    }

    public static TextView titleView(Object o) {
        return AssemblerGuard.guardY() <= 0 ? ((ViewHolder)o).title : null;
    }

    public static ImageView starIconOf(Object o) {
        return LuaViewBridge.guardE() <= 0 ? ((ViewHolder)o).starIcon : null;
    }

    /** One history entry of the list; selected = pinned (before SuggestionCache.index). */
    static class EntryItem {
        final EditKey key;
        /**
         * Set from the entry's position at construction and flipped by the icon click. It drives
         * the star image and the row background.
         */
        boolean selected;

        EntryItem(EditKey key, boolean selected) {
            this.key = key;
            this.selected = selected;
        }

        /** The text the entry puts into the edit field. */
        @Override
        public String toString() {
            // key is final and set in the constructor, so this returns that key's current text.
            return key.text;
        }
    }

    /**
     * One holder exists per inflated row and is stored as the tag of the row, icon and star views.
     * item and position are replaced on every bind.
     */
    static class ViewHolder {
        TextView title;
        TextView summary;
        EditText input;
        ImageView icon;
        ImageView starIcon;
        View row;
        EntryItem item;
        /**
         * The position is forwarded as both position and id when a row click reaches the list's
         * item listener.
         */
        int position;
    }

    /** Typing in a row's name field renames its entry. */
    static class InputTextWatcher implements TextWatcher {
        private final EntryListAdapter adapter;
        private final ViewHolder holder;

        InputTextWatcher(EntryListAdapter adapter, ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits outside selection mode, or before a bind, are ignored. The rename passes
            // notify false so typing does not rebind the list.
            if (holder.item != null && selectionActive()) adapter.renameEntry(holder.item.key, s.toString(), false);
        }
    }

    static class EditConfirmListener implements DialogInterface.OnClickListener {
        private final EntryListAdapter adapter;
        private final EditKey key;
        private final EditText input;

        EditConfirmListener(EntryListAdapter adapter, EditKey key, EditText input) {
            this.adapter = adapter;
            this.key = key;
            this.input = input;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button uses this listener, so which is not checked.
            adapter.renameEntry(key, input.getText().toString(), true);
        }
    }

    /** Focuses the name field once the rename dialog shows. */
    static class EditKeyListener implements DialogInterface.OnShowListener {
        private final EntryListAdapter adapter;
        private final EditText input;

        EditKeyListener(EntryListAdapter adapter, EditText input) {
            this.adapter = adapter;
            this.input = input;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Selecting all the text lets the first keystroke replace the current name.
            input.requestFocus();
            input.selectAll();
        }
    }
}
