package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScriptRecorderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	private static AlertDialog latest() {
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(View v) {
		v.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The record button opens the path dialog; the path is typed and Record pressed. */
	private static AlertDialog record(MainService service, String path) {
		AlertDialog dialog = AppStartTest.clickAction(service, PathDialogHost.class);
		((TextView) dialog.findViewById(R.id.editPathEdit)).setText(path);
		click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		return dialog;
	}

	@Test
	public void recordingHoldsHeaderSearchAndOptionWhenReplaced() throws Exception {
		MainService service = AppStartTest.startApp();
		File first = tmp.newFile("rec.lua");
		Files.write(first.toPath(), "old content".getBytes(StandardCharsets.UTF_8));
		File second = new File(tmp.getRoot(), "next.lua");
		assertTrue(record(service, "").isShowing());
		assertNull(service.scriptRunner);
		assertFalse(record(service, first.getPath()).isShowing());
		assertTrue(SuggestionCache.entries.contains(new EditKey(first.getPath(), 4, null)));

		service.resultCount = 5;
		AlertDialog search = AppStartTest.clickAction(service, SearchOptionsDialog.class);
		((TextView) search.findViewById(R.id.search_value)).setText("77");
		click(search.findViewById(R.id.sign_equal));

		AlertDialog options = AppStartTest.openOption(service, R.string.cfg_ranges);
		ListView list = options.getListView();
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		click(options.getButton(DialogInterface.BUTTON_POSITIVE));

		record(service, second.getPath());
		click(latest().getButton(DialogInterface.BUTTON_POSITIVE));
		String text = read(first);
		// The option's closing entry is hidden: the same call as onDialogClick gives its computed name.
		String optionEnd = lasm.AssemblerGuard.decode(MultiChoicePreference.getEncodedTable(),
				0x1ac22b ^ android.bridge.KeyMixer.mix(luaj.crypto.FileViewCalls.getSeed()),
				0x1ac9ab ^ android.bridge.KeyMixer.mix(ExtKeys.seed()),
				0xd425 ^ android.bridge.KeyMixer.mix(android.bridge2.ViewKeys.seed()));
		assertFalse(text.contains("old content"));
		assertTrue(text.contains("101.1"));
		assertTrue(text.indexOf("16142") < text.indexOf("\"77\""));
		assertTrue(text.endsWith(optionEnd));
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(first.getPath()));
		assertEquals(second.getPath(), service.scriptRunner.getFileName());
		assertTrue(second.exists());
	}

	@Test
	public void headerNamesAttachedPackage() throws Exception {
		ConnectionInfo.current = new ConnectionInfo("android.ext", 1);
		try {
			File f = tmp.newFile("s.lua");
			ScriptRunner r = new ScriptRunner(f.getPath());
			r.writeHeader();
			assertTrue(read(f).contains("android.ext"));
		} finally {
			ConnectionInfo.current = null;
		}
	}
}
