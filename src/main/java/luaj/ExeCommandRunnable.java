/*
 * Drains a command's reader line by line into its output buffer from a Runnable, then closes the
 * reader and reports the outcome through ApiBridge.report. run reaches the command's reader,
 * buffer and ReadWriteLock only through the static accessors. Each accessor returns its value only
 * when one helper's state check passes, and null otherwise. A decoded string from ENCODED_TABLE is
 * appended to each line before the line is added to the buffer under the lock. Labeled blocks send
 * control to one of three endings: end of input, an Exception while reading, or any other
 * Throwable, which is rethrown after the reader is closed.
 */
package luaj;

import JaldeRel.CompatUtils;
import JaldeRel.LuaAndroidBridge;

import android.codec.ReflectionCallHelper;
import android.codec.MiscHelpers;
import android.codec.CompatUtil;
import android.app.ProcessWrapper;
import android.app.AppHelper;
import android.app.BuildFlags;
import android.app.ReflectionCasts;
import android.app.ScriptUtils;
import android.app.UiHelper;
import android.app.ObjectHelpers;
import android.bridge.UiBridge;
import android.bridge.GuardedCalls;
import android.bridge.ScriptBridge;
import android.bridge.BridgeUtils;
import android.bridge2.ResourceUtils;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.bridge2.CompatKeys;
import android.ext.ApiBridge;
import android.ext.ObjectCasts;
import android.ext.FileFlags;
import android.ext.CompatHelper;
import android.fix.ConfigGuard;
import android.lang.CompatBridge;
import android.lang.UiIoHelpers;
import android.lang.AppBridgeUtils;

import com.lannefen.codec.ReflectiveBridge;
import com.lannefen.codec.BridgeKeys;
import com.lannefen.codec.ShellKeys;

import java.io.BufferedReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import lasm.AssemblerGuard;
import lasm.DataAppender;

import luaj.crypto.CryptoKeys;
import luaj.crypto.CipherKeys;
import luaj.crypto.LuaHelper;
import luaj.lib.LayoutFlags;
import luaj.lib.jse.ObfuscatedStrings;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;

import app.bridge.Helpers;

/**
 * Bound to one command: all working state lives in that command, and this class only keeps the
 * reference.
 */
class ExeCommandRunnable implements Runnable {
    /**
     * Source of every string that run decodes. Each decode call receives this whole table plus two
     * masked values and a masked key, so what a call yields is fixed by those arguments.
     */
    private static final short[] ENCODED_TABLE = {2059, 1987, 2007, 2006, 1997, 3021, 3034, 3038, 3035, 2975, 3066, 3021, 3021,
            3024, 3021, 3052, 3019, 3021, 3034, 3038, 3026, 2975, 3034, 3015, 3036, 3034, 3023, 3019, 3030, 3024, 3025,
            2949, 1235, 1223, 1222, 1245, 1437, 1418, 1422, 1419, 1487, 1450, 1437, 1437, 1408, 1437, 1468, 1435, 1437,
            1418, 1422, 1410, 1487, 1408, 1433, 1418, 1437, 1325, 1337, 1336, 1315, 2369, 2390, 2386, 2391, 2323, 2422,
            2369, 2369, 2396, 2369, 2400, 2375, 2369, 2390, 2386, 2398, 2323, 2396, 2373, 2390, 2369, 2566, 2578, 2579,
            2568, 2806, 2785, 2789, 2784, 2724, 2753, 2806, 2806, 2795, 2806, 2775, 2800, 2806, 2785, 2789, 2793, 2724,
            2785, 2812, 2791, 2785, 2804, 2800, 2797, 2795, 2794, 2750, 2999, 2979, 2978, 3001, 606, 585, 589, 584, 524,
            617, 606, 606, 579, 606, 639, 600, 606, 585, 589, 577, 524, 585, 596, 591, 585, 604, 600, 581, 579, 578,
            534, 528, 516, 517, 542, 829, 810, 814, 811, 879, 778, 829, 829, 800, 829, 796, 827, 829, 810, 814, 802,
            879, 800, 825, 810, 829, 925, 905, 904, 915, 644, 659, 663, 658, 726, 691, 644, 644, 665, 644, 677, 642,
            644, 659, 663, 667, 726, 659, 654, 661, 659, 646, 642, 671, 665, 664, 716};
    /**
     * The command whose reader, buffer and lock run works on. It is set once in the constructor
     * and read through outerOf.
     */
    final ExeCommand outer;

