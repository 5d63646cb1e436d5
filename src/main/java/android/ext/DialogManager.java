/*
 * Builds, shows, tracks and closes the program's alert dialogs through static helpers. Setup runs
 * on the UI thread through posted runnables: configureWindow sets window flags and a keyboard
 * callback, then DismissPoster calls setupDialogWindow, which styles the window and shows it. Show
 * and dismiss listeners reach a dialog through one holder per dialog, and two static entry lists
 * keep each dialog and holder only weakly, pruning dead entries whenever a listener is added. A
 * static list of weak dialog references lets dismissAll close every open dialog, and a shared
 * counter, lowered by releaseDialog, posts a sync task when it reaches zero. Most field reads go
 * through getters that return the field only when some external state value passes a sign test,
 * and otherwise return null, zero or false.
 */
package android.ext;

import android.widget.TextView;

import android.view.KeyEvent;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.ViewBridge;
import android.bridge2.WindowOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.LangGuard;
import android.lang.LuaViewBridge;
import android.lang.ViewFinder;
import android.lang.StringDecoder;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannefen.codec.LevelSource;
import com.lannefen.codec.ListenerAccess;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.StateFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lasm.ListUtils;
import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.LuaDialogs;
import luaj.crypto.StringHelper;
import luaj.crypto.ShowAppControl;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers2;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

/**
 * Stateless apart from its static fields, so every method can be called without an instance and
 * all callers share the same lists and counter.
 */
public class DialogManager {

    // encoded message text, decoded at runtime
    private static final short[] encode = {1749, 1743, 1758, 1759, 1712, 2205, 2183, 2197, 2199, 2296, 2703, 2728, 2720,
            2725, 2732, 2733, 2793, 2733, 2720, 2746, 2724, 2720, 2746, 2746, 2793, 2733, 2720, 2728, 2725, 2726, 2734,
            2803, 2793};
    /**
     * Only releaseDialog changes this value in the code shown: it lowers the count and resets it
     * to zero once it drops to zero or below.
     */
    private static volatile int dialogCount = 0;
    /**
     * Holds ShowEntry objects; addShowListener looks entries up by dialog identity and removes
     * those whose dialog has been collected.
     */
    private static final List showEntries = new ArrayList();
    /**
     * Holds DismissEntry objects, scanned and pruned in the same way by addDismissListener.
     */
    private static final List dismissEntries = new ArrayList();
    /**
     * Posted by releaseDialog when the dialog count reaches zero; it calls syncDialogCount.
     */
    static final Runnable defaultTask = new GatedRunnable();
    /**
     * Not final because pruneDialogRefs replaces it with a rebuilt list rather than editing it in
     * place.
     */
    private static ArrayList dialogRefs = new ArrayList();

    public static AlertDialog.Builder newBuilder(Context ctx) {
        return new AlertDialog.Builder(ctx);
    }

    /**
     * The window is configured before the setup runnable is posted, so its flags are already set
     * when setupDialogWindow shows the dialog. A null editText skips the Enter-key hook, and the
     * same dialog is returned for chaining.
     */
    public static AlertDialog attachEnterAction(AlertDialog dialog, android.widget.EditText editText) {
        if (editText != null) {
            LuaViewBridge.setEditorActionListener(editText, new EditorActionListener(dialog));
        }

        configureWindowOf(dialog);
        BuildFlags.postToUi(new DismissPoster(dialog));
        return dialog;
    }

    /**
     * Does nothing without a running service. Otherwise it hands the service's show app to
     * AppHelper2, and closes that show app when the service's currentView and mainView are
     * different objects (compared by reference, not by equals).
     */
    static void syncDialogCount() {
        if (AssemblerGuard.getService() != null) {
            AppHelper2.setShowApp(getShowApp(AssemblerGuard.getService()));
            if (getViewX(AssemblerGuard.getService()) != getViewW(AssemblerGuard.getService())) {
                StringCodec.closeApp(getShowApp(AssemblerGuard.getService()));
            }
        }
    }

