/*
 * Holds a LuaString with start and end positions as public mutable fields. describe joins the
 * values returned by strOf, startOf and endOf for this span, separated by a space and a dash,
 * while toString defers to AdGuardB.render.
 */
package luaj;

import JaldeRel.ContextHolder;

import android.app.ResourceIds;
import android.bridge.BridgeUtils;
import android.lang.LibraryBridge;

import com.lannefen.codec.SpanFields;

import luaj.lib.AdGuardB;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;

/**
 * A section of a LuaString: the string with a start and an end position.
 */
public class StringSpan {

	public LuaString str;
	public int start;
	public int end;

	public StringSpan(LuaString str, int start, int end) {
		this.str = str;
		this.start = start;
		this.end = end;
	}

	public String describe() {
		return StringCodec.build(Helpers.append(BridgeUtils.text(Helpers.append(BridgeUtils.text(
				LibraryBridge.append(new StringBuilder(), SpanFields.strOf(this)), ' '), ResourceIds.startOf(this)), '-'),
				ContextHolder.endOf(this)));
	}

	@Override
	public String toString() {
		return AdGuardB.render(this);
	}
}
