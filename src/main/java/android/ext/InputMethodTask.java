/*
 * Shows the soft keyboard for a stored view. On first use it looks up the input method system
 * service from the application context and caches it in the static Tools.inputMethodManager field.
 * Later runs and other users of that field then share the same manager. Any failure during the
 * lookup or the show call is caught and logged with a decoded message.
 */
package android.ext;

import android.app.DecodeBufferCalls;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge2.CallBridge;
import android.glue.KeyProvider;
import android.bridge2.ResourceUtils;
import android.codec.MiscHelpers;
import android.content.Context;
import android.fix.ConfigGuard;
import android.lang.AppBridgeUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lannefen.codec.CompatUtils;

import lasm.DataAppender;

import luaj.crypto.StringHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

class InputMethodTask
  implements Runnable {

  /**
   * Supplies the window token for the show request; when it reads as null, no show call is made.
   */
  private final View view;

  private static final short[] shortData = new short[] { 1044, 1043, 1037, 1032, 1033, 1058, 1040, 1048, 1033, 1045,
      1042, 1049, 752, 753, 764, 765, 715, 759, 766, 748, 721, 758, 744, 749, 748, 734, 746, 759, 757, 719, 753,
      758, 764, 759, 751 };

  InputMethodTask( View view ) {
    this.view = view;
  }

  public static View getView( Object inst ) {
    return ( ( CompatUtils.getIndexThree() >= 0 ) ? ( ( InputMethodTask )inst ).view : null );
  }

  public static short[] getShortData() {
    return ( ( ConfigGuard.getIndexFive() >= 0 ) ? shortData : null );
  }

  /**
   * Returns the shared cached manager only while the key check is non-negative, otherwise null.
   */
  public static InputMethodManager getInputManager() {
    return ( ( KeyProvider.getIndexFour() >= 0 ) ? Tools.inputMethodManager : null );
  }

  @Override
  public void run() {

    try {
      // The service is fetched only while no manager is returned, and the result is stored in the
      // shared static for later runs.
      if ( getInputManager() == null ) {
        Context context = AppBridgeUtils.getContext();
        short[] chars = getShortData();
        int inc = 0x1abebe ^ GuardedCalls.unmask( KeyProvider.getKeyNine() );
        Tools.inputMethodManager = ( InputMethodManager )ResourceUtils.getSystemService( context, StringHelper.decodeString( chars,
            0x1aa706 ^ GuardedCalls.unmask( StringHelper.getSeedTwo() ), 0x1abaae ^ GuardedCalls.unmask( Helpers
                .getSeedFive() ), inc ) );
      }
      if ( getView( this ) != null ) {
        // The view's window token and a flag of 0 are passed along with the cached manager.
        ScriptBridge.showInput( getInputManager(), DataAppender.getToken( getView( this ) ), 0 );
      }
    } catch ( Throwable tx ) {
      short[] chars = getShortData();
      int inc = 0x1ab5ba ^ GuardedCalls.unmask( LuaSupport.getKeyThree() );
      MiscHelpers.logError( DecodeBufferCalls.decode( chars, 0xdc90 ^ GuardedCalls.unmask( CallBridge.getKeySix() ),
          0x1ac1f5 ^ GuardedCalls.unmask( ButtonAlphaGuard.getKeyFifteen() ), inc ), tx );
    }
  }
}