    ExeCommandRunnable(ExeCommand command) {
        this.outer = command;
    }

    /**
     * Returns the command's output buffer only when LuaBridgeUtils.status() is zero or below,
     * otherwise null. A non-null argument of any type other than ExeCommand throws
     * ClassCastException at the cast.
     */
    public static StringBuffer outputBuffer(Object command) {
        return (LuaBridgeUtils.status() > 0) ? null : ExeCommand.getOutputBuffer((ExeCommand) command);
    }

    /**
     * Returns the shared table only while CompatHelper.state() is positive, otherwise null, and
     * every decode call in run receives this result.
     */
    public static short[] encodedTable() {
        return (CompatHelper.state() > 0) ? ENCODED_TABLE : null;
    }

    /**
     * Unlike the other accessors, this one tests for a negative value: the reader is returned only
     * when FileFlags.state() is below zero.
     */
    public static BufferedReader reader(Object command) {
        return (FileFlags.state() < 0) ? ExeCommand.getReader((ExeCommand) command) : null;
    }

    /**
     * Reads the command's lock field directly when MiscHelpers.state() is positive, and run passes
     * the result to ReflectionCallHelper.lockOf.
     */
    public static ReadWriteLock lock(Object command) {
        return (MiscHelpers.state() > 0) ? ((ExeCommand) command).lock : null;
    }

    /**
     * Every accessor call in run goes through this method, so when CallBridge.state() is not
     * positive the other accessors receive null.
     */
    public static ExeCommand outerOf(Object runnable) {
        return (CallBridge.state() > 0) ? ((ExeCommandRunnable) runnable).outer : null;
    }

