/*
 * Hides a view belonging to a stored window. It looks the view up from the window and falls back
 * to a second lookup if the first finds nothing. Any throwable raised along the way is caught and
 * logged with a message decoded from the class's table.
 */
package android.ext;

import android.app.MiscUiCalls;
import android.codec.MiscHelpers;
import android.bridge.GuardedCalls;
import android.fix.ConfigGuard;
import android.view.View;
import android.view.Window;

import com.lannefen.codec.ApiBridge;

import luaj.crypto.StringHelper;
import luaj.crypto.UiHelper;
import luaj.crypto.WindowHelper;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;

class WindowViewTask
   implements Runnable {

  private final Window window;

  /**
   * Used only to decode the error message logged when run fails.
   */
  private static final short[] shortData =
      new short[] { 411, 410, 407, 406, 416, 412, 405, 391, 442, 413, 387, 390, 391, 437, 385, 412, 414, 420, 410,
    413, 407, 412, 388 };

  WindowViewTask( Window window ) {
    this.window = window;
  }

  public static Window getWindow( Object inst ) {
    // Returns the stored window only while the guard index is negative, otherwise null, which is
    // then passed to both lookups.
    return ( ( ApiBridge.getGuardIndex() < 0 ) ? ( ( WindowViewTask )inst ).window : null );
  }

  public static short[] getShortData() {
    return ( ( ObfuscatedStrings.getFlagOne() <= 0 ) ? shortData : null );
  }

  @Override
  public void run() {

    try {
      View view = StringCodec.findViewFromWindow( getWindow( this ) );
      // The fallback lookup runs only when the primary lookup returns null.
      if ( view == null ) {
        view = WindowHelper.findFallbackView( getWindow( this ) );
      }
      // If neither lookup finds a view, run does nothing and logs nothing.
      if ( view != null ) {
        MiscUiCalls.hideView( view );
      }
    } catch ( Throwable tx ) {
      short[] chars = getShortData();
      int inc = 0xda15 ^ GuardedCalls.unmask( ConfigGuard.getKeyTen() );
      MiscHelpers.logError( LuaSupport.decodeChars( chars, 0x1ac507 ^ GuardedCalls.unmask( UiHelper.getKeyTwo() ),
          0x1aa774 ^ GuardedCalls.unmask( StringHelper.getSeedOne() ), inc ), tx );
    }
  }
}
