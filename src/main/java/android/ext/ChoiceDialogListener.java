/*
 * Wraps a click listener so that picking a row of a styled-item list reports that item's start
 * value instead of the row index. The constructor builds the items from the holder and the
 * optional sparse array. Depending on the holder's mode, it then either hands itself to
 * ValueHelper or shows a list dialog whose adapter and click handler are both this object. onClick
 * translates the row, may record the title, releases the dialog, and then forwards the translated
 * position to the wrapped listener.
 */
package android.ext;

import android.app.AppHelper;
import android.app.AppHelper2;
import android.app.ProcessWrapper;
import android.bridge.BridgeUtils;
import android.bridge.Compat;
import android.bridge.GuardedCalls;
import android.bridge.UiBridge;
import android.bridge2.CallBridge;
import android.bridge2.ApiBridge;
import android.bridge2.ResourceUtils;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.fix.ConfigGuard;
import android.fix.ItemHolder;
import android.lang.AppBridgeUtils;
import android.lang.CompatUtils;
import android.util.SparseIntArray;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.SeedUtils;

import luaj.crypto.StringHelper;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseHelpers2;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.ViewBridge;

import app.bridge.ValueHelper;

public class ChoiceDialogListener implements DialogInterface.OnClickListener {
	private final OnClickListener listener;
	final StyledText[] items;
	private final String title;
	/**
	 * res may be null, as the four-argument constructor passes it. The items are built first
	 * because the adapter created below reads them through getItems.
	 */
	public ChoiceDialogListener(ItemHolder item, SparseIntArray res, String title, String id, OnClickListener listener) {
		this.items = ResourceUtils.buildStyles(item, res);
		this.title = title;
		this.listener = listener;
		// Mode 1 shows no dialog. Any other mode shows a list dialog with a cancel button that has
		// no listener of its own.
		if (ApiBridge.getMode(item)==1) ValueHelper.configure(this, null, 0);
		else CallBridge.show(UiBridge.buildDialog(JseHelpers.make(FileFlags.setTitle(BridgeUtils.wrap(Compat.getPrefix()), AppHelper2.toKey(id)), new ChoiceListAdapter(this, AppBridgeUtils.getTag(), getItems(this)), this),AppHelper.getResource(R.string.cancel), null));
	}
	public ChoiceDialogListener(ItemHolder item, String title, String id, OnClickListener listener) {
		this(item, null, title, id, listener);
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			int i = which;
			// The wrapped listener gets the item's start, not the row: picking row 1 whose item
			// starts at 40 dispatches 40. When getStart's check fails, 0 is dispatched.
			int pos = getStart(getItems(this)[i]);
			short[] encoded = getEncodedStrings();
			int seed = 0x1acb90 ^ GuardedCalls.decodeKey(AppBridgeUtils.seedA());
			// When the decoded text does not match the title, the title and position are recorded.
			// A match skips only the recording, not the dispatch.
			if (!CompatHelper.matches(UiBridge.decryptText(encoded, 0x1aa7fd ^ GuardedCalls.decodeKey(CompatUtils.seedB()), 0x1abaa2 ^ GuardedCalls.decodeKey(ProcessWrapper.seedC()), seed), getTitle(this))) {
				ObfuscatedStrings.record(0L, getTitle(this), pos);
			}
			// The dialog is released before dispatch, so the wrapped listener runs after
			// ConfigGuard has handled the dialog.
			if (dialog != null){
				ConfigGuard.release(dialog);
			}
			CallBridge.dispatchClick(getListener(this), dialog, pos);
		} catch (NumberFormatException e) {
			StringHelper.logError(e, null);
		}
	}
	private static final short[] encodedStrings = {2436};
	// Each accessor returns its value only while its runtime check passes, otherwise null or 0.
	public static short[] getEncodedStrings() {
		if (ConfigGuard.getGate()>=0) {
			return encodedStrings;
		}
		return null;
	}
	public static String getTitle(Object obj) {
		if (ReflectiveBridge.checkGate()>=0) {
			return ((ChoiceDialogListener) obj).title;
		}
		return null;
	}
	public static OnClickListener getListener(Object obj) {
		if (ViewBridge.checkGate()<0) {
			return ((ChoiceDialogListener) obj).listener;
		}
		return null;
	}
	public static StyledText[] getItems(Object obj) {
		if (SeedUtils.checkGate()>0) {
			return ((ChoiceDialogListener) obj).items;
		}
		return null;
	}
	/**
	 * Takes Object so that an array element can be passed directly; anything other than a
	 * StyledText fails the cast.
	 */
	public static int getStart(Object obj) {
		if (JseHelpers2.checkGate()>0) {
			return ((StyledText) obj).start;
		}
		return 0;
	}
}