    public static void applyBuilder(AlertDialog.Builder builder) {
        BuildFlags.showBuilder(builder, null);
    }

    /**
     * The context argument is not read; this does the same as applyBuilder.
     */
    public static void applyBuilderWithContext(AlertDialog.Builder builder, Context context) {
        BuildFlags.showBuilder(builder, null);
    }

    public static void applyBuilderWithText(AlertDialog.Builder builder, EditText editText) {
        // Shows the builder together with the edit text by posting the work to the UI thread
        // instead of running it here.
        BuildFlags.postToUi(new BuilderTextPoster(builder, editText));
    }

    /**
     * The dismiss handler is cleared and the window applied in every case. Everything after the
     * released-state check, including showing the dialog, runs only while isReleasedState is
     * false.
     */
    static void setupDialogWindow(AlertDialog dialog) {
        CompatHelper.setDismissHandler(dialog, null);
        CompatUtil.applyDialogWindow(dialog);
        if (!isReleasedState()) {
            attachItemClickGuardTo(dialog);
            Window window = LayoutFlags.getWindow(dialog);
            // drawable resource id
            ViewBridge.setWindowBackground(window, R.drawable.dialog_background);
            View decor = Helpers.getDecorView(window);
            // The keyboard is attached only when the decor view contains a view with this id;
            // otherwise the window is left without it.
            InternalKeyboard keyboard = (InternalKeyboard) ViewFinder.findViewById(decor, R.id.keyboard_tip);
            if (keyboard != null) {
                CompatHelper.attachKeyboard(keyboard, window);
            }
            // Uses the Android soft-input constants: 16 is adjust-resize, 2 is state-hidden and 5
            // is state-always-visible. It chooses hidden when the decor has no keyboard view, or
            // when a keyboard tip view was found and bit 0 of AppHelper's flags is set. Example: a
            // keyboard view is present and no tip view is found, so the mode is 16 | 5 = 21; with
            // no keyboard view it is 16 | 2 = 18.
            ScriptBridge.setSoftInputMode(window, 16 | ((!LuaViewBridge.hasKeyboardView(decor) || keyboard != null && (AppHelper.getFlags()
                    & 1) != 0) ? 2 : 5));
            BuildFlags.hideView(decor);
            UiBridge.setupWindow(window);
            getHandler();
            LuaBridgeUtils.setupListener(dialog, null);
            ReflectiveBridge.showDialog(dialog);
        }
    }

    /**
     * Each dialog gets at most one holder registered with it. Further listeners are appended to
     * that holder instead of replacing the dialog's dismiss listener.
     */
    public static void addDismissListener(AlertDialog dialog, DialogInterface.OnDismissListener listener) {
        DismissEntry existingEntry = null;

        // The scan also cleans the list: null entries and entries whose dialog has been collected
        // are removed. If more than one entry matches the dialog, the last one found wins.
        for (int i = 0; i < ValueHelper.sizeOf(getDismissEntries()); i++) {
            DismissEntry entry = (DismissEntry) ScriptBridge.getItem(getDismissEntries(), i);
            if (entry == null) {
                Helpers.removeAt(getDismissEntries(), i);
                // Steps back so the element that moved into slot i is checked next. Example: for
                // [dead, B], slot 0 is removed, i returns to -1, and the loop then checks B at
                // slot 0.
                --i;
            } else {
                AlertDialog boundDialog = (AlertDialog) ReflectionCallHelper.unwrap(getDialogRef(entry));
                if (boundDialog == null) {
                    Helpers.removeAt(getDismissEntries(), i);
                    --i;
                } else if (boundDialog == dialog) {
                    existingEntry = entry;
                }
            }
        }

        // No live entry exists for this dialog, so a new holder is registered with the dialog
        // before the entry is stored, and the dialog sends its events to the holder from then on.
        if (existingEntry == null) {
            DismissListenerHolder holder = new DismissListenerHolder();
            LuaDialogs.setDismissHolder(dialog, holder);
            existingEntry = new DismissEntry(dialog, holder);
            ReflectionCallHelper.addItem(getDismissEntries(), existingEntry);
        }

        addDismissListenerTo((DismissListenerHolder) ReflectionCallHelper.unwrap(getDismissRef(existingEntry)), listener);
    }

