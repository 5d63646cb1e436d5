/*
 * Shows a dialog for browsing directories and writes the chosen path into the EditTextPath
 * supplied by the owning PathSelector. A view click that matches none of the known button ids
 * builds the dialog: it inflates the layout, wires the new-folder, toggle and up buttons, creates
 * the adapter, picks a starting directory and shows the dialog. refreshList fills the adapter from
 * currentDir, and getView draws each row with a background color, an icon, a size and an item
 * count. Item clicks open directories or, outside mode 0, return a file path; the positive buttons
 * either return the current directory or create a folder. Most fields are set in that default
 * click branch, so the other handlers assume it has run first.
 */
package android.ext;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.app.AlertDialog;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.bridge2.ResourceUtils;
import android.compat.TextDecoder;
import android.bridge2.Utils;
import android.compat.ViewBridge;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.ListView;
import android.fix.TextHelpers;
import android.fix.TextView;
import android.codec.CompatUtil;
import android.codec.MiscHelpers;
import android.helper.NameHelper;
import android.lang.AppBridgeUtils;
import android.lang.CompatBridge;
import android.lang.LibraryBridge;
import android.lang.LuaViewBridge;
import android.lang.TextDefaults;
import android.lang.UiIoHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.ModeReader;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.TargetLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import lasm.DataAppender;
import lasm.DialogButtons;
import lasm.DialogPresenter;

import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.LogCalls;
import luaj.lib.StringOffsetCalls;
import luaj.lib.FileBrowserCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;

import app.bridge.Helpers;
import app.bridge.ValueHelper;
import app.bridge.ValueToken;

/**
 * One object handles three kinds of event: dialog button presses, clicks on the header buttons and
 * the opening view, and taps on list rows.
 */
