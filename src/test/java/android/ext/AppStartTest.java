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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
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
