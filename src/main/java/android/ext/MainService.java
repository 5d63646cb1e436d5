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

    /** Lays the main view out again in its window after a change of tab or state. */
    public void updateViews() {
        if (mainView != null && mainView.isAttachedToWindow()) new ViewParamsTask(mainParams, mainView).run();
    }

    public CommandRunner commandRunner = new CommandRunner();

    /** The application context of the running service. */
    public static Context context;
    /** The search types last chosen while there were no results. */
    public static int lastTypes;
    static int lastSearchFlags;
    static int lastSearchSeq;

    public WindowManager n;
    /** The main view's window parameters. */
    WindowManager.LayoutParams mainParams;
    public EventLogger eventLogger;
    public ScriptRunner scriptRunner;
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
        if (mainView == null) {
            createMainView();
        }
        mainView.setVisibility(View.VISIBLE);
        currentView = mainView;
        new ViewWindowTask(true, mainParams, mainView).run();
    }

    /** The main view: the action buttons, the tabs and the pages that MainTabChangeListener shows. */
    void createMainView() {
        LocaleManager.applyLanguage();
        com.lannefen.codec.CompatUtils.initConfig();
        Q = new ServiceComponent();
        flagAdapter = new FlagAdapter();
        configAdapter = new ConfigListAdapter();
        mainView = android.view.LayoutInflater.from(this).inflate(R.layout.main_window, null);
        mainParams = windowParams();
        menuButton = mainView.findViewById(R.id.main_menu);
        tabTitle = mainView.findViewById(R.id.main_tab_title);
        tabHint = mainView.findViewById(R.id.main_tab_hint);
        searchBar = mainView.findViewById(R.id.main_search_bar);
        filterPage = mainView.findViewById(R.id.main_filter_page);
        settingsPage = mainView.findViewById(R.id.main_settings_page);
        android.widget.ListView settings = (android.widget.ListView) settingsPage;
        settings.setAdapter(configAdapter);
        settings.setOnItemClickListener(configAdapter);
        BaseDialog[] actions = {new SearchOptionsDialog(), new PathDialogHost(R.drawable.ic_record, R.string.record_script),
                new RunScriptDialog(), new FilterButtonAction(this, R.drawable.ic_filter, R.string.filter)};
        for (BaseDialog action : actions) addAction(action);
        MainMenu menu = new MainMenu(this, new BaseDialog[][] {actions});
        menuButton.setTag(menu);
        menuButton.setOnClickListener(menu);
        tabHost = (android.widget.TabHost) mainView;
        tabHost.setup();
        for (int title : new int[] {R.string.tab_main, R.string.tab_search, R.string.tab_saved, R.string.tab_settings}) {
            tabHost.addTab(tabHost.newTabSpec(getString(title)).setIndicator(getString(title))
                    .setContent(tag -> new View(this)));
        }
        MainTabChangeListener tabs = new MainTabChangeListener(this);
        tabHost.setOnTabChangedListener(tabs);
        // The selected tab's rules apply at start too.
        tabs.onTabChanged(tabHost.getCurrentTabTag());
    }

    /** A button of the main view that shows the action's icon and title and runs it on a click. */
    private void addAction(BaseDialog action) {
        android.widget.Button button = new android.widget.Button(this);
        button.setText(action.titleId);
        button.setCompoundDrawablesWithIntrinsicBounds(0, action.iconId, 0, 0);
        button.setTag(action);
        button.setOnClickListener(action);
        ((android.view.ViewGroup) mainView.findViewById(R.id.main_actions)).addView(button);
    }

    /** A floating window over other apps that takes no focus away from them. */
    static WindowManager.LayoutParams windowParams() {
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
    }

    public boolean isStarted() {
        return started;
    }

    /** Hides the main view and releases what start() registered. */
    public void close() {
        if (mainView != null) {
            mainView.setVisibility(View.GONE);
            new ViewRemoveTask(mainView).run();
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

    /** Before a search is sent. The result count stays: only the daemon's answer would change it, and it is not read. */
    public void prepareSearch(byte seq) {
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

    /** Runs the script's file off the main thread; a file that can't be read shows as the script's error. */
    public void runScript(Script script) {
        this.script = script;
        new Thread(() -> {
            try {
                android.bridge.BridgeHelpers.runScript(script, (byte) 0, new String(
                        java.nio.file.Files.readAllBytes(new java.io.File(script.name).toPath()), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                script.showError(e.toString());
            }
        }).start();
    }

    /** Sends a command with two longs and an int to the memory daemon; the byte is the packet's sequence byte. */
    public void send(byte seq, long a, long b, int c) {
        InOut io = eventLogger.io;
        io.writeHeader(seq, (byte) 54, 20);
        io.writeLong(a);
        io.writeLong(b);
        io.writeInt(c);
        eventLogger.report();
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

    /** Shows the text with the icon in a floating TextPanelView at x, y (PanelRefreshTask keeps it; it gives one icon twice). */
    public FloatPanel openPanel(String text, int x, int y, int icon, int sameIcon) {
        TextPanelView view = new TextPanelView(this, text, x, y);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        WindowManager.LayoutParams params = windowParams();
        params.x = x;
        params.y = y;
        new WindowAttachTask(null, view, params).run();
        return new FloatPanel(view);
    }

    /** The running download, while one runs. */
    public java.util.concurrent.Future<?> controller;

    /** The download dialog's buttons (DownloadProgressDialog.onShow) cancel the running download. */
    @Override
    public void onClick(View v) {
        android.app.UiHelper.dismissCurrent(R.string.download_cancelled);
    }
}