class FileBrowser implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Packed characters read by the decode helpers. Each call site pairs this array with its own
     * XOR constants, so the array and those constants can only change together.
     */
    private static final short[] encodedStrings = {1538, 2363, 2362, 2362, 2362, 2963, 2963, 2963, 1015, 949, 940,
            952, 1597, 1597, 1597, 1597, 1641, 1545, 1545, 1641, 1568, 1568, 1636, 1583, 1583, 1662, 1577, 1577, 1662,
            1591, 1591, 1454, 1417, 1409, 1412, 1421, 1420, 1480, 1423, 1421, 1436, 1480, 1409, 1436, 1421, 1413, 1490,
            1480, 659, 713, 709, 713, 2232, 2298, 2295, 2277, 2299, 1450, 1421, 1413, 1408, 1417, 1416, 1484, 1419,
            1417, 1432, 1484, 1413, 1410, 1418, 1411, 1494, 1484, 477, 466, 471, 478, 405, 463, 451, 463, 1678, 2341,
            2306, 2314, 2319, 2310, 2311, 2371, 2308, 2310, 2327, 2371, 2346, 2327, 2310, 2318, 2393, 2371};

    /**
     * Supplies the Android context for inflation and formatting, and the view whose target decides
     * whether a browser opens at all.
     */
    final PathSelector owner;
    /**
     * Directory whose contents are listed. It is set from the field text when the dialog opens and
     * changed by row taps, the up button and ensureDirectory.
     */
    private File currentDir;
    private TextView pathLabel;
    private TextView summaryView;
    private android.widget.EditText pathField;
    ListView listView;
    private ArrayAdapter adapter;
    private int rootColor;
    private int parentColor;
    private int fileColor;
    /**
     * Mode read from the target field. Mode 0 opens with directories preferred and ignores file
     * taps, mode 1 has no OK button, and mode 2 adds a file name to the chosen directory on OK.
     */
    private int mode;
    /**
     * Kept so onClick(DialogInterface) can tell the browser's OK button apart from the OK button
     * of the new-folder prompt.
     */
    private AlertDialog dialog;
    /**
     * Stays set after the prompt closes; the dialog click handler reads it whenever the browser
     * dialog is not the source.
     */
    private android.widget.EditText nameInput;
    /**
     * Besides showing an icon, its tag holds the toggle state: a null tag means
     * directory-selection mode and a non-null tag means files are shown.
     */
    private ImageView toggleView;

    FileBrowser(PathSelector owner) {
        this.owner = owner;
        // These three colors become row backgrounds in getView, chosen by how the row's name ends.
        this.rootColor = ResourceTextCalls.getColor(R.color.file_row_root, 0xFF005500);
        this.parentColor = ResourceTextCalls.getColor(R.color.file_row_parent, 0xFF000055);
        this.fileColor = ResourceTextCalls.getColor(R.color.file_row_file, 0xFF005555);
    }

    /**
     * Replaces currentDir with the result of ConfigGuard.guard on it. When that result is null, it
     * uses a path decoded from the table. The up button calls this once, and the opening code
     * calls it repeatedly until currentDir is a directory, so that loop ends only when this step
     * eventually reaches a directory.
     */
    private void ensureDirectory() {
        currentDir = ConfigGuard.guard(currentDirOf(this));
        if (currentDirOf(this) == null) {
            short[] table = getEncodedStrings();
            int key = 0x1acf65 ^ GuardedCalls.mask(SearchAndStringCalls.getSeed());
            String rootPath = CompatUtil.decode(table, 0x1aaf00 ^ GuardedCalls.mask(FileViewCalls.getSeed()),
                    0x1ab2bf ^ GuardedCalls.mask(FormatCalls.getSeed()), key);
            currentDir = new File(rootPath);
        }
    }

    /**
     * Sets the selection at once, then posts a ScrollTask for the same position to the list's
     * queue, so it runs again after the adapter change has been laid out.
     */
    private void scrollToPosition(int position) {
        LibraryBridge.setSelection(listViewOf(this), position);
        SearchAndStringCalls.post(listViewOf(this), new ScrollTask(this, position));
    }

    // Scrolls to the target entry, or else to the last entry of the same kind that sorts before it.
    private void selectEntry(File target, boolean directoryFilter) {
        // Paths are compared in lower case under the US locale, so case never affects the order.
        // Example: entries [/x/a file, /x/a1 dir, /x/c dir] with target /x/b as a directory skip
        // index 0 (wrong kind), record index 1 (compare is positive), keep 1 at /x/c, and scroll
        // to 1. If nothing qualifies, the position is 0.
        ArrayAdapter entries = adapterOf(this);
        int count = DialogBuilderCalls.getCount(entries);
        String normalizedPath = Utils.toLowerCase(FileBrowserCalls.absolutePath(target), LocaleWidgetCalls.usLocale());
        int index = 0;
        int result = 0;
        while (true) {
            if (index >= count) {
                index = result;
                break;
            }
            File entry = (File) ValueHelper.get(entries, index);
            if (LogCalls.isEqual(target, entry)) {
                break;
            }
            // Only an entry of the requested kind whose path sorts before the target updates
            // result; the loop keeps overwriting it, so the last such entry wins.
            result = directoryFilter == isDirectory(entry) && FileBrowserCalls.compare(normalizedPath,
                    Utils.toLowerCase(FileBrowserCalls.absolutePath(entry),
                    LocaleWidgetCalls.usLocale())) > 0 ? index : result;
            index++;
        }
        scrollToOf(this, index);
    }

    /**
     * Resolves only a single name against currentDir. The caller must refresh the list afterwards.
     */
    private void enterSubdirectory(String val) {
        currentDir = new File(currentDirOf(this), val);
    }

    /**
     * The non-null marker is the view itself; only whether the tag is null matters to refreshList
     * and to the toggle click.
     */
    private void updateToggleIcon(boolean selectDirectory) {
        Utils.setTag(toggleViewOf(this), selectDirectory ? null : toggleViewOf(this));
        UiCalls.setImageDrawable(toggleViewOf(this), LibraryBridge.drawable(selectDirectory ? R.drawable.ic_dirs_only : R.drawable.ic_show_files));
    }

    /**
     * When listNames returns null the directory could not be listed. The summary panel replaces
     * the list and an empty name array is used, so the adapter is cleared rather than left stale.
     */
    private void refreshList() {
        FileViewCalls.setText(pathLabelOf(this), FileBrowserCalls.absolutePath(currentDirOf(this)));
        String[] names = listNames(currentDirOf(this));
        setPanelVisibleOf(this, names == null);
        String[] listed = names == null ? ScriptBridge.emptyNames() : names;
        // The last argument is true when the toggle tag is null, that is, in directory-selection
        // mode. Entries come back as FileEntry objects, but only their File is stored in the
        // adapter.
        ArrayList entries = listEntries(modeOf(this), currentDirOf(this), listed, null,
                Compat.getTag(toggleViewOf(this)) == null);
        AdapterOps.clear(adapterOf(this));
        // Automatic notification is switched off so that each add does not trigger a redraw.
        // Notification is sent once after the loop and then switched back on.
        CallBridge.setNotifyOnChange(adapterOf(this), false);
        Iterator cursor = StreamValueCalls.iterator(entries);
        while (EditOps.hasNext(cursor)) {
            FileEntry entry = (FileEntry) CompatUtils.next(cursor);
            AppBridgeUtils.add(adapterOf(this), entryFileOf(entry));
        }
        ApiBridge.notifyChanged(adapterOf(this));
        CallBridge.setNotifyOnChange(adapterOf(this), true);
    }

    /**
     * Builds the new-folder prompt. The input starts with the given text: empty from the
     * new-folder button, or the rejected name when the prompt reopens after an error. The message
     * is the template formatted with the current path plus a decoded suffix. OK routes back to
     * onClick(DialogInterface); Cancel has no listener and only closes.
     */
    private void showNameDialog(String initial) {
        EditText input = new EditText(CompatUtils.context());
        nameInput = input;
        EditOps.setText(input, initial);
        AlertDialog.Builder builder = ContextCalls.newDialogBuilder();
        String template = LocaleWidgetCalls.getString(R.string.new_folder_in);
        StringBuilder label = new StringBuilder(TextHelpers.valueOf(FileBrowserCalls.absolutePath(currentDirOf(this))));
        short[] table = getEncodedStrings();
        int key = 0x1aba36 ^ GuardedCalls.mask(AdapterOps.token());
        String suffix = PacketHeaderCalls.decode(table, 0x1ac1e8 ^ GuardedCalls.mask(BridgeUtils.key()),
                0x1aaf58 ^ GuardedCalls.mask(ResourceTextCalls.getSeed()), key);
        String message = CallBridge.format(template, TextUiCalls.buildString(CompatUtil.append(label, suffix)));
        AlertDialog.Builder withView = TextUiCalls.setView(EditOps.setMessage(builder, message),
                ConfigGuard.dialogView(input, false));
        AlertDialog.Builder withCancel = UiBridge.setNegativeButton(withView,
                LocaleWidgetCalls.getString(R.string.cancel), null);
        CallBridge.show(DialogButtons.setPositiveButton(withCancel, LocaleWidgetCalls.getString(R.string.ok), this));
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the summary and the list is shown.
     */
    private void setPanelVisible(boolean visible) {
        Helpers.setVisibility(summaryViewOf(this), visible ? 0 : 8);
        TextHelpers.setVisibility(listViewOf(this), visible ? 8 : 0);
    }

    /**
     * Static helpers like this read a field of the FileBrowser passed as Object, or call one of
     * its private methods. Each acts only when its own state check passes; otherwise it returns
     * null, zero or false, or does nothing.
     */
    public static ArrayAdapter adapterOf(Object x) {
        return LengthAndFormatCalls.getState() > 0 ? ((FileBrowser) x).adapter : null;
    }

    public static void selectEntryOf(Object x, Object x2, boolean x3) {
        if (SpanTextCalls.getState() <= 0) {
            ((FileBrowser) x).selectEntry((File) x2, x3);
        }
    }

    /**
     * Reads the static PathSelector.selectDirectory, which the toggle click writes. The toggle
     * choice therefore carries over to later browsers.
     */
    public static boolean initialToggleState() {
        return LuaViewBridge.level() <= 0 ? PathSelector.selectDirectory : false;
    }

    public static int fileColorOf(Object x) {
        return CompatUtil.level() >= 0 ? ((FileBrowser) x).fileColor : 0;
    }

    public static void enterSubdirectoryOf(Object x, Object x2) {
        if (CompatUtil.level() > 0) {
            ((FileBrowser) x).enterSubdirectory((String) x2);
        }
    }

    /**
     * Delegates to PathSelector.isDirectory. getView and onItemClick use the result to choose
     * between descending and returning a file path.
     */
    public static boolean isDirectory(Object x) {
        return LuaViewBridge.level() <= 0 ? PathSelector.isDirectory((File) x) : false;
    }

    public static ImageView iconOf(Object x) {
        return DialogBuilderCalls.getState() < 0 ? ((ItemHolder) x).icon : null;
    }

    public static TextView countViewOf(Object x) {
        return SearchAndStringCalls.getState() > 0 ? ((ItemHolder) x).count : null;
    }

    public static void ensureDirectoryOf(Object x) {
        if (Helpers.level() > 0) {
            ((FileBrowser) x).ensureDirectory();
        }
    }

    /**
     * refreshList treats a null result as an unreadable directory.
     */
    public static String[] listNames(Object x) {
        return CompatUtils.level() > 0 ? PathSelector.list((File) x) : null;
    }

    public static File entryFileOf(Object x) {
        return AdapterOps.level() <= 0 ? ((FileEntry) x).file : null;
    }

    public static TextView pathLabelOf(Object x) {
        return CompatBridge.level() < 0 ? ((FileBrowser) x).pathLabel : null;
    }

    public static ListView listViewOf(Object x) {
        return SpanTextCalls.getState() <= 0 ? ((FileBrowser) x).listView : null;
    }

    public static void updateToggleIconOf(Object x, boolean x2) {
        if (LuaAndroidBridge.level() >= 0) {
            ((FileBrowser) x).updateToggleIcon(x2);
        }
    }

    public static android.widget.EditText pathFieldOf(Object x) {
        return GuardedCalls.level() > 0 ? ((FileBrowser) x).pathField : null;
    }

    public static int parentColorOf(Object x) {
        return CompatUtils.level() > 0 ? ((FileBrowser) x).parentColor : 0;
    }

    public static android.widget.EditText nameInputOf(Object x) {
        return UiBridge.level() <= 0 ? ((FileBrowser) x).nameInput : null;
    }

    public static ImageView toggleViewOf(Object x) {
        return CallBridge.level() > 0 ? ((FileBrowser) x).toggleView : null;
    }

    public static void setPanelVisibleOf(Object x, boolean x2) {
        if (SpanTextCalls.getState() <= 0) {
            ((FileBrowser) x).setPanelVisible(x2);
        }
    }

    public static void refreshListOf(Object x) {
        if (ResourceUtils.level() < 0) {
            ((FileBrowser) x).refreshList();
        }
    }

    public static AlertDialog dialogOf(Object x) {
        return StringOffsetCalls.getState() <= 0 ? ((FileBrowser) x).dialog : null;
    }

    public static short[] getEncodedStrings() {
        return StreamValueCalls.getState() < 0 ? encodedStrings : null;
    }

    /**
     * Arguments are the mode, directory, listed names, a null string and the directory-selection
     * flag, passed through to PathSelector.buildEntries.
     */
    public static ArrayList listEntries(int x, Object x2, Object x3, Object x4, boolean x5) {
        return EditErrorCalls.getState() < 0 ? PathSelector.buildEntries(x, (File) x2, (String[]) x3, (String) x4, x5) : null;
    }

    public static int modeOf(Object x) {
        return Compat.level() > 0 ? ((FileBrowser) x).mode : 0;
    }

    public static TextView sizeViewOf(Object x) {
        return ResourceUtils.level() <= 0 ? ((ItemHolder) x).size : null;
    }

    public static void showNameDialogOf(Object x, Object x2) {
        if (ViewBridge.level() >= 0) {
            ((FileBrowser) x).showNameDialog((String) x2);
        }
    }

    public static TextView summaryViewOf(Object x) {
        return StreamValueCalls.getState() <= 0 ? ((FileBrowser) x).summaryView : null;
    }

    public static TextView nameViewOf(Object x) {
        return TextHelpers.level() <= 0 ? ((ItemHolder) x).name : null;
    }

    public static File currentDirOf(Object x) {
        return ViewPrefsCalls.getState() > 0 ? ((FileBrowser) x).currentDir : null;
    }

    public static PathSelector ownerOf(Object x) {
        return ViewBridge.level() > 0 ? ((FileBrowser) x).owner : null;
    }

    public static void scrollToOf(Object x, int x2) {
        if (FileViewCalls.getState() >= 0) {
            ((FileBrowser) x).scrollToPosition(x2);
        }
    }

    public static int rootColorOf(Object x) {
        return UiIoHelpers.level() <= 0 ? ((FileBrowser) x).rootColor : 0;
    }

    /**
     * Row views are reused. A new view is inflated, and its four child views cached in an
     * ItemHolder, only when convertView is null. Otherwise the holder is read back from the view's
     * tag.
     */
    public View getView(int position, View convertView, ViewGroup root) {
        View view = convertView;
        if (convertView == null) {
            view = Compat.inflate(ValueHelper.inflater(LuaAndroidBridge.context(ownerOf(this))), R.layout.file_row, null);
            ItemHolder holder = new ItemHolder();
            holder.name = (TextView) AppBridgeUtils.find(view, R.id.file_row_name);
            holder.count = (TextView) AppBridgeUtils.find(view, R.id.file_row_count);
            holder.size = (TextView) AppBridgeUtils.find(view, R.id.file_row_size);
            holder.icon = CompatUtil.prepareImage((ImageView) AppBridgeUtils.find(view, R.id.file_row_icon));
            Utils.setHolder(view, holder);
        }
        File file;
        // A position past the adapter's end is logged, not thrown. The row then shows a file built
        // from currentDir and a decoded name instead.
        try {
            file = (File) ValueHelper.get(adapterOf(this), position);
        } catch (IndexOutOfBoundsException exception) {
            short[] table = getEncodedStrings();
            int key = 0x1abf96 ^ GuardedCalls.mask(UiCalls.getSeed());
            String prefix = FileBrowserCalls.decode(table,
                    0x1ab2fd ^ GuardedCalls.mask(UiCalls.getSeed()),
                    0x1abe75 ^ GuardedCalls.mask(GuardedCalls.token()), key);
            LogCalls.logDebug(TextUiCalls.buildString(Helpers.append(new StringBuilder(prefix), position)), exception);
            file = null;
        }
        if (file == null) {
            File dir = currentDirOf(this);
            short[] table = getEncodedStrings();
            int key = 0x1ac35c ^ GuardedCalls.mask(ContextCalls.getSeed());
            String fallbackName = TextDefaults.decode(table, 0x1ac5e1 ^ GuardedCalls.mask(EditTextArgCalls.getSeed()),
                    0x1ac50a ^ GuardedCalls.mask(TextDefaults.token()), key);
            file = new File(dir, fallbackName);
        }
        ItemHolder holder = (ItemHolder) ApiBridge.getTag(view);
        String name = NameHelper.getName(file);
        short[] table = getEncodedStrings();
        int key = 0x1abd79 ^ GuardedCalls.mask(TextDefaults.token2());
        // The background is chosen by the first of three decoded suffixes that the name ends with,
        // in the order root, parent, file color.
        if (MiscUiCalls.endsWith(name,
                EditErrorCalls.decode(table, 0x1ab9e1 ^ GuardedCalls.mask(ContextCalls.getSeed()),
                0xdcbd ^ GuardedCalls.mask(SearchAndStringCalls.getSeed()), key))) {
            ScriptBridge.setBackgroundColor(view, rootColorOf(this));
        } else {
            table = getEncodedStrings();
            key = 0x1abf38 ^ GuardedCalls.mask(ListOps.token());
            if (MiscUiCalls.endsWith(name,
                    AppBridgeUtils.decode(table, 0x1aa7cb ^ GuardedCalls.mask(ValueToken.token()),
                    0x1ac61b ^ GuardedCalls.mask(ViewPrefsCalls.getSeed()), key))) {
                ScriptBridge.setBackgroundColor(view, parentColorOf(this));
            } else {
                table = getEncodedStrings();
                key = 0x1ac95d ^ GuardedCalls.mask(ReflectiveBridge.token());
                if (MiscUiCalls.endsWith(name,
                        FileBrowserCalls.decode(table, 0x1ab735 ^ GuardedCalls.mask(SpanTextCalls.getSeed()),
                        0x1ab2e1 ^ GuardedCalls.mask(ApiBridge.token()), key))) {
                    ScriptBridge.setBackgroundColor(view, fileColorOf(this));
                } else {
                    // Color 0 clears the background. Without it, a recycled view would keep the
                    // color of the row it last showed.
                    ScriptBridge.setBackgroundColor(view, 0);
                }
            }
        }
        FileViewCalls.setText(nameViewOf(holder), name);
        long size;
        long itemCount;
        boolean isDir;
        try {
            isDir = isDirectory(file);
            if (isDir) {
                // A size of -1 marks a directory, so the size column is left empty for it.
                size = -1L;
            } else {
                size = FileViewCalls.length(file);
            }
            itemCount = ConfigGuard.count(file);
        } catch (Throwable error) {
            table = getEncodedStrings();
            key = 0x1abbeb ^ GuardedCalls.mask(DialogButtons.token());
            String prefix = TextDecoder.decode(table,
                    0x1ac5b0 ^ GuardedCalls.mask(LocaleConfigCalls.getSeed()),
                    0x1aa6ee ^ GuardedCalls.mask(UiCalls.getSeed()), key);
            LogCalls.logDebug(TextUiCalls.buildString(CompatUtil.append(new StringBuilder(prefix),
                    FileBrowserCalls.absolutePath(file))), error);
            itemCount = -1L;
            size = -1L;
            isDir = false;
        }
        AppBridgeUtils.setImageResource(iconOf(holder), isDir ? R.drawable.ic_folder : R.drawable.ic_file);
        FileViewCalls.setText(sizeViewOf(holder),
                size >= 0L ? FileBrowserCalls.formatFileSize(LuaAndroidBridge.context(ownerOf(this)), size)
                : TextDefaults.emptyText());
        TextView itemCountView = countViewOf(holder);
        CharSequence countText;
        // The count is shown only when positive, formatted with a decoded pattern. Zero, and the
        // -1 from failures, show empty text.
        if (itemCount > 0L) {
            table = getEncodedStrings();
            key = 0x1ab02d ^ GuardedCalls.mask(NameHelper.token());
            countText = FormatCalls.formatLong(UiCalls.decode(table,
                    0x1ac146 ^ GuardedCalls.mask(AppCallbackCalls.getSeed()),
                    0xdceb ^ GuardedCalls.mask(AppBridgeUtils.token()), key), itemCount);
        } else {
            countText = TextDefaults.emptyText();
        }
        FileViewCalls.setText(itemCountView, countText);
        return view;
    }

    /**
     * The browser's own OK button returns a path. A click from any other dialog is treated as OK
     * in the new-folder prompt.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog == dialogOf(this)) {
            String newPath = FileBrowserCalls.absolutePath(currentDirOf(this));
            // In mode 2 the file name part of the field's current text is kept and joined to the
            // directory. Example: directory /sdcard/x and field /old/out.txt give /sdcard/x, the
            // decoded joiner, then out.txt. An empty name is replaced by a decoded default.
            if (modeOf(this) == 2) {
                String extra = NameHelper.getName(new File(CompatBridge.stringOf(
                        StreamValueCalls.getText(pathFieldOf(this)))));
                if (extra == null || LengthAndFormatCalls.length(extra) == 0) {
                    short[] table = getEncodedStrings();
                    int key = 0x1aaac6 ^ GuardedCalls.mask(Compat.token());
                    extra = UiBridge.decode(table,
                            0x1aa795 ^ GuardedCalls.mask(AppCallbackCalls.getSeed()),
                            0x6d7 ^ GuardedCalls.mask(PacketHeaderCalls.getSeed()), key);
                }
                StringBuilder newPathBuilder = new StringBuilder(TextHelpers.valueOf(newPath));
                short[] table = getEncodedStrings();
                int key = 0x1aa163 ^ GuardedCalls.mask(TargetLookup.token());
                String joiner = ScriptBridge.decode(table,
                        0x1aa7e9 ^ GuardedCalls.mask(DialogButtons.token2()),
                        0x1ab244 ^ GuardedCalls.mask(UiIoHelpers.token()), key);
                newPath = TextUiCalls.buildString(CompatUtil.append(CompatUtil.append(newPathBuilder, joiner), extra));
            }
            EditOps.setText(pathFieldOf(this), newPath);
        } else {
            android.widget.EditText editor = nameInputOf(this);
            // nameInput is null until a prompt has been shown, so this branch then does nothing.
            if (editor != null) {
                String name = Compat.trim(CompatBridge.stringOf(StreamValueCalls.getText(editor)));
                // Each failure shows a toast and reopens the prompt with the typed text: an empty
                // or all-space name, an existing folder or file, or a failed create. Only a
                // successful create records the name as a suggestion and refreshes the list.
                if (LengthAndFormatCalls.length(name) > 0) {
                    File targetFile = new File(currentDirOf(this), name);
                    if (LuaAndroidBridge.exists(targetFile)) {
                        if (isDirectory(targetFile)) {
                            FileBrowserCalls.showToast(R.string.folder_exists);
                        } else {
                            FileBrowserCalls.showToast(R.string.file_exists);
                        }
                        showNameDialogOf(this, name);
                    } else if (!ReflectiveBridge.create(targetFile)) {
                        FileBrowserCalls.showToast(R.string.folder_not_created);
                        showNameDialogOf(this, name);
                    } else {
                        MiscUiCalls.addSuggestion(name, 4);
                        refreshListOf(this);
                    }
                } else {
                    FileBrowserCalls.showToast(R.string.folder_not_created);
                    showNameDialogOf(this, name);
                }
            }
        }
    }

    @Override
    public void onClick(View clicked) {
        boolean defaultSelection = false;
        switch (ViewPrefsCalls.getId(clicked)) {
            case R.id.file_browser_new:
                showNameDialogOf(this, TextDefaults.emptyText());
                break;
            // A non-null tag means files are currently shown, so the new state is directory
            // selection, and the reverse. The result is stored globally, redrawn, listed again and
            // scrolled to the top.
            case R.id.file_browser_toggle: {
                boolean selectDirectory;
                if (Compat.getTag(toggleViewOf(this)) != null) {
                    selectDirectory = true;
                } else {
                    selectDirectory = false;
                }
                PathSelector.selectDirectory = selectDirectory;
                updateToggleIconOf(this, selectDirectory);
                refreshListOf(this);
                scrollToOf(this, 0);
                break;
            }
            case R.id.file_browser_up: {
                // The previous directory is kept so that, after moving up and refreshing, the list
                // is positioned on the folder just left, looking among directories.
                File originalDir = currentDirOf(this);
                ensureDirectoryOf(this);
                refreshListOf(this);
                selectEntryOf(this, originalDir, true);
                break;
            }
            default: {
                // Any other click opens the browser, but only when the owner's target is an
                // EditTextPath; otherwise nothing happens.
                Object target = TargetLookup.target(ownerOf(this));
                if (!(target instanceof EditTextPath)) {
                    break;
                }
                EditTextPath textPath = (EditTextPath) target;
                pathField = textPath;
                View dialogView = ViewPrefsCalls.inflate(R.layout.file_browser, null);
                pathLabel = (TextView) AppBridgeUtils.find(dialogView, R.id.file_browser_path);
                ScriptBridge.setOnClick(CompatUtil.prepareImage((ImageView) AppBridgeUtils.find(dialogView,
                        R.id.file_browser_new)), this);
                // toggleView must be assigned before updateToggleIconOf below, which reads it.
                ScriptBridge.setOnClick(CompatUtil.prepareImage(toggleView = (ImageView) AppBridgeUtils.find(dialogView,
                        R.id.file_browser_toggle)), this);
                updateToggleIconOf(this, initialToggleState());
                ScriptBridge.setOnClick(CompatUtil.prepareImage((ImageView) AppBridgeUtils.find(dialogView,
                        R.id.file_browser_up)), this);
                summaryView = (TextView) AppBridgeUtils.find(dialogView, R.id.file_browser_summary);
                ListView list = (ListView) AppBridgeUtils.find(dialogView, R.id.file_browser_list);
                listView = list;
                // The adapter must exist before refreshListOf fills it, and before getView or
                // onItemClick read it.
                Compat.setAdapter(list,
                        adapter = new FileAdapter(this, LuaAndroidBridge.context(ownerOf(this)), new ArrayList<>()));
                ListOps.setOnItemClickListener(list, this);
                // The mode is read before selectEntry and the button setup below, since both
                // depend on it.
                mode = ModeReader.mode(textPath);
                // The field's text becomes the starting directory. ensureDirectory is applied
                // until it names a directory, and the original file is then used to place the
                // initial selection.
                File ref = currentDir = new File(CompatBridge.stringOf(EditTextArgCalls.getText(textPath)));
                while (!isDirectory(currentDirOf(this))) {
                    ensureDirectoryOf(this);
                }
                refreshListOf(this);
                // Mode 0 looks for the starting entry among directories; all other modes look
                // among files.
                selectEntryOf(this, ref, modeOf(this) == 0 ? true : defaultSelection);
                AlertDialog.Builder builder = UiBridge.setNegativeButton(TextUiCalls.setView(ContextCalls.newDialogBuilder(),
                        dialogView), LocaleWidgetCalls.getString(R.string.cancel), null);
                // Mode 1 gets no OK button, so a path is returned only by tapping a file row.
                if (modeOf(this) != 1) {
                    DialogButtons.setPositiveButton(builder, LocaleWidgetCalls.getString(R.string.ok), this);
                }
                // The dialog is stored before it is shown, so onClick(DialogInterface) can
                // recognise its OK button.
                DialogPresenter.show(dialog = DataAppender.create(builder));
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView av, View item, int position, long id) {
        // Positions outside the adapter are ignored. A null entry returns quietly, and a failed
        // lookup is logged and ignored.
        if (position >= 0 && position < DialogBuilderCalls.getCount(adapterOf(this))) {
            File entry;
            try {
                entry = (File) ValueHelper.get(adapterOf(this), position);
                if (entry == null) {
                    return;
                }
            } catch (Exception e) {
                short[] table = getEncodedStrings();
                int key = 0x1abf9f ^ GuardedCalls.mask(EditOps.token());
                String prefix = AppCallbackCalls.decode(table,
                        0x1aba54 ^ GuardedCalls.mask(MiscHelpers.token()),
                        0x1ac253 ^ GuardedCalls.mask(CompatBridge.token()), key);
                LogCalls.logDebug(TextUiCalls.buildString(Helpers.append(new StringBuilder(prefix), position)), e);
                return;
            }
            // A directory tap descends one level, refreshes the list and scrolls to the top. A
            // file tap in mode 0 does nothing; in other modes it writes the file's absolute path
            // into the field and closes the browser.
            if (isDirectory(entry)) {
                enterSubdirectoryOf(this, NameHelper.getName(entry));
                refreshListOf(this);
                scrollToOf(this, 0);
            } else if (modeOf(this) != 0) {
                EditOps.setText(pathFieldOf(this), FileBrowserCalls.absolutePath(entry));
                ConfigGuard.dismiss(dialogOf(this));
            }
        }
    }
}
