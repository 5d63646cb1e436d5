package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bridge.GuardedCalls;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsThroughManifestAndRegistersItsCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof ActivityLogger));
        assertTrue(luaj.crypto.StringHelper.isInitialized());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.DEBUG));
    }

    @Test
    public void activityStartsTheMainService() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, MainActivity.getInstance());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());

        MainService service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
        assertSame(service, MainService.instance);
        assertTrue(service.isStarted());
        assertTrue(service.isReady());
        assertNotNull(service.n);
        System.out.println("started: " + RuntimeEnvironment.getApplication().getClass().getName() + ", "
                + activity.getClass().getName() + ", " + service.getClass().getName());
    }

    /** Starts the program as a user does: the launcher activity starts the service, which shows its main view. */
    static MainService startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
    }

    /** Clicks the view and gives the dialog shown last. */
    static AlertDialog clickAndGetDialog(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the main view's button that runs the action of the given class; gives the dialog shown last. */
    static AlertDialog clickAction(MainService service, Class<?> action) {
        ViewGroup actions = service.mainView.findViewById(R.id.main_actions);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (action.isInstance(actions.getChildAt(i).getTag())) return clickAndGetDialog(actions.getChildAt(i));
        }
        throw new AssertionError(action.getName());
    }

    /** Taps the option's row in the settings tab; gives the dialog shown last. */
    static AlertDialog openOption(MainService service, int option) {
        service.tabHost.setCurrentTab(3);
        ((ListView) service.settingsPage).performItemClick(null, Config.registry.indexOfKey(option), option);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** From the launcher: the service shows its main view, whose buttons, tabs and settings open their screens. */
    @Test
    public void startedServiceShowsTheMainViewAndItsScreens() {
        LocaleManager.saveLanguage("de");
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        MainService service = startApp();
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
        assertTrue(service.mainView.isAttachedToWindow());
        assertSame(service.mainView, service.currentView);

        AlertDialog searchDialog = clickAction(service, SearchOptionsDialog.class);
        assertNotNull(searchDialog.findViewById(R.id.search_value));
        searchDialog.dismiss();
        clickAction(service, FilterButtonAction.class);
        assertTrue(service.flagAdapter.filterShown);
        Button search = (Button) ((ViewGroup) service.mainView.findViewById(R.id.main_actions)).getChildAt(1);
        assertEquals(service.getString(R.string.search_options), search.getText().toString());
        assertNotNull(search.getCompoundDrawables()[1]);

        for (int option : new int[] {R.string.cfg_limit, R.string.cfg_ranges, R.string.cfg_opacity, R.string.cfg_speeds}) {
            AlertDialog dialog = openOption(service, option);
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }

        new PanelRefreshTask(service, true).run();
        ShadowLooper.idleMainLooper();
        assertTrue(service.floatPanel.view.isAttachedToWindow());
        assertFalse(service.floatPanel.view.getText().toString().isEmpty());
        service.close();
        ShadowLooper.idleMainLooper();
        assertFalse(service.mainView.isAttachedToWindow());
    }

    /** The menu lists the main view's actions; each picked row runs as its own button does. */
    @Test
    public void menuRowsRunTheirActions() {
        MainService service = startApp();
        int[] labels = {0, R.string.record_to_file, R.string.run_script_file};
        for (int row = 0; row < labels.length; row++) {
            service.openMenu();
            ShadowLooper.idleMainLooper();
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(menu).clickOnItem(row);
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog != menu && dialog.isShowing());
            if (row == 0) assertNotNull(dialog.findViewById(R.id.search_value));
            else assertEquals(service.getString(labels[row]),
                    ((android.widget.TextView) dialog.findViewById(R.id.editPathLabel)).getText().toString());
            dialog.dismiss();
        }
        service.openMenu();
        ShadowLooper.idleMainLooper();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        assertTrue(service.flagAdapter.filterShown);
    }

    /** The start-up guards must let the real call through: the log table and the lifecycle wrappers. */
    @Test
    public void startGuardsPassTheRealCalls() {
        assertNotNull(AppApplication.getEncodedStrings());
        MainService service = Robolectric.buildService(MainService.class).create().get();
        GuardedCalls.startService(service);
        assertTrue(service.isStarted());
        service.resultCount = 5;
        GuardedCalls.resetService(service);
        assertEquals(0, service.resultCount);
        GuardedCalls.closeService(service);
        assertFalse(service.isStarted());
    }

    @Test
    public void lowMemoryAndTrimReachTheTrimmer() {
        Application app = RuntimeEnvironment.getApplication();
        app.onLowMemory();
        assertEquals(-1, MemoryTrimmer.lastLevel);
        app.onTrimMemory(20);
        assertEquals(20, MemoryTrimmer.lastLevel);
    }
}
