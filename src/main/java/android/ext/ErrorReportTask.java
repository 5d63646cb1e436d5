/*
 * Builds a diagnostic text from three error sources and, when any of them holds a stored
 * throwable, reports one RuntimeException that carries those throwables. The message alternates
 * decoded labels with the string form of each source, then ends with a count whose decimal digits
 * mark which sources had an error. All labels come from the single shared table. Causes are
 * attached as suppressed exceptions from API 19 on, or appended to the message text on older SDK
 * levels. The final warning text is logged on every run.
 */
package android.ext;

import JaldeRel.ReportUtils;

import android.annotation.TargetApi;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.codec.CompatUtil;
import android.codec.ReflectionCallHelper;
import android.fix.ConfigGuard;
import android.fix.IteratorGuard;
import android.lang.AppBridgeUtils;
import android.lang.UiIoHelpers;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.CompatUtils;
import com.lannefen.codec.ReflectiveBridge;

import java.util.ArrayList;
import java.util.Iterator;

import lasm.ListHelper;

import luaj.CompatHelper;
import luaj.crypto.LuaHelper;
import luaj.crypto.WindowHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.CompareHelper;
import luaj.lib.ThrowableFormatter;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.ValueHelper;

class ErrorReportTask
    implements Runnable {

  /**
   * Shared table for every decoded label in this class; each decode call reads it with its own
   * three integer arguments.
   */
  private static final short[] shortData = new short[] { 2741, 2713, 2712, 2690, 2707, 2702, 2690, 2774, 2719, 2712,
    2704, 2713, 2776, 2774, 2711, 2709, 2690, 2774, 2779, 2774, 2997, 2990, 3055, 3070, 3070, 2990, 2979, 2990, 2516,
    2511, 2443, 2446, 2442, 2511, 2498, 2511, 2637, 2646, 2580, 2583, 2578, 2646, 2651, 2646, 911, 982, 1008, 1013,
    1015, 992, 1014, 1014, 992, 993, 959, 933 };

  /**
   * Returns the table only while ResourceTextCalls.getState() is non-negative, otherwise null, and
   * that null is then passed on to the decoder.
   */
  public static short[] getShortData() {
    return ( ( ResourceTextCalls.getState() >= 0 ) ? shortData : null );
  }

  @Override
  @TargetApi( 19 )
  public void run() {
    // Collects each non-null throwable in source order: first error source, second error source,
    // then the context.
    ArrayList causes = new ArrayList();
    StringBuilder builder = new StringBuilder();
    short[] chars = getShortData();
    // Each label is decoded from the increment computed here plus two more integers built inline,
    // each the XOR of a constant and an unmasked key.
    int inc = 0x1ab0d5 ^ GuardedCalls.unmask( CompatHelper.getKeyThirteen() );
    CompatUtil.append( builder, AppBridgeUtils.decodeText( chars, 0x1aab40 ^ GuardedCalls.unmask( CompatUtil.getLabelOne() ),
        0x1ab66b ^ GuardedCalls.unmask( ValueHelper.getSeedThree() ), inc ) );
    // Four decoded labels surround the three sources, so the last label sits directly before the
    // appended count.
    CompatUtil.append( builder, MiscUiCalls.valueOf( ReflectiveBridge.getErrorOne() ) );
    chars = getShortData();
    inc = 0x1aa059 ^ GuardedCalls.unmask( ButtonAlphaGuard.getKeySixteen() );
    CompatUtil.append( builder, WindowHelper.decodeString( chars, 0x1ab6b0 ^ GuardedCalls.unmask( ApiBridge.getKeyFive() ),
        0x1aaaeb ^ GuardedCalls.unmask( BridgeUtils.getKeyTwelve() ), inc ) );
    CompatUtil.append( builder, MiscUiCalls.valueOf( CompatHelper.getErrorTwo() ) );
    chars = getShortData();
    inc = 0x1ac8a5 ^ GuardedCalls.unmask( AppCallbackCalls.getSeed() );
    CompatUtil.append( builder, SearchAndStringCalls.decode( chars, 0x1ac17a ^ GuardedCalls.unmask( CompatUtils
        .getKeyTwo() ), 0x1ab6c8 ^ GuardedCalls.unmask( ConfigGuard.getKeyEleven() ), inc ) );
    CompatUtil.append( builder, MiscUiCalls.valueOf( AppBridgeUtils.getContext() ) );
    chars = getShortData();
    inc = 0xd681 ^ GuardedCalls.unmask( LocaleWidgetCalls.getSeed() );
    CompatUtil.append( builder, UiCalls.decode( chars, 0x1aba07 ^ GuardedCalls.unmask( CompatHelper
        .getKeyThirteen() ), 0x1ab9cf ^ GuardedCalls.unmask( ValueHelper.getSeedFour() ), inc ) );
    // Each source with a stored error adds its own decimal digit to the count.
    int count = 0;
    Throwable tx = ApiBridge.fetchThrowable( ReflectiveBridge.getErrorOne() );
    if ( tx != null ) {
      // Example: if only the second and third sources hold errors, the count becomes 10 + 100 =
      // 110; if only the first does, it is 1.
      count += 1;
      ReflectionCallHelper.add( causes, tx );
    }
    tx = ApiBridge.fetchThrowable( CompatHelper.getErrorTwo() );
    if ( tx != null ) {
      count += 10;
      ReflectionCallHelper.add( causes, tx );
    }
    // Only the context source is null-checked before its throwable is fetched; the first two
    // sources are always queried.
    if ( AppBridgeUtils.getContext() != null ) {
      tx = ApiBridge.fetchThrowable( AppBridgeUtils.getContext() );
      if ( tx != null ) {
        count += 100;
        ReflectionCallHelper.add( causes, tx );
      }
    }
    // The count is appended even when it is zero, so the warning always ends with it.
    Helpers.appendCount( builder, count );
    String warning = StringCodec.build( builder );
    // A zero count skips building and reporting an exception; the warning is still logged below.
    if ( count > 0 ) {
      RuntimeException exception;
      if ( ReflectionCallHelper.getSdkInt() < 19 ) {
        // Without suppressed exceptions the causes are appended to the message instead.
        Iterator items = ListHelper.iterator( causes );
        while ( IterHelper.hasNext( items ) ) {
          Throwable cause = ( Throwable )ReportUtils.next( items );
          // Each pass copies the current warning and adds a decoded separator plus the formatted
          // cause. After two causes the text holds both, in collection order.
          StringBuilder buffer = new StringBuilder( IteratorGuard.copyString( warning ) );
          chars = getShortData();
          inc = 0x1ac2c2 ^ GuardedCalls.unmask( LuaHelper.getSeedSix() );
          String extra = SearchAndStringCalls.decode( chars, 0x6c8 ^ GuardedCalls.unmask( ObfuscatedStrings
              .getKeySeventeen() ), 0xdcb2 ^ GuardedCalls.unmask( CompareHelper.getKeyFourteen() ), inc );
          warning = StringCodec.build( CompatUtil.append( CompatUtil.append( buffer, extra ), ThrowableFormatter
              .formatThrowable( cause ) ) );
        }
        // Built after the loop so its message carries every appended cause.
        exception = new RuntimeException( warning );
      } else {
        // From API 19, Throwable.addSuppressed is available, so the message stays the plain
        // warning and the causes are attached in order.
        exception = new RuntimeException( warning );
        Iterator items = ListHelper.iterator( causes );
        while ( IterHelper.hasNext( items ) ) {
          CompatUtils.addSuppressed( exception, ( Throwable )ReportUtils.next( items ) );
        }
      }
      ReportUtils.report( UiIoHelpers.getLogTag(), exception, false );
    }
    // On the pre-19 path this logs the text with the causes appended; otherwise it logs the plain
    // warning.
    LogBridge.log( warning );
  }
}
