package android.ext;

import JaldeRel.LuaBridgeUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.CompatUtil;
import android.app.AlertDialog;
import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.Compat;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.bridge2.ApiBridge;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.CompatBridge;
import android.lang.CompatHelper;
import android.lang.CompatUtils;
import android.lang.LibraryBridge;
import android.view.View;
import android.widget.TextView;

import com.lannefen.codec.FlagChecks;
import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.ViewTags;

import lasm.AssemblerGuard;
import lasm.DataAppender;
import lasm.ViewWrapper;

import luaj.ContextHolder;
import luaj.crypto.LuaHelper;
import luaj.crypto.StateGuard;
import luaj.crypto.StringHelper;
import luaj.crypto.ViewInflater;
import luaj.lib.LayoutFlags;
import luaj.lib.AdGuardB;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ViewBridge;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.ValueHelper;

/**
 * Dialog for entering a file path. The same object handles its button clicks, its dismiss and its
 * show events.
 */
class PathEditDialog implements
DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener {
	/**
	 * Shared table read by every decode call in this class. getEncoded hands it out only while
	 * Utils.isEnabled() is negative and returns null otherwise.
	 */
	private static final short[] encoded = {1610, 1610, 1810, 1797,
			1795, 1807, 1810,
			1796, 1869, 1808, 1793,
			1812, 1800, 2650, 2565, 2578,
			2580, 2584, 2565, 2579,
			3067, 3001, 2976, 2996,
			3026, 3013, 3011,
			3023, 3026, 3012, 2957,
			3024, 3009, 3028, 3016,
			3192, 3111, 3120, 3126,
			3130, 3111, 3121, 635,
			569, 544, 564};

	final PathDialogHost host;
	private android.widget.EditText pathField;
	private AlertDialog dialog;
	
	PathEditDialog(PathDialogHost host) {
		this.host = host;
	}

public static short[] getEncoded() {
    return Utils.isEnabled()<0 ? encoded : null;
}

/**
 * The click is forwarded only when checkMode() is at most zero; otherwise it is silently dropped.
 */
public static void dispatchClick(Object outer, Object p0, int p1) {
    if (ResourceUtils.checkMode()<=0) ((PathEditDialog) outer).onClick((DialogInterface) p0, p1);
}

public static AlertDialog getDialog(Object o) {
    return StateGuard.checkState()>0 ? ((PathEditDialog) o).dialog : null;
}
public static ScriptRunner getReportWriter(Object o) {
    return ResourceUtils.checkMode()<0 ? ((MainService) o).scriptRunner : null;
}

public static CommandRunner getCommandRunner(Object o) {
    return ViewTags.checkFlag()<=0 ? ((MainService) o).commandRunner : null;
}

public static boolean isNoticeNeeded(Object o) {
    return ObjectCasts.checkSign()<0 && ((CommandRunner) o).showNoticeIfNeeded();
}

/**
 * Returns null when the flag check fails or before onClick(View) has built the dialog. Both
 * onClick(DialogInterface, int) and onDismiss then do nothing.
 */
public static android.widget.EditText getPathField(Object o) {
    return FlagChecks.checkFlag()>0 ? ((PathEditDialog) o).pathField : null;
}

	@Override
    public void onClick(DialogInterface dialog0, final int pathType) {
        final android.widget.EditText field = getPathField(this);
		
        if (field != null) {
            String path = Compat.decodeText(CompatBridge.getText(ReflectionCasts.getTextValue(field)));
            // An invalid path does nothing, and the edit dialog stays open.
            if (AssemblerGuard.isValid(path)) {
                ScriptRunner writer = getReportWriter(AssemblerGuard.getService());
                // A writer already exists, so the user is asked to confirm through
                // ReplaceRecorderListener instead of a second writer being opened here.
                if (writer != null) {
                    AlertDialog.Builder d = JseHelpers.build(FileFlags.createBuilder(ContextHolder.getContext(), ApiBridge.getStringRes(R.string.record_script)),
													 AppHelper.getString(R.string.record_replace_msg));
                    AlertDialog.Builder builder = ViewWrapper.wrap(d,
														  AppHelper.getString(R.string.record_replace),
														  new ReplaceRecorderListener(this,pathType));
                    CallBridge.show(UiBridge.wrap(builder,
												  AppHelper.getString(R.string.no), null));
                } else {
                    ScriptRunner created;
                    // If opening fails, the error shows the path plus a description of the
                    // exception. The early return leaves nothing registered and the edit dialog
                    // open.
                    try {
                        created = new ScriptRunner(path);
                    } catch (Throwable e) {
                        AlertDialog.Builder d = FileFlags.createBuilder(ContextHolder.getContext(), ApiBridge.getStringRes(R.string.record_script));
                        StringBuilder message = new StringBuilder(IteratorGuard.prepare(path));
                        short[] ss = getEncoded();
                        int key = 0x1ab484 ^ GuardedCalls.mask(StateGuard.getKey());
                        AlertDialog.Builder builder = ViewWrapper.wrap(JseHelpers.build(d, StringCodec.build(CompatUtil.append(CompatUtil.append(message, UiHelper.decodeA(ss, 0x1abe04 ^ GuardedCalls.mask(StringHelper.getKey()), 0x1ab6f9 ^ GuardedCalls.mask(LibraryBridge.getKey()), key)), ObfuscatedStrings.describe(e)))),
															  AppHelper.getString(R.string.ok), null);
                        CallBridge.show(builder);
                        return;
                    }
                    // These steps run only after the writer opened. Dismissing comes last, so the
                    // writer is registered before onDismiss runs.
                    ScriptUtils.setFlags(path, 4);
                    LuaHelper.register(AssemblerGuard.getService(), created);
                    ConfigGuard.dismissDialog(getDialog(this));
                }
            }
        }
    }

	@Override
    public void onClick(View v) {
		// A click from anywhere but the action button acts as the dialog's positive button.
		if (v != null && !(ViewTags.getTag(v) instanceof ActionButton)) {
			// -1 equals DialogInterface.BUTTON_POSITIVE.
			dispatchClick(this, null, -1);
		} else if (isNoticeNeeded(getCommandRunner(AssemblerGuard.getService()))) {
			// The layout and field are rebuilt on every such click, and pathField always points at
			// the newest one.
			View view = ViewInflater.inflate(R.layout.edit_path, null);
			
			TextView pathLabel = (TextView)LibraryBridge.findView(view, R.id.editPathLabel);
			CompareHelper.setText(pathLabel,
								  AppHelper.getString(R.string.record_to_file));

			EditTextPath pathEdit = (EditTextPath)LibraryBridge.findView(view, R.id.editPathEdit);
			pathField = pathEdit;

			short[] ss = getEncoded();
			int key = 0x1ab1c3 ^ GuardedCalls.mask(Compat.getKeyA());
			String basePart = CompatBridge.decode(ss, 0x1abde4 ^ GuardedCalls.mask(ConfigGuard.getKey()), 0x1ab9ee ^ GuardedCalls.mask(AdGuardB.getKey()), key);
			short[] ss1 = getEncoded();
			int key1 = 0x1aa1af ^ GuardedCalls.mask(ViewBridge.getKey());
			String subPart = CompatUtil.decode(ss1, 0x1aab93 ^ GuardedCalls.mask(CompatUtils.getKey()), 0x1aa786 ^ GuardedCalls.mask(LuaSupport.getKey()), key1);
			short[] ss2 = getEncoded();
			int key2 = 0x1ac217 ^ GuardedCalls.mask(LayoutFlags.getKeyB());
			// The default text joins three decoded parts.
			String defaultPath = ApiBridge.buildPath(basePart, subPart, StringCodec.decode(ss2, 0x1ab6b7 ^ GuardedCalls.mask(Compat.getKeyA()), 0x1ab664 ^ GuardedCalls.mask(ButtonAlphaGuard.getKey()), key2));
			
			UiHelper.applyValue(pathEdit, defaultPath);
			ReflectiveBridge.apply(pathEdit, 4);
			LuaBridgeUtils.setPathType(pathEdit, 2);
			
			View button = LibraryBridge.findView(view, R.id.editPathWriteCwd);
			Utils.attach(button, pathEdit);
			
			AlertDialog.Builder d = StringCodec.createView(ContextHolder.getContext(), ConfigGuard.inflate(view, false));
			AlertDialog.Builder a = ViewWrapper.wrap(d,
															AppHelper.getString(R.string.record_start), this);
			AlertDialog dialog = DataAppender.create(UiBridge.wrap(a,
																		 AppHelper.getString(R.string.cancel), null));
			// The dismiss listener saves the field text. The show listener rewires the positive
			// button to onClick(View).
			CompatHelper.setDismissListener(dialog, this);
			LuaBridgeUtils.setShowListener(dialog, this);
			// Kept so a successful write can dismiss this dialog.
			this.dialog = dialog;
			
			ValueHelper.register(dialog, pathEdit);
		}
    }

    /**
     * Runs on every dismissal, whether it follows a successful write or a cancel, so the last text
     * typed is always saved.
     */
    @Override
    public void onDismiss(DialogInterface p1) {
        android.widget.EditText field = getPathField(this);
		
        if (field != null) {
            String value = CompatBridge.getText(ReflectionCasts.getTextValue(field));

            short[] ss = getEncoded();
            int key = 0x1aa0dd ^ GuardedCalls.mask(Compat.getKeyB());
            String scope = UiHelper.decodeA(ss, 0x1ab25d ^ GuardedCalls.mask(CompatUtils.getKeyC()), 0x1ac9c3 ^ GuardedCalls.mask(AdGuardB.getKeyB()), key);
            short[] ss1 = getEncoded();
            int key1 = 0x1ab1fe ^ GuardedCalls.mask(LuaAndroidBridge.getKey());
            String entry = LayoutFlags.decodeB(ss1, 0x1ac5c2 ^ GuardedCalls.mask(DataAppender.getKeyA()), 0x1ab623 ^ GuardedCalls.mask(ViewWrapper.getKey()), key1);
            short[] ss2 = getEncoded();
            int key2 = 0x1acbd1 ^ GuardedCalls.mask(CallBridge.getKey());
            ReflectionCasts.writeString(value,
								   scope,
								   entry,
								   ObjectCasts.decode(ss2, 0x1aaeec ^ GuardedCalls.mask(DataAppender.getKeyB()), 0x1aab38 ^ GuardedCalls.mask(AppHelper2.getKey()), key2));
        }
    }

    @Override
    public void onShow(DialogInterface p1) {
        // Hands the positive button to ValueHelper together with this View.OnClickListener.
        // Presses then arrive at onClick(View) and reach the write logic through dispatchClick.
        ValueHelper.configure(p1,
							  DialogInterface.BUTTON_POSITIVE,
							  null, this);
    }
}
