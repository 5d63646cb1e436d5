package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the script to a file of the temporary folder and gives its path. */
    private String script(String name, String text) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** Types the path into the run dialog and presses Run. */
    private static AlertDialog run(AlertDialog dialog, String path) {
        ((TextView) dialog.findViewById(R.id.editPathEdit)).setText(path);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** The script runs off the main thread: the main looper is run until the condition holds. */
    private static void await(Check condition) throws Exception {
        for (int i = 0; i < 500 && !condition.get(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.get());
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void runScriptFromTheMainViewRunsEachScript() throws Exception {
        MainService service = AppStartTest.startApp();
        File out1 = new File(tmp.getRoot(), "out1.txt");
        File out2 = new File(tmp.getRoot(), "out2.txt");
        String first = script("sum.lua", "local s = 0 for i = 1, 10 do s = s + i * i end\n"
                + "local f = io.open([[" + out1 + "]], 'w') f:write(s, ' ', 2 ^ 10) f:close()");
        String second = script("fact.lua", "local function fact(n) if n < 2 then return 1 end return n * fact(n - 1) end\n"
                + "local f = io.open([[" + out2 + "]], 'w') f:write(fact(10)) f:close()");

        AlertDialog dialog = AppStartTest.clickAction(service, RunScriptDialog.class);
        assertTrue(run(dialog, "").isShowing());
        assertNull(service.script);
        assertFalse(run(dialog, first).isShowing());
        await(() -> out1.exists() && read(out1).equals("385 1024"));

        // The menu's Run script row opens the same dialog.
        service.openMenu();
        ShadowLooper.idleMainLooper();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        run((AlertDialog) ShadowDialog.getLatestDialog(), second);
        await(() -> out2.exists() && read(out2).equals("3628800"));
        assertEquals(second, service.script.name);
    }

    @Test
    public void scriptErrorsShowInTheErrorDialogWithTheScriptName() throws Exception {
        MainService service = AppStartTest.startApp();
        String syntax = script("syntax.lua", "local x = = 1");
        String raised = script("raised.lua", "local n = 3 * 5 error('bad value ' .. n)");
        for (String[] c : new String[][] {{syntax, "unexpected symbol"}, {raised, "bad value 15"}}) {
            AlertDialog dialog = run(AppStartTest.clickAction(service, RunScriptDialog.class), c[0]);
            await(() -> ShadowDialog.getLatestDialog() != dialog);
            AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotSame(dialog, error);
            assertTrue(error.isShowing());
            String text = shadowOf(error).getMessage().toString();
            assertTrue(text, text.contains(c[1]) && text.endsWith("Script: " + c[0]));
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(error.isShowing());
        }
        // The program goes on running.
        assertTrue(service.mainView.isAttachedToWindow());
        assertTrue(AppStartTest.clickAction(service, RunScriptDialog.class).isShowing());
    }

    private interface Check {
        boolean get() throws Exception;
    }
}