    /**
     * Same scan-then-create steps as addDismissListener. The match uses the entry's dialog
     * reference (getScheduleRef), and the listener goes into the holder reference (getShowRef).
     */
    public static void addShowListener(AlertDialog dialog, DialogInterface.OnShowListener listener) {
        ShowEntry existingEntry = null;

        for (int i = 0; i < ValueHelper.sizeOf(getShowEntries()); i++) {
            ShowEntry entry = (ShowEntry) ScriptBridge.getItem(getShowEntries(), i);
            if (entry == null) {
                Helpers.removeAt(getShowEntries(), i);
                --i;
            } else {
                AlertDialog boundDialog = (AlertDialog) ReflectionCallHelper.unwrap(getScheduleRef(entry));
                if (boundDialog == null) {
                    Helpers.removeAt(getShowEntries(), i);
                    --i;
                } else if (boundDialog == dialog) {
                    existingEntry = entry;
                }
            }
        }

        if (existingEntry == null) {
            ShowListenerHolder holder = new ShowListenerHolder();
            Compat.addListenerHolder(dialog, holder);
            existingEntry = new ShowEntry(dialog, holder);
            ReflectionCallHelper.addItem(getShowEntries(), existingEntry);
        }

        addShowListenerTo((ShowListenerHolder) ReflectionCallHelper.unwrap(getShowRef(existingEntry)), listener);
    }

    /**
     * The runnable can be reached three ways: from the dismiss handler, from the cancel listener
     * when maintainSequence is true, and from the handler after 3000 ms. Between the two log calls
     * the dialog is passed to AssemblerGuard.recoverDialog.
     */
    public static void scheduleDismiss(AlertDialog dialog, Runnable runnable, boolean maintainSequence) {
        CompatHelper.setDismissHandler(dialog, new RunOnDismiss(runnable));
        if (maintainSequence) {
            LuaBridgeUtils.setupListener(dialog, new RunOnDismissTask(runnable));
        }

        StringDecoder.postDelayed(DataAppender.getHandler(), runnable, 3000L);
        // Each log line is the runnable's string form followed by text decoded from the shared
        // table. Each integer key is a constant XORed with GuardedCalls.xorMask of a runtime
        // value.
        StringBuilder builder = ViewFinder.appendObject(new StringBuilder(), runnable);
        short[] encoded = getEncodedStrings();
        int key = 0x1aaef9 ^ GuardedCalls.xorMask(StringHelper.getCode());
        ApiBridge.log(StringCodec.build(CompatUtil.appendTo(builder,
                LuaBridgeUtils.decodeText(encoded, 0x1abde2 ^ GuardedCalls.xorMask(LayoutFlags.getFlagsA()),
                        0x1ac207 ^ GuardedCalls.xorMask(ListenerAccess.getMagicA()), key))));
        AssemblerGuard.recoverDialog(dialog);
        StringBuilder builderAfterDismiss = ViewFinder.appendObject(new StringBuilder(), runnable);
        short[] encoded1 = getEncodedStrings();
        int key2 = 0x1aafc6 ^ GuardedCalls.xorMask(ProcessWrapper.getPid());
        ApiBridge.log(StringCodec.build(CompatUtil.appendTo(builderAfterDismiss,
                ButtonAlphaGuard.decodeChars(encoded1, 0x1ab2c6 ^ GuardedCalls.xorMask(Helpers.getHash()),
                        0x1ab9e0 ^ GuardedCalls.xorMask(AdGuardB.getMagic()), key2))));
    }

