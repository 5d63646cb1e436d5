package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private Application app;
    private File dir;
    private File notes;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = new File(app.getFilesDir(), "browse");
        new File(dir, "sub").mkdirs();
        notes = new File(dir, "notes.txt");
        try (FileWriter w = new FileWriter(notes)) {
            w.write("x");
        }
        SuggestionCache.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latest() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /** The edit_path layout: a path field with its browse button attached, in the given mode. */
    private EditTextPath pathField(int mode, String text) {
        View root = LayoutInflater.from(app).inflate(R.layout.edit_path, null);
        EditTextPath path = root.findViewById(R.id.editPathEdit);
        path.setPathType(mode);
        path.setText(text);
        android.bridge2.Utils.attach(root.findViewById(R.id.editPathWriteCwd), path);
        return path;
    }

    @Test
    public void browseFolderAndPickFile() {
        EditTextPath path = pathField(1, notes.getPath());
        path.getRootView().findViewById(R.id.editPathWriteCwd).performClick();
        AlertDialog dialog = latest();
        ListView list = dialog.findViewById(R.id.file_browser_list);
        assertEquals(dir.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.file_browser_path)).getText().toString());
        assertEquals(Arrays.asList(new File(dir, "sub"), notes), Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1)));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("notes.txt", ((TextView) row.findViewById(R.id.file_row_name)).getText().toString());
        list.performItemClick(row, 1, 1);
        idle();
        assertEquals(notes.getAbsolutePath(), path.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void browserEntersFolderGoesUpAndMakesFolder() {
        EditTextPath path = pathField(0, dir.getPath());
        path.getRootView().findViewById(R.id.editPathWriteCwd).performClick();
        AlertDialog dialog = latest();
        ListView list = dialog.findViewById(R.id.file_browser_list);
        assertEquals(1, list.getAdapter().getCount()); // mode 0 with "directories only": no files
        list.performItemClick(null, 0, 0);
        assertEquals(new File(dir, "sub").getAbsolutePath(), ((TextView) dialog.findViewById(R.id.file_browser_path)).getText().toString());
        dialog.findViewById(R.id.file_browser_up).performClick();
        dialog.findViewById(R.id.file_browser_new).performClick();
        AlertDialog nameDialog = latest();
        ((android.widget.EditText) shadowOf(nameDialog).getView()).setText("made");
        click(nameDialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(dir, "made").isDirectory());
        assertEquals(2, list.getAdapter().getCount());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(dir.getAbsolutePath(), path.getText().toString());
    }

    @Test
    public void filterListsMatchingNamesOnly() {
        FileListAdapter adapter = pathField(1, "").suggestions;
        FileListFilter filter = (FileListFilter) adapter.getFilter();
        filter.publishResults(null, filter.performFiltering(new File(dir, "NO").getPath()));
        assertEquals(1, adapter.getCount());
        assertEquals(notes, adapter.getItem(0));
        TextView row = (TextView) adapter.getView(0, null, new FrameLayout(app));
        assertTrue(row.getText().toString().endsWith("notes.txt"));
        // A lone exact match repeats the input: dropped.
        filter.publishResults(null, filter.performFiltering(notes.getPath()));
        assertEquals(0, adapter.getCount());
        // Mode 0 (a directory) suggests directories only.
        FileListAdapter dirs = pathField(0, "").suggestions;
        FileListFilter dirFilter = (FileListFilter) dirs.getFilter();
        dirFilter.publishResults(null, dirFilter.performFiltering(new File(dir, "no").getPath()));
        assertEquals(0, dirs.getCount());
        dirFilter.publishResults(null, dirFilter.performFiltering(new File(dir, "su").getPath()));
        assertEquals(1, dirs.getCount());
    }

    @Test
    public void pathFieldOffersMatchingNamesAndTakesThePickedOne() throws Exception {
        EditTextPath path = openPathDialog(new File(dir, "no").getPath()).findViewById(R.id.editPathEdit);
        for (int i = 0; i < 200 && path.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10); // the field filters on a thread of its own
            idle();
        }
        path.showDropDown(); // Robolectric's dialog windows are never visible, so the list does not open itself
        ListView list = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(notes.getPath(), path.getText().toString());
    }

    /** Opens the path dialog from the started program's record button and types the path. */
    private static AlertDialog openPathDialog(String text) {
        AlertDialog dialog = AppStartTest.clickAction(AppStartTest.startApp(), PathDialogHost.class);
        ((TextView) dialog.findViewById(R.id.editPathEdit)).setText(text);
        return dialog;
    }

    @Test
    public void editPathThatCannotBeOpenedShowsTheError() {
        AlertDialog dialog = openPathDialog(new File(dir, "none/x.lua").getPath());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(MainService.instance.scriptRunner);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(latest()).getMessage().toString().contains("none/x.lua"));
    }

    @Test
    public void switchLanguage() {
        LocaleManager.setLanguage("fr");
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", LocaleManager.getCurrentLocale().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
        LocaleManager.saveLanguage("de");
        assertEquals("de", LocaleManager.getSystemProperty());
        assertEquals("de", Locale.getDefault().getLanguage());
        String[] locales = LocaleManager.getSupportedLocales();
        assertEquals("", locales[0]);
        assertTrue(Arrays.asList(locales).contains("en"));
        assertEquals(locales.length, new java.util.HashSet<>(Arrays.asList(locales)).size());
        LocaleManager.setLanguage("");
        assertEquals(android.content.res.Resources.getSystem().getConfiguration().locale, Locale.getDefault());
    }

    @Test
    public void readStrings() {
        assertEquals("Record", StringResources.getStringById(R.string.record_start));
        assertEquals("Record", StringResources.getStringById(R.string.record_start));
        assertEquals("Yes", StringResources.getStringFor(R.string.yes));
        assertTrue(StringResources.getStringFor(0x7f07fffe).contains("7f07fffe"));
        assertTrue(StringResources.getStringById(0).contains("0"));
        assertEquals("plain_text", StringResources.decodeStringOrNull("plain_text"));
    }

    @Test
    public void suggestionPlacementAndLimits() {
        SuggestionCache.addEntry("1", 1);
        SuggestionCache.addEntry("2", 1);
        assertEquals(Arrays.asList(new EditKey("2", 1, null), new EditKey("1", 1, null)), SuggestionCache.entries);
        SuggestionCache.addEntry("1", (byte) 1, 1); // pinned: to the front, index past it
        assertEquals(new EditKey("1", 1, null), SuggestionCache.entries.getFirst());
        assertEquals(1, SuggestionCache.index);
        SuggestionCache.addEntry("3", 1); // unpinned: after the pinned ones
        assertEquals(new EditKey("3", 1, null), SuggestionCache.entries.get(1));
        assertEquals(3, SuggestionCache.entries.size());
        SuggestionCache.addEntry("", 1);
        assertEquals(3, SuggestionCache.entries.size());
        for (int i = 0; i < 120; i++) SuggestionCache.addEntry("v" + i, 2);
        assertEquals(100, SuggestionCache.entries.size());
        SuggestionCache.clear();
        assertEquals(0, SuggestionCache.index);
    }

    @Test
    public void errorDialogShownAndAnswered() {
        new ErrorDialogTask(new IllegalStateException("boom")).run();
        AlertDialog dialog = latest();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.startsWith("An error occurred:") && message.contains("boom"));
        ApkChecksum.warned = false;
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ApkChecksum.warned);
        new ErrorDialogTask(new IllegalStateException("again")).run();
        click(latest(), DialogInterface.BUTTON_POSITIVE);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
    }

    @Test
    public void intentChooserStartsChosenIntent() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
        Intent[] intents = {new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://b.example"))};
        ApkChecksum.attemptCount = 3;
        new IntentChooserTask(7, "Pick", 1, intents).run();
        AlertDialog dialog = latest();
        assertSame(dialog, ApkChecksum.instance.dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("3") && shadowOf(dialog).getMessage().toString().endsWith("Pick"));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intents[1].getData(), started.intent.getData()); // starts at attemptCount % 2
        assertEquals(1, started.requestCode);
        assertEquals(4, ApkChecksum.attemptCount);
        assertNull(ApkChecksum.instance.dialog);
    }

    @Test
    public void chooserDeclinedAndFlagClearClearFlagBits() {
        ApkChecksum.cache.type = 7;
        new IntentChooserTask(1, "t", 2, new Intent[0]).run();
        click(latest(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, ApkChecksum.cache.type);
        new FlagClearTask(ApkChecksum.instance, 1).run();
        assertEquals(4, ApkChecksum.cache.type);
    }
}
