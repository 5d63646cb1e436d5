package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Context ctx;
    private MainService service;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MainService.class).get();
        MainService.instance = service;
    }

    private static AlertDialog latest() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // --- DialogManager: message, error and choice dialogs shown and answered

    @Test
    public void messageDialogIsShownAndAnswered() {
        AtomicInteger answer = new AtomicInteger(-9);
        DialogManager.applyBuilder(DialogManager.newBuilder(ctx).setMessage("hello")
                .setPositiveButton(R.string.ok, (d, w) -> answer.set(w)));
        AlertDialog d = latest();
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_POSITIVE, answer.get());
        assertFalse(d.isShowing());
    }

    @Test
    public void errorDialogPostedFromBuilderIsShownAndCancelled() {
        AtomicInteger answer = new AtomicInteger(0);
        DialogManager.postBuilder(DialogManager.createDefaultBuilder().setTitle("error").setMessage("boom")
                .setNegativeButton(R.string.cancel, (d, w) -> answer.set(w)));
        AlertDialog d = latest();
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, answer.get());
    }

    @Test
    public void choiceDialogPicksAnItemThroughTheGuardedListener() {
        AtomicInteger picked = new AtomicInteger(-1);
        DialogManager.applyBuilder(DialogManager.newBuilder(ctx)
                .setItems(new CharSequence[] {"a", "b", "c"}, (d, w) -> picked.set(w)));
        AlertDialog d = latest();
        ListView list = d.getListView();
        list.performItemClick(null, 2, 2);
        assertEquals(2, picked.get());
    }

    @Test
    public void enterInTheEditFieldPressesThePositiveButton() {
        AtomicInteger answer = new AtomicInteger(0);
        android.widget.EditText edit = new android.widget.EditText(ctx);
        AlertDialog d = DialogManager.attachEnterAction(DialogManager.newBuilder(ctx).setView(edit)
                .setPositiveButton(R.string.ok, (x, w) -> answer.set(2)).create(), edit);
        ShadowLooper.idleMainLooper();
        assertTrue(d.isShowing());
        edit.onEditorAction(0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, answer.get());
    }

    @Test
    public void dismissAllClosesEveryShownDialogAndTellsTheService() {
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        DialogManager.applyBuilder(DialogManager.newBuilder(ctx).setMessage("one"));
        AlertDialog one = latest();
        DialogManager.applyBuilder(DialogManager.newBuilder(ctx).setMessage("two"));
        AlertDialog two = latest();
        new DialogRunner(new PermissionGuard(), DialogManager.newBuilder(ctx).setMessage("three")).run();
        AlertDialog three = latest();
        assertTrue(three.getWindow().getCallback() instanceof KeyboardWindowCallback);
        service.mainView = new View(ctx);
        service.mainView.setVisibility(View.GONE);
        DialogManager.dismissAll();
        assertFalse(one.isShowing());
        assertFalse(two.isShowing());
        assertFalse(three.isShowing());
        assertEquals(View.VISIBLE, service.mainView.getVisibility());
    }

    @Test
    public void releasingTheLastDialogStopsShowingTheFloatingIcon() {
        service.showApp = new ShowApp();
        service.showApp.shown = true;
        DialogManager.releaseDialog();
        assertFalse(service.showApp.shown);
    }

    @Test
    public void severalDismissAndShowListenersAllRun() {
        AlertDialog d = DialogManager.newBuilder(ctx).setMessage("m").create();
        AtomicInteger shows = new AtomicInteger();
        AtomicInteger dismisses = new AtomicInteger();
        DialogManager.addShowListener(d, x -> shows.incrementAndGet());
        DialogManager.addShowListener(d, x -> shows.incrementAndGet());
        DialogManager.addDismissListener(d, x -> dismisses.incrementAndGet());
        DialogManager.addDismissListener(d, x -> dismisses.incrementAndGet());
        d.show();
        d.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, shows.get());
        assertEquals(2, dismisses.get());
    }

    // --- entry list (input history)

    private EntryListAdapter historyAdapter(ListView list) {
        SuggestionCache.clear();
        SuggestionCache.addEntry("100", 4);
        SuggestionCache.addEntry("200", 4);
        SuggestionCache.addEntry("300", 8);
        EntryListAdapter adapter = new EntryListAdapter(ctx, 4);
        list.setAdapter(adapter);
        return adapter;
    }

    @Test
    public void entryListShowsEntriesOfItsTypeAndReactsToClickLongClickAndFocus() {
        ListView list = new ListView(ctx);
        EntryListAdapter adapter = historyAdapter(list);
        assertEquals(2, adapter.getCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        View row = list.getChildAt(1);
        TextView title = row.findViewById(R.id.history_title);
        assertEquals(adapter.getItem(1).toString(), title.getText().toString());

        AtomicInteger clicked = new AtomicInteger(-1);
        list.setOnItemClickListener((p, v, pos, id) -> clicked.set(pos));
        adapter.onClick(row);
        assertEquals(1, clicked.get());

        assertTrue(adapter.onLongClick(row));
        AlertDialog rename = latest();
        assertTrue(rename.isShowing());

        adapter.dialog = rename;
        EntryListAdapter.selectionMode = true;
        View input = row.findViewById(R.id.history_input);
        adapter.onFocusChange(input, true);
        assertTrue(input.isSelected());
        EntryListAdapter.selectionMode = false;
    }

    @Test
    public void renamingAnEntryKeepsItsNewDescription() {
        ListView list = new ListView(ctx);
        EntryListAdapter adapter = historyAdapter(list);
        EditKey key = ((EntryListAdapter.EntryItem) adapter.getItem(0)).key;
        adapter.renameEntry(key, "  my value  ", true);
        assertEquals("my value", key.description);
    }

    @Test
    public void aLongClickOnASettingsFieldListsTheHistoryOfItsTypesAndTypesThePickedEntryIn() {
        SuggestionCache.clear();
        SettingsPanel panel = new SettingsPanel(0, new Record());
        panel.nameInput.setText("speed");
        panel.name();
        panel.setPath("1000");
        panel.path();
        // The name field lists names and values, the path field values only.
        panel.nameInput.performLongClick();
        assertEquals(2, latest().getListView().getAdapter().getCount());
        EditText path = panel.pathField();
        path.setSelection(0);
        path.performLongClick();
        AlertDialog history = latest();
        assertEquals(1, history.getListView().getAdapter().getCount());
        shadowOf(history).clickOnItem(0);
        assertEquals("10001000", path.getText().toString());
    }

    // --- floating action mode

    @Test
    public void floatingActionModeIsShownOverTheViewAndItsItemClicked() {
        Dialog host = new Dialog(ctx);
        KeyboardWindowCallback cb = new KeyboardWindowCallback(host);
        AtomicInteger clicked = new AtomicInteger();
        ActionMode mode = cb.onWindowStartingActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                menu.add(0, 7, 0, "Copy");
                return true;
            }

            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                clicked.set(item.getItemId());
                return true;
            }

            public void onDestroyActionMode(ActionMode m) {
            }
        });
        assertTrue(mode instanceof FloatingActionMode);
        assertTrue(FloatingActionMode.isShown(mode));
        LinearLayout bar = FloatingActionMode.containerOf(mode);
        assertEquals(1, bar.getChildCount());
        Button button = (Button) bar.getChildAt(0);
        assertEquals("Copy", button.getText().toString());
        button.performClick();
        assertEquals(7, clicked.get());
        mode.finish();
        assertFalse(FloatingActionMode.isShown(mode));
    }

    // --- internal keyboard

    @Test
    public void internalKeyboardTypesIntoTheFocusedField() {
        Dialog dialog = new Dialog(ctx);
        android.widget.EditText edit = new android.widget.EditText(ctx);
        dialog.setContentView(edit);
        dialog.show();
        edit.requestFocus();
        InternalKeyboard keyboard = new InternalKeyboard(ctx, null);
        keyboard.attach(dialog.getWindow());
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        keyboard.onKey('4', null);
        keyboard.onKey('2', null);
        keyboard.onKey(android.inputmethodservice.Keyboard.KEYCODE_DELETE, null);
        keyboard.onText("7F");
        assertEquals("47F", edit.getText().toString());
    }

    // --- download progress dialog

    @Test
    public void downloadProgressDialogIsUpdatedAndCancelled() {
        FutureTask<Void> download = new FutureTask<>(() -> null);
        service.controller = download;
        DownloadProgressDialog p = new DownloadProgressDialog();
        assertFalse(p.isShowing());
        p.dismiss(true);
        ShadowLooper.idleMainLooper();
        assertTrue(p.isShowing());
        assertTrue(p.dialog.isShowing());

        p.showProgress("file.zip", 50, 200, 1, 3, 2048, "25%");
        assertEquals("file.zip", p.messageView.getText().toString());
        assertEquals(50, p.progressBar.getProgress());
        assertEquals(200, p.progressBar.getMax());
        assertEquals("25%", p.percentText.getText().toString());
        assertEquals(View.VISIBLE, p.detailsView.getVisibility());
        assertTrue(p.countText.getText().toString().contains("1 / 3"));

        p.dialogView.findViewById(R.id.downloadalertcancel).performClick();
        assertEquals(ctx.getString(R.string.download_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(download.isCancelled());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(p.isShowing());
    }

    @Test
    public void downloadDialogStaysWhileTheDownloadRunsAndItsCancelButtonStopsIt() {
        FutureTask<Void> download = new FutureTask<>(() -> null);
        service.controller = download;
        DownloadProgressDialog p = new DownloadProgressDialog();
        p.dismiss(true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(p.dialog.isShowing());
        p.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(download.isCancelled());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(p.isShowing());
    }

    @Test
    public void progressWithoutMaximumIsIndeterminateAndOneFileHidesDetails() {
        DownloadProgressDialog p = new DownloadProgressDialog();
        p.applyProgress(null, -1, 0, 1, 1, 0, "");
        assertTrue(p.progressBar.isIndeterminate());
        assertEquals(View.GONE, p.detailsView.getVisibility());
        assertEquals("", p.remainingText.getText().toString());
    }

    // --- page history

    @Test
    public void pageHistoryIsListedWithIconsAndOnePicked() throws Exception {
        java.io.File icon = new java.io.File(ctx.getFilesDir(), "icon.png");
        java.nio.file.Files.write(icon.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        PageHistoryDialog h = new PageHistoryDialog();
        h.add(0x1000, "first");
        h.add(0x2000, icon.getPath());
        h.add(0x3000, "third");
        assertEquals(0x3000, h.currentId());
        h.showList();
        AlertDialog d = latest();
        ListView list = d.getListView();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(2, list.getCheckedItemPosition());
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertTrue(row.getCompoundDrawablesRelative()[0] instanceof android.graphics.drawable.BitmapDrawable);
        h.onClick(d, 0);
        assertEquals(0x1000, h.currentId());
        assertEquals(0x1000, service.lastAddress);
    }

    @Test
    public void pageHistoryCutsTheForwardPartAndStopsAtItsEnds() {
        PageHistoryDialog h = new PageHistoryDialog();
        h.goBack();
        assertEquals(ctx.getString(R.string.history_empty), ShadowToast.getTextOfLatestToast());
        h.add(1, "a");
        h.add(2, "b");
        h.onClick(null, 0);
        h.add(3, "c");
        assertEquals(3, h.currentId());
        h.goForward();
        assertEquals(ctx.getString(R.string.history_last), ShadowToast.getTextOfLatestToast());
        h.goBack();
        assertEquals(1, h.currentId());
        h.goBack();
        assertEquals(ctx.getString(R.string.history_first), ShadowToast.getTextOfLatestToast());
    }

    // --- context menu

    @Test
    public void contextMenuCopyActionPutsTheValueOnTheClipboard() {
        ContextMenuClickListener l = new ContextMenuClickListener(new ItemContextMenu(),
                Arrays.asList(R.drawable.ic_menu_copy), new ArrayList<>(Arrays.asList("1A2B")), null);
        AlertDialog d = DialogManager.newBuilder(ctx).setMessage("m").show();
        l.onClick(d, 0);
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1A2B", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(d.isShowing());
        // The copy-to-service row hands the value to the started service's component.
        MainService started = AppStartTest.startApp();
        new ContextMenuClickListener(new ItemContextMenu(), Arrays.asList(R.drawable.ic_menu_goto), new ArrayList<>(Arrays.asList("3C")), null).onClick(d, 0);
        assertEquals("3C", started.Q.copied);
    }

    @Test
    public void contextMenuIndexOutOfRangeKeepsTheDialog() {
        ContextMenuClickListener l = new ContextMenuClickListener(new ItemContextMenu(),
                Arrays.asList(R.drawable.ic_menu_copy), new ArrayList<>(Arrays.asList("1")), null);
        AlertDialog d = DialogManager.newBuilder(ctx).setMessage("m").show();
        l.onClick(d, 5);
        assertTrue(d.isShowing());
    }

    // --- toasts

    @Test
    public void toastIsShownPolledAndClosedByTheHook() {
        Toast first = Toast.makeText(ctx, "one", Toast.LENGTH_LONG);
        ToastHook.show(first);
        assertSame(first, ShadowToast.getLatestToast());
        Toast polled = Toast.makeText(ctx, "polled", Toast.LENGTH_LONG);
        ToastPoller.setCurrentToast(polled);
        Toast second = Toast.makeText(ctx, "two", Toast.LENGTH_LONG);
        ToastHook.show(second);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(first).isCancelled());
        assertTrue(shadowOf(polled).isCancelled());
        assertFalse(shadowOf(second).isCancelled());
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(second).isCancelled());
    }

    /** Text toasts as the platform makes them: below target 30 they have a view. */
    @Implements(Toast.class)
    public static class PlatformTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            if (context.getApplicationInfo().targetSdkVersion < 30) toast.setView(new TextView(context));
            return toast;
        }
    }

    @Test
    @Config(shadows = PlatformTextToast.class)
    public void pollerToastIsShownWithItsViewAndKeptForCancelling() {
        new ToastMaker(null).run();
        Toast made = ShadowToast.getLatestToast();
        assertEquals(View.VISIBLE, made.getView().getVisibility());
        assertSame(made, ToastHook.currentToast);
    }

    // --- main window tabs

    @Test
    public void mainTabRulesApplyAtStart() {
        MainService service = AppStartTest.startApp();
        assertEquals(0, service.tabHost.getCurrentTab());
        assertEquals(View.VISIBLE, service.tabHint.getVisibility());
        for (View v : new View[] {service.tabTitle, service.searchBar, service.filterPage, service.settingsPage}) {
            assertEquals(View.GONE, v.getVisibility());
        }
    }

    @Test
    public void tabChangeShowsThePagesOfTheTab() {
        MainService service = AppStartTest.startApp();
        TabHost host = service.tabHost;
        service.mainParams = MainService.windowParams();
        host.setCurrentTab(3);
        // The window is laid out again with the main view's parameters.
        assertSame(service.mainParams, service.mainView.getLayoutParams());
        assertEquals(View.VISIBLE, service.settingsPage.getVisibility());
        assertEquals(View.GONE, service.tabHint.getVisibility());
        assertEquals(View.GONE, service.filterPage.getVisibility());
        assertEquals(3, service.tabState);

        host.setCurrentTab(1);
        assertEquals(View.VISIBLE, service.filterPage.getVisibility());
        assertEquals(View.VISIBLE, service.searchBar.getVisibility());
        assertEquals(View.GONE, service.settingsPage.getVisibility());
        assertEquals(View.GONE, service.tabTitle.getVisibility());
    }
}