    /**
     * Does nothing without a running service. Example: a count of 1 becomes 0 and triggers the
     * task; a count of 0 becomes -1, triggers the task as well, and is then clamped back to 0.
     */
    static void releaseDialog() {
        if (AssemblerGuard.getService() != null) {
            dialogCount = getDialogCount() - 1;
            if (getDialogCount() <= 0) {
                // The sync task is posted, not run here, so it runs later on that handler's thread
                // after the show app has been stopped.
                JseHelpers2.postTask(DataAppender.getHandler(), getDefaultTask());
                ShowAppControl.stopShowApp(getShowApp(AssemblerGuard
                        .getService()));
                dialogCount = 0;
            }
        }
    }

    public static void postBuilder(AlertDialog.Builder builder) {
        // Goes through postTask, which only forwards the runnable to EventLogger.post when
        // LangGuard's flag is zero or below.
        postTask(new BuilderPoster(builder));
    }

    /**
     * A BadTokenException means the window could not be added, for example because its token is no
     * longer valid. In that case the dialog goes to recoverDialog instead of propagating the
     * error.
     */
    public static void showSafely(AlertDialog dialog) {
        try {
            CompatUtil.applyDialogWindow(dialog);
        } catch (WindowManager.BadTokenException e) {
            AssemblerGuard.recoverDialog(dialog);
        }
    }

    public static AlertDialog.Builder createDefaultBuilder() {
        return BridgeUtils.builderFor(CompatUtils.getContext());
    }

    public static AlertDialog showDialog(AlertDialog dialog) {
        // Passes a null second argument and returns the same dialog so calls can be chained.
        ValueHelper.configureDialog(dialog, null);
        return dialog;
    }

    /**
     * Iterates weak references, so collected dialogs are skipped. The references themselves stay
     * in the list.
     */
    public static void dismissAll() {
        Iterator iter = ListUtils.iteratorOf(getDialogRefs());

        while (WindowHelpers.hasNextItem(iter)) {
            AlertDialog dlg = (AlertDialog) ReflectionCallHelper.unwrap((WeakReference) CompatUtils.next(iter));
            if (dlg != null) {
                try {
                    // Only dialogs that are still showing are dismissed, and a failure on one
                    // dialog is logged together with that dialog, so the loop goes on to the rest.
                    if (StringHelper.isShowing(dlg)) {
                        ConfigGuard.dismissDialog(dlg);
                    }
                } catch (Throwable t) {
                    short[] encoded = getEncodedStrings();
                    int key = 0x1aa1d4 ^ GuardedCalls.xorMask(LevelSource.getLevelA());
                    String msg = CompatBridge.decodeString(encoded, 0x1ac14c ^ GuardedCalls.xorMask(WindowHelpers.getSeed()),
                            0x1aae9f ^ GuardedCalls.xorMask(CompatUtil.getCode()), key);
                    LayoutFlags.logError(StringCodec.build(ViewFinder.appendObject(new StringBuilder(msg), dlg)), t);
                }
            }
        }

        // The service is told that dialogs are closed only after the whole list has been walked.
        if (AssemblerGuard.getService() != null) {
            releaseOf(AssemblerGuard.getService());
        }
    }

    public static void pruneDialogRefs(AlertDialog dialog) {
        // Runs only when the age computed from the window's elapsed value is at least 2000;
        // younger windows leave the list untouched.
        if (UiHelper.computeAge(WindowHelpers.elapsed(LayoutFlags.getWindow(dialog))) >= 2000) {
            ArrayList currentRefs = getDialogRefs();
            ArrayList survivors = new ArrayList();
            Iterator iter = ReflectionCasts.iteratorOf(currentRefs);

            while (WindowHelpers.hasNextItem(iter)) {
                WeakReference ref = (WeakReference) CompatUtils.next(iter);
                AlertDialog candidate = (AlertDialog) ReflectionCallHelper.unwrap(ref);
                // Keeps live references to other dialogs only, so this dialog ends up exactly
                // once, at the end. Example: [A, dead, D] with dialog D becomes [A, new ref to D].
                if (candidate != null && candidate != dialog) {
                    DataAppender.append(survivors, ref);
                }
            }

            DataAppender.append(survivors, new WeakReference<AlertDialog>(dialog));
            // The new list is installed before the old one is cleared, so the field never points
            // at an emptied list.
            dialogRefs = survivors;
            JseHelpers2.clearList(currentRefs);
            LuaHelper.clear(currentRefs);
        }
    }

