package android.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainService service;

    @Before
    public void setUp() {
        Config.registry.clear();
        service = AppStartTest.startApp();
    }

    private static RangeInputDialog limitOption() {
        return (RangeInputDialog) Config.registry.get(R.string.cfg_limit);
    }

    /** Opens an option's dialog from the started program's settings list. */
    private AlertDialog open(int id) {
        return AppStartTest.openOption(service, id);
    }

    private static void click(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private AlertDialog enter(String text) {
        AlertDialog d = open(R.string.cfg_limit);
        ((EditText) d.findViewById(R.id.value_input)).setText(text);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        return d;
    }

    @Test
    public void changedSettingIsSavedAndApplied() {
        enter("250");
        assertEquals(250, Config.limit);
        assertEquals(250L, Config.prefs().getLong(Integer.toString(R.string.cfg_limit), 0));
        limitOption().current = 1;
        Config.load();
        assertEquals(250, limitOption().current);
    }

    @Test
    public void rangeIsEnteredAndAnInvalidOneRejected() {
        assertFalse(enter("5000").isShowing());
        assertEquals(5000, Config.limit);
        AlertDialog d = enter("2000000");
        assertTrue(d.isShowing());
        assertNotNull(((EditText) d.findViewById(R.id.value_input)).getError());
        assertEquals(5000, Config.limit);
        enter("abc");
        assertEquals(5000, Config.limit);
    }

    @Test
    public void optionDialogShowsItsInternalKeyboardWhileTheFieldHasTheFocus() {
        AlertDialog d = open(R.string.cfg_limit);
        InternalKeyboard keyboard = d.findViewById(R.id.keyboard_tip);
        assertEquals(android.view.View.VISIBLE, keyboard.getVisibility());
        TextView label = d.findViewById(R.id.range_description);
        label.setFocusableInTouchMode(true);
        label.requestFocus();
        d.getWindow().getCallback().onWindowFocusChanged(true);
        assertEquals(android.view.View.GONE, keyboard.getVisibility());
    }

    @Test
    public void internalKeyboardKeysTypeIntoTheField() {
        AlertDialog d = open(R.string.cfg_limit);
        ShadowLooper.idleMainLooper();
        InternalKeyboard keyboard = d.findViewById(R.id.keyboard_tip);
        EditText field = d.findViewById(R.id.value_input);
        field.setText("");
        java.util.List<Integer> codes = new java.util.ArrayList<>();
        for (android.inputmethodservice.Keyboard.Key key : keyboard.getKeyboard().getKeys()) codes.add(key.codes[0]);
        for (int code : new int[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '.', -5, -4}) {
            assertTrue(codes.contains(code));
        }
        for (int code : new int[] {'-', '1', '2', '.', '5', -5, '7'}) keyboard.onKey(code, null);
        assertEquals("-12.7", field.getText().toString());
    }

    @Test
    public void languageRowSavesAndAppliesTheLanguage() {
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        AlertDialog d = open(R.string.cfg_language);
        android.widget.ListAdapter items = d.getListView().getAdapter();
        assertEquals(service.getString(R.string.cfg_language_system), items.getItem(0).toString());
        int de = 1;
        while (!"de".equals(items.getItem(de).toString())) de++;
        shadowOf(d).clickOnItem(de);
        ShadowLooper.idleMainLooper();
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
        assertEquals("de", android.codec.CompatUtil.getSystemLanguage());
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        service.close();
        AppStartTest.startApp();
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
    }

    @Test
    public void wideOptionKeepsAllSixtyFourBitsAndFieldsHoldEightCharacters() {
        AlertDialog d = open(R.string.cfg_timeout);
        EditText input = d.findViewById(R.id.value_input);
        input.setText("0x100000002");
        assertEquals("0x100000", input.getText().toString());
        input.setText("-2");
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(-2L, Config.timeout);
        assertEquals(-1, ((DialogButtonHandler) Config.registry.get(R.string.cfg_timeout)).extra);
    }

    @Test
    public void severalChoicesArePickedInTheMultiChoicePreference() {
        AlertDialog d = open(R.string.cfg_ranges);
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 12}) pick(d, i);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2 | 0x20000, Config.ranges);
    }

    @Test
    public void multiChoiceDefaultAndSummaryFollowTheMask() {
        MultiChoicePreference p = (MultiChoicePreference) Config.registry.get(R.string.cfg_ranges);
        assertEquals(0x4003F, p.defaultValue);
        p.value = 0;
        assertEquals("", p.getSummary().toString());
        p.value = 2 | 1;
        assertFalse(p.getSummary().toString().isEmpty());
    }

    @Test
    public void seekOptionSavesProgressAndTintsItsIcon() {
        AlertDialog d = open(R.string.cfg_opacity);
        SeekBarIndicator o = (SeekBarIndicator) Config.registry.get(R.string.cfg_opacity);
        SeekBar s = o.seekerRef.get();
        s.setProgress(40);
        assertTrue(((android.view.ViewGroup) s.getParent()).getChildAt(1) instanceof android.widget.ImageView);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(40, Config.y);
    }

    private static void pick(AlertDialog d, int i) {
        ListView list = d.getListView();
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listChoiceIsSavedAndChoiceThreeWarns() {
        AlertDialog d = open(R.string.cfg_hide);
        pick(d, 2);
        assertEquals(2, Config.hideMode);
        AlertDialog list = open(R.string.cfg_hide);
        pick(list, 3);
        assertEquals(3, Config.hideMode);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice != list && notice.isShowing());
        assertNotNull(shadowOf(notice).getMessage());
    }

    @Test
    public void speedIsSetFromTheSpeedDialogWithPreview() {
        AlertDialog d = open(R.string.cfg_speeds);
        EditTextSpeeds edit = findSpeeds(d.getWindow().getDecorView());
        edit.setText("2");
        edit.setSelection(1);
        TextView preview = (TextView) ((android.view.ViewGroup) edit.getParent()).getChildAt(1);
        assertEquals("2 / 1", preview.getText().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2.0, ConfigListAdapter.speeds.getCurrent(), 0);
    }

    @Test
    public void speedPreviewShowsFractionOfTheValueAtTheCursor() {
        EditTextSpeeds edit = new EditTextSpeeds(RuntimeEnvironment.getApplication());
        TextView preview = new TextView(RuntimeEnvironment.getApplication());
        edit.setWatcher(new SpeedPreviewWatcher(null, edit, preview));
        edit.setText("1.5;0.25");
        edit.setSelection(0);
        assertEquals("3 / 2", preview.getText().toString());
        edit.setSelection(6);
        assertEquals("1 / 4", preview.getText().toString());
        edit.setText("0;x");
        edit.setSelection(2);
        assertFalse(preview.getText().toString().contains(" / "));
    }

    /** Opens the search dialog from the started program's search button; results stand for the daemon's count. */
    private AlertDialog openSearch(long results) {
        service.resultCount = results;
        MainService.lastTypes = 4;
        return AppStartTest.clickAction(service, SearchOptionsDialog.class);
    }

    private static void type(AlertDialog d, int id, String text) {
        ((android.widget.EditText) d.findViewById(id)).setText(text);
    }

    private List<daemon.MemoryDaemon.Packet> daemonPackets() {
        return ((daemon.MemoryDaemon) service.eventLogger.io.out).received;
    }

    @Test
    public void withNoResultsTheSearchDialogStartsAnUnknownValueSearch() {
        AlertDialog d = openSearch(0);
        type(d, R.id.search_start, "4096");
        type(d, R.id.search_end, "8192");
        type(d, R.id.search_step, "4");
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        List<daemon.MemoryDaemon.Packet> got = daemonPackets();
        assertEquals(2, got.size());
        assertEquals(53, got.get(0).cmd);
        assertEquals(52, got.get(1).cmd);
        assertArrayEquals(new long[] {4, 4096, 8192, 4}, got.get(1).fields);
        assertEquals(4, MainService.lastSearchFlags);
    }

    @Test
    public void noResultsSearchDialogStaysOpenOnABadRange() {
        AlertDialog d = openSearch(0);
        type(d, R.id.search_start, "12zz");
        type(d, R.id.search_end, "8192");
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(d.isShowing());
        assertEquals("12zz", ((TextView) d.findViewById(R.id.search_start)).getText().toString());
        assertEquals(0, daemonPackets().size());
        type(d, R.id.search_start, "4096");
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(d.isShowing());
        assertEquals(2, daemonPackets().size());
    }

    @Test
    public void searchOptionsSendARangeSearch() {
        AlertDialog d = openSearch(5);
        type(d, R.id.search_value, "10~20");
        type(d, R.id.search_start, "4096");
        type(d, R.id.search_end, "8192");
        type(d, R.id.search_step, "4");
        click(d.findViewById(R.id.sign_equal));
        List<daemon.MemoryDaemon.Packet> got = daemonPackets();
        assertEquals(1, got.size());
        assertEquals(51, got.get(0).cmd);
        assertArrayEquals(new long[] {10, 20, 4 | 0x800000, 0x20000000, 1, 4096, 8192, 4}, got.get(0).fields);
        // The search refines the results: their count stays for the next dialog.
        assertEquals(5, service.resultCount);
    }

    @Test
    public void aValueSearchSendsTheValueAndBadTextReachesNothing() {
        AlertDialog d = openSearch(5);
        type(d, R.id.search_value, "abc");
        click(d.findViewById(R.id.sign_greater));
        // A range takes only the equal and not-equal signs.
        type(d, R.id.search_value, "10~20");
        click(d.findViewById(R.id.sign_less));
        assertTrue(d.isShowing());
        assertEquals(0, daemonPackets().size());
        type(d, R.id.search_value, "77");
        click(d.findViewById(R.id.sign_greater));
        List<daemon.MemoryDaemon.Packet> got = daemonPackets();
        assertEquals(1, got.size());
        assertArrayEquals(new long[] {77, 0, 4, 0x8000000, 1, 0, -1, 0}, got.get(0).fields);
    }

    @Test
    public void hexValueWithTheDigitEIsSearchedAsHex() {
        AlertDialog d = openSearch(5);
        type(d, R.id.search_value, "1eh");
        click(d.findViewById(R.id.sign_greater));
        assertEquals(0x1e, daemonPackets().get(0).fields[0]);
    }

    private static EditTextSpeeds findSpeeds(android.view.View v) {
        if (v instanceof EditTextSpeeds) return (EditTextSpeeds) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditTextSpeeds e = findSpeeds(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
