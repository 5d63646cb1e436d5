package android.ext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Logs each activity's lifecycle steps. */
public class ActivityLogger implements Application.ActivityLifecycleCallbacks {
    final Application app;

    public ActivityLogger(Application app) {
        this.app = app;
    }

    private static void log(Activity activity, String step) {
        DebugLog.debug(activity.getClass().getName() + ' ' + step);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        log(activity, "saved");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