    @Override
    public void run() {
        // The lock is resolved once, before reading starts, and reused for every line, so each
        // acquire and unlock pair acts on the same object.
        Lock lock = ReflectionCallHelper.lockOf(lock(outerOf(this)));
        // Only the reading Exception handler breaks out of this label. Doing so skips the
        // end-of-input path and continues at the failure path after this block.
        readFailed: {
            // Only a null line breaks out of this label, and it lands on the end-of-input path,
            // which closes the reader and returns.
            readFinished: {
                try {
                    try {
                        // Copies every line of the reader into the output buffer while holding the lock
                        while (true) {
                            // The reader is fetched again through the accessors on every pass
                            // rather than held in a local.
                            String line = ConfigGuard.readLine(reader(outerOf(this)));
                            // A null result is taken as end of input, the usual BufferedReader
                            // contract.
                            if (line == null) {
                                break readFinished;
                            }
                            // The line comes first and the decoded string follows. For an input
                            // line "abc", the buffered text is "abc" with that suffix attached.
                            StringBuilder builder = CompatUtil.append(new StringBuilder(), line);
                            short[] table = encodedTable();
                            // Each decode key is a fixed constant XORed with a masked helper
                            // value, so it changes whenever the mask or that helper's result
                            // changes. Every decode below follows the same pattern.
                            int key = 0x1aa75b ^ GuardedCalls.mask(ReflectionCallHelper.key());
                            String outputLine = StringCodec.build(CompatUtil.append(builder,
                                    CompatHelper.decode(table,
                                    0x1ac929 ^ GuardedCalls.mask(Utils.key()),
                                    0x1ac9a0 ^ GuardedCalls.mask(ScriptUtils.key()), key)));
                            // Only the append sits between acquire and unlock, so reading the line
                            // and building the string happen without the lock held.
                            LuaAndroidBridge.acquire(lock);
                            StringCodec.appendOutput(outputBuffer(outerOf(this)), outputLine);
                            LuaSupport.unlock(lock);
                        }
                    } catch (Exception e) {
                        // An Exception from reading or appending ends the loop here. A tag and a
                        // message are decoded, the exception's stack trace is appended to the
                        // message, and the pair is reported.
                        short[] table = encodedTable();
                        int key = 0x1ab57c ^ GuardedCalls.mask(ReflectionCallHelper.secondKey());
                        String tag = LuaHelper.decode(table, 0x1aae8b ^ GuardedCalls.mask(Helpers.key()),
                                0x1aa7d8 ^ GuardedCalls.mask(CompatBridge.key()), key);
                        StringBuilder builder = new StringBuilder();
                        short[] messageTable = encodedTable();
                        int messageKey = 0x1ab936 ^ GuardedCalls.mask(ObjectCasts.key());
                        ApiBridge.report(tag,
                                StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
                                ScriptBridge.decode(messageTable,
                                0x1aa787 ^ GuardedCalls.mask(LuaHelper.key()),
                                0xdc9a ^ GuardedCalls.mask(CallBridge.key()), messageKey)),
                                ReflectiveBridge.stackTraceOf(e))));
                        // Jumps over the end-of-input path to the failure path, which closes the
                        // reader; nothing is rethrown.
                        break readFailed;
                    }
                } catch (Throwable e) {
                    // Close the reader before passing the failure on
                    try {
                        // Reached for any Throwable the inner handler does not take, such as an
                        // Error from the loop or an exception thrown while that handler reports.
                        // The message reported here carries no stack trace.
                        FileFlags.close(reader(outerOf(this)));
                        short[] table = encodedTable();
                        int key = 0x1ab8cd ^ GuardedCalls.mask(AssemblerGuard.key());
                        String tag = LuaHelper.decode(table,
                                0x1ab272 ^ GuardedCalls.mask(UiHelper.key()),
                                0x1aab5b ^ GuardedCalls.mask(BridgeUtils.key()), key);
                        short[] messageTable = encodedTable();
                        int messageKey = 0xdf0c ^ GuardedCalls.mask(ProcessWrapper.key());
                        ApiBridge.report(tag,
                                ObjectHelpers.decode(messageTable,
                                0x1aab89 ^ GuardedCalls.mask(BridgeKeys.key()),
                                0x1ab308 ^ GuardedCalls.mask(ObfuscatedStrings.key()), messageKey));
                    } catch (Exception closeError) {
                        // If closing or reporting fails, this failure's stack trace is reported
                        // instead, and the original Throwable is still rethrown below.
                        short[] table = encodedTable();
                        int key = 0x518 ^ GuardedCalls.mask(ObfuscatedStrings.secondKey());
                        String tag = StringCodec.decode(table,
                                0xdc50 ^ GuardedCalls.mask(ProcessWrapper.secondKey()),
                                0x1ac542 ^ GuardedCalls.mask(UiIoHelpers.key()), key);
                        StringBuilder builder = new StringBuilder();
                        short[] messageTable = encodedTable();
                        int messageKey = 0xde2b ^ GuardedCalls.mask(UiHelper.secondKey());
                        ApiBridge.report(tag,
                                StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
                                ScriptBridge.decode(messageTable,
                                0x1aa8b6 ^ GuardedCalls.mask(LayoutFlags.key()),
                                0x1ababd ^ GuardedCalls.mask(CompatUtil.key()), messageKey)),
                                ReflectiveBridge.stackTraceOf(closeError))));
                    }
                    // Rethrows the original Throwable, not closeError, so the caller of run sees
                    // the first failure.
                    throw e;
                }
            }
            // The reader is exhausted: close it and report
            try {
                // On end of input, the reader is closed and a fixed message with no stack trace is
                // reported.
                FileFlags.close(reader(outerOf(this)));
                short[] table = encodedTable();
                int key = 0x1abf05 ^ GuardedCalls.mask(ObfuscatedStrings.thirdKey());
                String tag = LuaHelper.unmask(table, 0x1aa825 ^ GuardedCalls.mask(StringCodec.key()),
                        0x1ac8cf ^ GuardedCalls.mask(CompatUtils.key()), key);
                short[] messageTable = encodedTable();
                int messageKey = 0x1aae48 ^ GuardedCalls.mask(BuildFlags.key());
                ApiBridge.report(tag,
                        ObjectHelpers.decode(messageTable,
                        0x1ac936 ^ GuardedCalls.mask(LayoutFlags.secondKey()),
                        0x1aa777 ^ GuardedCalls.mask(CompatKeys.key()), messageKey));
                // Returning here keeps control from falling into the failure path after the
                // labeled block.
                return;
            } catch (Exception e) {
                // A failure while closing or reporting on the end-of-input path is reported with
                // its stack trace and then swallowed.
                short[] table = encodedTable();
                int key = 0x1acfa2 ^ GuardedCalls.mask(BridgeUtils.secondKey());
                String tag = LuaHelper.unmask(table, 0xdce8 ^ GuardedCalls.mask(UiIoHelpers.secondKey()),
                        0xdc86 ^ GuardedCalls.mask(Utils.secondKey()), key);
                StringBuilder builder = new StringBuilder();
                short[] messageTable = encodedTable();
                int messageKey = 0x1ab4c7 ^ GuardedCalls.mask(CryptoKeys.key());
                ApiBridge.report(tag,
                        StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
                        LuaHelper.decode(messageTable, 0x1ab23e ^ GuardedCalls.mask(UiBridge.key()),
                        0x1ac591 ^ GuardedCalls.mask(ScriptBridge.key()), messageKey)),
                        ReflectiveBridge.stackTraceOf(e))));
                // Same reason as the return above: the failure path must not run after a normal
                // end.
                return;
            }
        }
        // Reading failed: close the reader and report
        try {
            // Reached only through the break in the reading handler. It closes and reports like
            // the end-of-input path, but with different decode arguments.
            FileFlags.close(reader(outerOf(this)));
            short[] table = encodedTable();
            int key = 0x1ab951 ^ GuardedCalls.mask(CipherKeys.key());
            String tag = ResourceUtils.decode(table, 0x1ac63f ^ GuardedCalls.mask(CryptoKeys.secondKey()),
                    0x1aaac3 ^ GuardedCalls.mask(FileFlags.key()), key);
            short[] messageTable = encodedTable();
            int messageKey = 0x1aab30 ^ GuardedCalls.mask(AssemblerGuard.secondKey());
            ApiBridge.report(tag,
                    AssemblerGuard.decode(messageTable,
                    0x1ab24c ^ GuardedCalls.mask(UiBridge.key()),
                    0x1ac8fb ^ GuardedCalls.mask(ScriptBridge.secondKey()), messageKey));
        } catch (Exception e) {
            // A failure while closing here is reported with its stack trace and not rethrown, so
            // run returns normally after a read failure.
            short[] table = encodedTable();
            int key = 0x1abd37 ^ GuardedCalls.mask(DataAppender.key());
            String tag = CompatBridge.decode(table,
                    0x1ab6d4 ^ GuardedCalls.mask(AppBridgeUtils.key()),
                    0x1aa7c6 ^ GuardedCalls.mask(ShellKeys.key()), key);
            StringBuilder builder = new StringBuilder();
            short[] messageTable = encodedTable();
            int messageKey = 0x1ac762 ^ GuardedCalls.mask(AppHelper.key());
            ApiBridge.report(tag,
                    StringCodec.build(CompatUtil.append(CompatUtil.append(builder,
                    StringCodec.decode(messageTable, 0x1ac572 ^ GuardedCalls.mask(CryptoKeys.thirdKey()),
                    0x1ab719 ^ GuardedCalls.mask(ReflectionCasts.key()), messageKey)),
                    ReflectiveBridge.stackTraceOf(e))));
        }
    }
}
