package android.ext;

/** Trims StringResources' cache once no string was fetched for a minute; runs every minute. */
class PeriodicChecker implements Runnable {
    static final long PERIOD = 60000L;

    @Override
    public void run() {
        long last = StringResources.lastRefresh;
        if (last != 0L && app.bridge.Helpers.currentTicks() - last >= PERIOD) {
            StringResources.refreshCache();
        }
        luaj.lib.jse.JseHelpers2.setListener(this);
    }
}