    /**
     * 16777216 is 0x01000000, Android's hardware-accelerated window flag. Every path through this
     * method sets it; only the helper that sets it differs.
     */
    @TargetApi(11)
    private static void configureWindow(AlertDialog dialog) {
        Window window = LayoutFlags.getWindow(dialog);
        if (ReflectionCallHelper.getSdkLevel() >= 11) {
            // The keyboard callback is installed only on API level 11 and above, matching the
            // TargetApi annotation.
            ButtonAlphaGuard.setKeyboardCallback(window, new KeyboardWindowCallback(WindowHelpers.getKeyboard(window)));
        }

        if (isReleasedState()) {
            ScriptUtils.setWindowFlag(window, 16777216);
        } else {
            ReflectiveBridge.setWindowOption(window, WindowOptions.getOptionFlags());
            UiBridge.applyWindowStyle(window);
            // Bit 1 of AppHelper's flags chooses CallBridge over ScriptUtils for setting the flag.
            if ((AppHelper.getFlags() & 2) != 0) {
                CallBridge.setFlags(window, 16777216);
            } else {
                ScriptUtils.setWindowFlag(window, 16777216);
            }
        }
    }

    private static boolean isReleased() {
        return AssemblerGuard.getService() == null;
    }

    /**
     * Finding the list view and replacing its listener are guarded separately, so a failure in
     * either step is only logged and the dialog still shows.
     */
    private static void attachItemClickGuard(AlertDialog dialog) {
        ListView listView = null;

        try {
            listView = BuildFlags.findListView(dialog);
        } catch (Throwable t) {
            StringCodec.logError(t);
        }

        if (listView != null) {
            try {
                AdapterView.OnItemClickListener existingListener = ListenerAccess.getListener(listView);
                // Skips a null listener and one that is already an ItemClickGuard, so calling this
                // again on the same dialog never wraps the listener twice.
                if (existingListener != null && !(existingListener instanceof ItemClickGuard)) {
                    StringHelper.setOnItemClick(listView, new ItemClickGuard(dialog, existingListener));
                }
            } catch (Throwable t) {
                StringCodec.logError(t);
            }

        }
    }

    public static List getShowEntries() {
        // Gives the static list only when the external index is non-negative; otherwise it returns
        // null.
        return LuaAndroidBridge.getIndex() >= 0 ? showEntries : null;
    }

    public static ShowApp getShowApp(Object obj) {
        return ApiBridge.getLevelA() <= 0 ? ((MainService) obj).showApp : null;
    }

    public static int getDialogCount() {
        // When the external state is positive this reads 0. releaseDialog would then write -1, see
        // a value of 0 or below, and post its task.
        return ObfuscatedStrings.getState() <= 0 ? dialogCount : 0;
    }

    public static WeakReference getDismissRef(Object obj) {
        return LuaAndroidBridge.getIndex() >= 0 ? ((DismissEntry) obj).holderRef : null;
    }

    public static Handler getHandler() {
        // Returns HandlerHolder's handler only when the external level is positive, otherwise
        // null.
        return ShowAppControl.getLevel() > 0 ? HandlerHolder.get() : null;
    }

    public static short[] getEncodedStrings() {
        return ObfuscatedStrings.getState() <= 0 ? encode : null;
    }

