package android.ext;

import JaldeRel.LuaBridgeUtils;

import android.app.BuildFlags;
import android.app.ProcessWrapper;
import android.app.ScriptUtils;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge2.CallBridge;
import android.content.DialogInterface;
import android.fix.ConfigGuard;
import android.lang.CompatHelper;
import android.util.SparseIntArray;

import com.lannefen.codec.ModeCheck;

import java.util.List;

import luaj.crypto.StringHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.CompareHelper;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.ViewBridge;
import luaj.lib.jse.JseHelpers2;

import app.bridge.Helpers;

/**
 * Fills the input with an address from the region the user picked in a list dialog.
 */
class RegionClickListener implements
DialogInterface.OnClickListener {
	final RegionList region;
	private final EditText input;
	private final boolean reverse;
	private final List items;
	private final SparseIntArray positions;

	/**
	 * Source for the error-log prefix. getEncoded returns null while ProcessWrapper.checkState()
	 * is negative.
	 */
	private static final short[] encoded = {938, 925,
			927, 913, 919,
			918, 948, 913,
			907, 908, 984,
			926, 921, 913, 916, 925,
			924, 984, 911, 913,
			908, 912, 984};

RegionClickListener(RegionList Region, EditText Input, boolean Reverse, List Items, SparseIntArray positions) {
	this.region = Region;
	this.input = Input;
	this.reverse = Reverse;
	this.items = Items;
	this.positions = positions;
}

public static short[] getEncoded() {
    return ProcessWrapper.checkState()>=0 ? encoded : null;
}

/**
 * Returns 0 when the check fails, and the input is then filled with that 0.
 */
public static long getStart(Object o) {
    return LuaBridgeUtils.checkValue()<=0 ? ((FlaggedIcon) o).start : 0;
}

public static EditText getInput(Object o) {
    return CallBridge.checkFlag()>0 ? ((RegionClickListener) o).input : null;
}

public static SparseIntArray getPositions(Object o) {
    return ModeCheck.checkMode()<=0 ? ((RegionClickListener) o).positions : null;
}

public static List getItems(Object o) {
    return ListGuard.checkLimit()<0 ? ((RegionClickListener) o).items : null;
}

public static boolean isReverse(Object o) {
    return CompareHelper.checkEnabled()<=0 ? ((RegionClickListener) o).reverse : false;
}

public static long getEnd(Object o) {
    return CompatHelper.checkIndex()>0 ? ((FlaggedIcon) o).end : 0;
}

@Override
public void onClick(DialogInterface p1, int p2) {
	// 获取选择的项目。
	try {
		// Reverse mode writes end - 1 instead of start. For start 0x1000 and end 0x2000 that gives
		// 0x1fff rather than 0x1000.
		long pos;
		if (isReverse(this)) {
			// p2 is a list position, and positions maps it to an index into items.
			FlaggedIcon item = (FlaggedIcon)ScriptBridge.getItem(getItems(this), ScriptUtils.getPosition(getPositions(this), p2));
			pos = getEnd(item) - 1;
		} else {
			FlaggedIcon item = (FlaggedIcon)ScriptBridge.getItem(getItems(this), ScriptUtils.getPosition(getPositions(this), p2));
			pos = getStart(item);
		}
		// 填充位置文本。
		String str = BuildFlags.format(pos, 4);
		
		JseHelpers2.setSelection(getInput(this), str);
		// 聚焦输入框，以便输入。
		StringHelper.focus(getInput(this));
	} catch (Throwable e) {
		// Any failure, such as a bad index or a wrong item type, is only logged with p2. The
		// dialog is still dismissed below.
		short[] ss = getEncoded();
		int key = 0x1aa8d8 ^ GuardedCalls.mask(ViewBridge.getKeyB());
		String s = LayoutFlags.decodeB(ss, 0x1ac623 ^ GuardedCalls.mask(LayoutFlags.getKey()), 0x1aaf12 ^ GuardedCalls.mask(BuildFlags.getKey()), key);
		BuildFlags.logError(StringCodec.build(Helpers.append(new StringBuilder(s), p2)), e);
	}

	// 关闭对话框。
	ConfigGuard.dismissDialog(p1);
}
}
