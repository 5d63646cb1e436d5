package android.ext;

import JaldeRel.LuaAndroidBridge;

import android.app.LocaleWidgetCalls;
import android.app.MiscUiCalls;
import android.app.ResourceTextCalls;
import android.bridge.ScriptBridge;
import android.bridge2.Utils;
import android.bridge2.ViewBridge;
import android.lang.AppBridgeUtils;
import android.lang.LibraryBridge;
import android.lang.RuntimeChecks;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannefen.codec.ReflectiveBridge;

import luaj.LuaBridgeUtils;
import luaj.lib.jse.JseBridge;

/**
 * Holds the views of one list row and the row kind it was built for. The holder is stored as the
 * item view's tag.
 */
class RowHolder {
	final TextView statusView;
	final TextView timeView;
	final TextView dateView;
	final TextView ownerView;
	final TextView countView;
	final TextView sizeView;
	final TextView nameView;
	final TextView noteView;
	final TextView typeView;
	final CheckBox selectBox;

	final View itemView;

	final int rowKind;

	// Position of the selected row
	int selected;


	RowHolder(View item, RowCheckListener adapter) {
		selectBox = (CheckBox)LibraryBridge.findView(item, R.id.select);
		statusView = (TextView)LibraryBridge.findView(item, R.id.status);
		timeView = (TextView)LibraryBridge.findView(item, R.id.time);
		dateView = (TextView)LibraryBridge.findView(item, R.id.date);
		ownerView = (TextView)LibraryBridge.findView(item, R.id.owner);
		countView = (TextView)LibraryBridge.findView(item, R.id.count);
		sizeView = (TextView)LibraryBridge.findView(item, R.id.size);
		nameView = (TextView)LibraryBridge.findView(item, R.id.name);
		noteView = (TextView)LibraryBridge.findView(item, R.id.note);
		typeView = (TextView)LibraryBridge.findView(item, R.id.type);

		itemView = item;

		// The row kind is captured once here. hasRowKindMismatch later compares it against the
		// kind computed from the current context.
		int tempKind= MiscUiCalls.toKind(JseBridge.toRowKind(LuaBridgeUtils.resolveContext(AppBridgeUtils.currentContext())));
		rowKind= tempKind;

		Utils.setTag(itemViewOf(this), this);

		LocaleWidgetCalls.setOnCheckedChangeListener(selectBoxOf(this), adapter);
		ReflectiveBridge.attachSelection(selectBoxOf(this), adapter);

		ResourceTextCalls.setTag(selectBoxOf(this), this);
	}

	/**
	 * Selection mode takes precedence over the selected position. Since selected starts at 0, row
	 * 0 gets the selected highlight until another position is stored.
	 */
	void bindSelection(boolean inSelectionMode, int pos) {
		int newBackground;

		// Semi-transparent highlight colours for selection mode and the selected row
		if (inSelectionMode) {
			newBackground = -2139864428;
		} else if (selectedOf(this) == pos) {
			newBackground = -2137746366;
		} else {
			// Zero is a fully transparent colour, clearing any highlight left from an earlier
			// binding of this reused view.
			newBackground = 0;
		}
		ScriptBridge.setBackground(itemViewOf(this), newBackground);
	}

	/**
	 * True when the kind derived from the current context no longer equals the one captured at
	 * construction.
	 */
	boolean hasRowKindMismatch() {
		return rowKindOf(this)
				!= MiscUiCalls.toKind(JseBridge.toRowKind(LuaBridgeUtils.resolveContext(AppBridgeUtils.currentContext())));
	}

	/**
	 * Each accessor returns the field only when its probe check passes. Otherwise it yields 0 or
	 * null, which callers must tolerate.
	 */
	static public int rowKindOf(Object obj) {
		return LuaAndroidBridge.probe() >= 0 ? ((RowHolder)obj).rowKind : 0;
	}

	static public CheckBox selectBoxOf(Object obj) {
		return RuntimeChecks.probe() <= 0 ? ((RowHolder)obj).selectBox : null;
	}

	static public int selectedOf(Object obj) {
		return LuaAndroidBridge.probe() >= 0 ? ((RowHolder)obj).selected : 0;
	}

	static public View itemViewOf(Object obj) {
		return ViewBridge.probe() >= 0 ? ((RowHolder)obj).itemView : null;
	}
}