    public static WeakReference getShowRef(Object obj) {
        return AssemblerGuard.getCountB() < 0 ? ((ShowEntry) obj).holderRef : null;
    }

    public static void addShowListenerTo(Object obj, Object obj0) {
        // The listener is added only when the show state is zero or below; otherwise it is dropped
        // without notice.
        if (LuaViewBridge.getShowState() <= 0) {
            ((ShowListenerHolder) obj).addListener((DialogInterface.OnShowListener) obj0);
        }
    }

    public static void addDismissListenerTo(Object obj, Object obj0) {
        // Adds the listener only when flag D is positive; otherwise it is dropped.
        if (StateFlags.getFlagsD() > 0) {
            ((DismissListenerHolder) obj).addListener((DialogInterface.OnDismissListener) obj0);
        }
    }

    public static void configureWindowOf(Object obj) {
        if (StringHelper.getMode() <= 0) {
            configureWindow((AlertDialog) obj);
        }
    }

    public static View getViewX(Object obj) {
        // Reads the service's currentView field; syncDialogCount compares it with mainView from
        // getViewW.
        return StringCodec.getCount() > 0 ? ((MainService) obj).currentView : null;
    }

    public static WeakReference getScheduleRef(Object obj) {
        // Returns the entry's dialog reference, not its holder, and only when ListUtils' count is
        // negative.
        return ListUtils.getCount() < 0 ? ((ShowEntry) obj).dialogRef : null;
    }

    public static void attachItemClickGuardTo(Object obj) {
        if (StringCodec.getCount() >= 0) {
            attachItemClickGuard((AlertDialog) obj);
        }
    }

    public static Runnable getDefaultTask() {
        return LuaDialogs.getDefaultLevel() < 0 ? defaultTask : null;
    }

    public static View getViewW(Object obj) {
        return MiscHelpers.getStateA() >= 0 ? ((MainService) obj).mainView : null;
    }

    public static WeakReference getDialogRef(Object obj) {
        return StringCodec.getCount() > 0 ? ((DismissEntry) obj).dialogRef : null;
    }

    public static ArrayList getDialogRefs() {
        return ResourceUtils.getCountA() <= 0 ? dialogRefs : null;
    }

    public static boolean isReleasedState() {
        // Reports the released state only when the external state is negative; in every other case
        // it returns false, so setupDialogWindow runs its full setup.
        return ObfuscatedStrings.getState() < 0 ? isReleased() : false;
    }

    public static void releaseOf(Object obj) {
        // Calls the service's onDialogsClosed; dismissAll uses this after closing every open
        // dialog.
        if (ViewFinder.getMode() >= 0) {
            ((MainService) obj).onDialogsClosed();
        }
    }

    public static List getDismissEntries() {
        return ViewBridge.getFlagsB() >= 0 ? dismissEntries : null;
    }

    public static void postTask(Object obj) {
        // Forwards the object as a Runnable to EventLogger.post only when LangGuard's flag is zero
        // or below.
        if (LangGuard.getFlagsC() <= 0) {
            EventLogger.post((Runnable) obj);
        }
    }

    /** Pairs a dialog with its dismiss-listener holder, both weakly. */
    static class DismissEntry {
        final WeakReference dialogRef;
        final WeakReference holderRef;

        /**
         * Both references are weak, so an entry never keeps a dialog or holder alive; the add
         * methods drop entries whose dialog has been collected.
         */
        DismissEntry(AlertDialog dialog, DismissListenerHolder holder) {
            dialogRef = new WeakReference(dialog);
            holderRef = new WeakReference(holder);
        }
    }

    /**
     * Pairs a dialog with its show-listener holder, both weakly, in the same way as DismissEntry.
     */
    static class ShowEntry {
        final WeakReference dialogRef;
        final WeakReference holderRef;

        ShowEntry(AlertDialog dialog, ShowListenerHolder holder) {
            dialogRef = new WeakReference(dialog);
            holderRef = new WeakReference(holder);
        }
    }

