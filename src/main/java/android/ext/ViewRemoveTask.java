/*
 * A Runnable that hands a view to AppHelper2.addViewToWindow together with the n field of the
 * current MainService. Any failure is logged instead of being propagated.
 */
package android.ext;

import android.app.AppHelper2;
import android.bridge.GuardedCalls;
import android.codec.MiscHelpers;
import android.lang.LibraryBridge;

import com.lannefen.codec.CompatUtils;

import lasm.AssemblerGuard;

import luaj.lib.jse.StringCodec;

import JaldeRel.LuaBridgeUtils;

import android.view.View;

class ViewRemoveTask implements Runnable {
	
	private final View view;
	
	ViewRemoveTask(View view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		try {
            AppHelper2.addViewToWindow(((MainService) AssemblerGuard.getService()).n, view);
		} catch (Throwable e) {
            // The log prefix is decoded from encodedMessage, with keys computed at call time and
            // only on failure. The view's description is then appended to it.
            final String prefix = AppHelper2.decodeMessage(encodedMessage, 0xdca0 ^ GuardedCalls.mask(CompatUtils.getKeyA()), 0x1ab635 ^ GuardedCalls.mask(CompatUtils.getKeyB()), 0x1ab010 ^ GuardedCalls.mask(LuaBridgeUtils.getTaskCode()));
			MiscHelpers.logError(StringCodec.build(LibraryBridge.appendView(new StringBuilder(prefix), view)), e);
		}
	}
    private final static short[] encodedMessage = { 1564, 1595, 1587, 1590, 1599, 1598, 1658, 1576, 1599, 1591, 1589, 1580, 1599, 1548, 1587, 1599, 1581, 1632, 1658 };
	
}
