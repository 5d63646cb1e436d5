package android.ext;

import android.view.WindowManager;

import android.view.View;

import android.os.IBinder;

import android.content.Intent;

import android.content.Context;

public class MainService extends android.app.Service implements View.OnClickListener {

    public android.view.View anchorView;

    /** The running service, set when it starts. */
    public static MainService instance;
    public ShowApp showApp;
    public android.view.View currentView;
    public android.view.View mainView;
    public android.widget.ImageButton menuButton;
    public android.widget.TabHost tabHost;
    public android.view.View filterPage;
    public android.view.View searchBar;
    public android.view.View settingsPage;
    public android.widget.TextView tabTitle;
    public android.widget.TextView tabHint;
    public ConfigListAdapter configAdapter;
    public int tabState;
    public ServiceComponent Q;
    public FlagAdapter flagAdapter;

    /** After the dialogs closed the main view is shown again. */
    public void onDialogsClosed() {
        if (mainView != null) mainView.setVisibility(android.view.View.VISIBLE);
    }

    /** Redraws the main view after a change of tab or state. */
    public void updateViews() {
        if (mainView != null) mainView.invalidate();
    }

    public ReportWriter reportWriter;
    public CommandRunner commandRunner = new CommandRunner();

    /** The application context of the running service. */
    public static Context context;
    /** The search types last chosen while there were no results. */
    public static int lastTypes;
    static int lastSearchFlags;
    static int lastSearchSeq;

    public WindowManager n;
    public EventLogger eventLogger;
    public ScriptRunner scriptRunner;
    public ItemSource recorder;
    public Panel panel;
    public FloatPanel floatPanel;
    public Object selected;
    public boolean refreshing;
    public boolean restrictedMode;
    public long resultCount;
    public long delay;
    public double ratio = 1.0;
    public Script script;
    boolean started;
    ComponentMemoryCallbacks memoryCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.bridge.GuardedCalls.startService(this);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        close();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Sets the service going once: window manager, memory callbacks and the daemon client. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        n = (WindowManager) getSystemService(WINDOW_SERVICE);
        memoryCallbacks = new ComponentMemoryCallbacks();
        registerComponentCallbacks(memoryCallbacks);
        if (eventLogger == null) {
            eventLogger = new EventLogger();
            eventLogger.io.out = new daemon.MemoryDaemon();
        }
    }

    public boolean isStarted() {
        return started;
    }

    /** Hides the main view and releases what start() registered. */
    public void close() {
        if (mainView != null) {
            mainView.setVisibility(View.GONE);
        }
        if (memoryCallbacks != null) {
            unregisterComponentCallbacks(memoryCallbacks);
            memoryCallbacks = null;
        }
        started = false;
    }

    public void refresh() {
        updateViews();
    }

    /** Drops the results and the selection. */
    public void reset() {
        resultCount = 0;
        selected = null;
        refresh();
    }

    public void shutdown() {
        close();
        stopSelf();
    }

    public boolean isReady() {
        return started && eventLogger != null;
    }

    public void setDelay(long ms) {
        delay = ms;
    }

    public void applyRatio(byte mode, double value) {
        ratio = value;
    }

    public void prepareSearch(byte seq) {
        resultCount = 0;
    }

    public void clearResults(byte seq) {
        resultCount = 0;
        selected = null;
    }

    public static int getSearchTypes() {
        return lastTypes;
    }

    public static void onSearchStarted(int flags, int seq) {
        lastSearchFlags = flags;
        lastSearchSeq = seq;
    }

    public boolean onLongClick(View view) {
        return false;
    }

    public void runScript(Script script) {
        this.script = script;
    }

    /** Command to the memory daemon: its packet layout is not in the first commit, so nothing goes out. */
    public void send(byte code, long a, long b, int c) {
    }

    public void record(String name, int id, String meta) {
        if (scriptRunner != null) {
            scriptRunner.write(name + ' ' + id + ' ' + meta + '\n');
        }
    }

    public void process(long id, int offset) {
        selected = id + offset;
    }

    public boolean fuzzyMode;
    public boolean stopRequested;

    /** Opens the main menu. */
    public void openMenu() {
        if (menuButton != null) menuButton.performClick();
    }

    /** The address last gone to from the page history, and how it was listed. */
    public long lastAddress;
    public int lastOrder;

    /** Shows the memory at the address. */
    public void navigate(long address, int order) {
        lastAddress = address;
        lastOrder = order;
        updateViews();
    }

    /** The floating panel that PanelRefreshTask keeps on the service; its view is not in the first commit. */
    public FloatPanel openPanel(String text, int x, int y, int width, int height) {
        floatPanel = new FloatPanel();
        return floatPanel;
    }

    /** The running download, while one runs. */
    public java.util.concurrent.Future<?> controller;

    /** The download dialog's buttons (DownloadProgressDialog.onShow) cancel the running download. */
    @Override
    public void onClick(View v) {
        android.app.UiHelper.dismissCurrent(R.string.download_cancelled);
    }
}