    /** The one dismiss listener set on a dialog; passes the event to every added listener. */
    static class DismissListenerHolder implements DialogInterface.OnDismissListener {
        private final ArrayList<DialogInterface.OnDismissListener> listeners = new ArrayList<>();

        void addListener(DialogInterface.OnDismissListener l) {
            listeners.add(l);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Iterates over a copy, so a listener that adds another listener during dispatch does
            // not break the loop. A listener added twice is called twice.
            for (DialogInterface.OnDismissListener l : new ArrayList<>(listeners)) l.onDismiss(dialog);
        }
    }

    static class ShowListenerHolder implements DialogInterface.OnShowListener {
        private final ArrayList<DialogInterface.OnShowListener> listeners = new ArrayList<>();

        void addListener(DialogInterface.OnShowListener l) {
            listeners.add(l);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Dispatches from a copy of the list, for the same reason as the dismiss holder.
            for (DialogInterface.OnShowListener l : new ArrayList<>(listeners)) l.onShow(dialog);
        }
    }

    /** Enter in the edit field presses the dialog's positive button. */
    static class EditorActionListener implements TextView.OnEditorActionListener {
        private final AlertDialog dialog;

        EditorActionListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            android.widget.Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Returns true only when the positive button exists and performClick reports that a
            // click listener ran, so the text field's default action is consumed only in that
            // case.
            return b != null && b.performClick();
        }
    }

    /** Sets up and shows the dialog on the UI thread. */
    static class DismissPoster implements Runnable {
        private final AlertDialog dialog;

        DismissPoster(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // Runs the full setup, which stops after the first two steps while isReleasedState is
            // true.
            setupDialogWindow(dialog);
        }
    }

    static class BuilderPoster implements Runnable {
        private final AlertDialog.Builder builder;

        BuilderPoster(AlertDialog.Builder builder) {
            this.builder = builder;
        }

        @Override
        public void run() {
            // Shows the builder without an edit text; queued through postBuilder.
            BuildFlags.showBuilder(builder, null);
        }
    }

    static class BuilderTextPoster implements Runnable {
        private final AlertDialog.Builder builder;
        private final android.widget.EditText editText;

        BuilderTextPoster(AlertDialog.Builder builder, android.widget.EditText editText) {
            this.builder = builder;
            this.editText = editText;
        }

        @Override
        public void run() {
            // Passes the edit text along so the builder is shown together with it.
            BuildFlags.showBuilder(builder, editText);
        }
    }

    /**
     * Set by scheduleDismiss as the dialog's dismiss handler; it runs the scheduled runnable.
     */
    static class RunOnDismiss implements DialogInterface.OnDismissListener {
        private final Runnable runnable;

        RunOnDismiss(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            runnable.run();
        }
    }

    /**
     * Despite its name this listens for cancel, not dismiss; scheduleDismiss registers it only
     * when maintainSequence is true.
     */
    static class RunOnDismissTask implements DialogInterface.OnCancelListener {
        private final Runnable runnable;

        RunOnDismissTask(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            runnable.run();
        }
    }

    /** The task posted once the last dialog is released: syncs the show app with the service. */
    static class GatedRunnable implements Runnable {
        @Override
        public void run() {
            syncDialogCount();
        }
    }

    /** Passes list clicks on to the dialog's own listener, logging what it throws. */
    static class ItemClickGuard implements AdapterView.OnItemClickListener {
        private final AlertDialog dialog;
        private final AdapterView.OnItemClickListener listener;

        ItemClickGuard(AlertDialog dialog, AdapterView.OnItemClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // An exception from the wrapped listener is logged and not rethrown, so a failing
            // click does not escape into the UI thread's event loop.
            try {
                listener.onItemClick(parent, view, position, id);
            } catch (Throwable t) {
                StringCodec.logError(t);
            }
        }
    }
}
