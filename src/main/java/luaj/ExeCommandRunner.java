/*
 * Watchdog for a command's process, run on its own thread: it waits for a time limit, then asks
 * the owning command's process for its exit value. If that succeeds, the exit value is logged; if
 * it raises IllegalThreadStateException, a notice is logged and the process is destroyed. Log tags
 * and messages are built at run time from one shared short array.
 */
package luaj;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.AppendCalls;

import android.bridge.SeedIdentity;
import android.bridge.BridgeDecodeCalls;

import android.bridge2.NilCheckCalls;
import android.bridge2.ArrayFactoryCalls;

import android.ext.ExtLogCalls;
import android.ext.BoxingCalls;

import android.lang.LuaLookupCalls;
import android.lang.NumberConvertCalls;
import android.lang.SeedConstants;
import android.lang.StringSeeds;
import android.lang.ConstantSeeds;

import com.lannefen.codec.ReflectiveBridge;

import lasm.DataAppender;

import luaj.crypto.GuardedCalls;
import luaj.crypto.LuaHelper;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;

import app.bridge.Helpers;
import app.bridge.TextDecoder;
import app.bridge.ValueHelper;

class ExeCommandRunner implements Runnable {
  /**
   * The command whose process is watched; run reads it back through getOwner.
   */
  final ExeCommand owner;

  final int maxTime;
  /**
   * Shared source for every log tag and message below; each use differs only in the key arguments
   * passed to its decoder.
   */
  private static final short[] encodedChars = { 1043, 1031, 1030, 1053, 298, 311, 294, 315, 281, 302, 291, 314, 298, 367, 284, 315, 317, 298, 302, 290, 367, 288, 313, 298, 317, 1271, 1251, 1250, 1273, 1721, 1708, 1702, 1704, 1773, 1696, 1708, 1717, 1689, 1700, 1696, 1704, 1761, 1707, 1698, 1727, 1710, 1704, 1705, 1773, 1721, 1698, 1773, 1705, 1704, 1726, 1721, 1727, 1698, 1716, 1773, 1725, 1727, 1698, 1710, 1704, 1726, 1726 }; 

  ExeCommandRunner(ExeCommand thread, int maxTime) {
    owner = thread;
    this.maxTime = maxTime;
  }

  /**
   * Each static getter here returns its value only when its own state check passes, otherwise null
   * or 0, which then flows into run's later calls.
   */
  public static Process getProcess(Object obj) {
    if(ReflectiveBridge.stateCheck() > 0) return ExeCommand.getProcess((ExeCommand)obj);
    return null;
  }

  public static ExeCommand getOwner(Object obj) {
    if(LuaAndroidBridge.stateCheck() >= 0) return ((ExeCommandRunner)obj).owner;
    return null;
  }

  public static short[] getEncodedChars() {
    if(StringSeeds.getState() < 0) return encodedChars;
    return null;
  }

  /**
   * Falls back to 0 when the check fails, so run would sleep for zero and check the process at
   * once.
   */
  public static int getMaxTime(Object obj) {
    if(com.lannefen.codec.CompatUtils.stateCheck() > 0) return ((ExeCommandRunner)obj).maxTime;
    return 0;
  }

  @Override
  public void run() {
    // A wait that throws is swallowed, so the exit check still runs, possibly before the limit has
    // passed.
    try {
      // Wait
      ButtonAlphaGuard.sleep(getMaxTime(this));
    } catch (Exception e) {
      // nothing to do
    }

    // Only IllegalThreadStateException is caught below; any other failure from these calls ends
    // run with an exception.
    try {
      int exitValue = CompatUtils.exitValue(getProcess(getOwner(this)));
      short[] tagChars = getEncodedChars();
      int tagKey = 0x1ab2b4 ^ SeedIdentity.toKey(BoxingCalls.getSeed());
      String tag = BridgeDecodeCalls.decode(tagChars, 0x1ac608 ^ SeedIdentity.toKey(NumberConvertCalls.getSeed()), 0x1ab2a7 ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed()), tagKey);
      StringBuilder builder = new StringBuilder();
      short[] messageChars = getEncodedChars();
      int messageKey = 0x1ab38f ^ SeedIdentity.toKey(DataAppender.keySeed());
      // The exit value is passed after the decoded message in the append chain, so a finished
      // process with exit value 0 is logged with that 0 following the message.
      ExtLogCalls.logInfo(tag, StringCodec.build(Helpers.append(AppendCalls.append(builder, LuaHelper.decode(messageChars, 0x1aab84 ^ SeedIdentity.toKey(NilCheckCalls.getSeed()), 0x1ab316 ^ SeedIdentity.toKey(LuaLookupCalls.getSeed()), messageKey)), exitValue)));
    } catch (final IllegalThreadStateException e) {
      // The process is still running!
      short[] tagChars = getEncodedChars();
      int tagKey = 0x1ac694 ^ SeedIdentity.toKey(com.lannefen.codec.CompatUtils.keySeed());
      String tag = TextDecoder.decode(tagChars, 0x1ab29d ^ SeedIdentity.toKey(SeedConstants.getSeed()), 0x1ab2c2 ^ SeedIdentity.toKey(ReflectiveBridge.keySeed()), tagKey);
      short[] messageChars = getEncodedChars();
      int messageKey = 0x1acfe1 ^ SeedIdentity.toKey(ConstantSeeds.getSeed());
      ExtLogCalls.logInfo(tag, GuardedCalls.decode(messageChars, 0x1aa738 ^ SeedIdentity.toKey(ValueHelper.keySeed()), 0x1ac16f ^ SeedIdentity.toKey(DataAppender.altKeySeed()), messageKey));
      // Done after logging, so the notice is written even if destroying fails.
      ProcessHelper.destroy(getProcess(getOwner(this))); // kill it
    }
  }
}
