/*
 * Drains an ExeCommand's output on its own thread. run pulls lines from the command's reader, adds
 * text decoded from the shared ENCODED table to each line, and appends the result to the command's
 * StringBuffer while holding the write side of the command's ReadWriteLock. The command's reader,
 * lock and buffer are reached only through the static accessors. Each accessor checks an external
 * state value and returns null when that check fails. However reading ends, run closes the reader
 * and logs a decoded tag and message. A throwable that reaches the outer handler is rethrown after
 * that close.
 */
package luaj;

import JaldeRel.LuaAndroidBridge;

import android.codec.LockCalls;
import android.codec.DecodeCalls;
import android.codec.AppendCalls;
import android.app.SearchAndStringCalls;
import android.app.StreamValueCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeBoolDecodeCalls;
import android.bridge.SeedIdentity;
import android.bridge.ByteOrderCalls;
import android.bridge2.ArrayFactoryCalls;
import android.ext.ExtLogCalls;
import android.ext.BoxingCalls;
import android.ext.ReaderCloseCalls;
import android.fix.ReaderCalls;
import android.fix.BuilderCalls;
import android.lang.LuaLookupCalls;
import android.lang.StringSeeds;
import android.lang.ConstantSeeds;
import android.lang.TableStringCalls;
import android.lang.ByteStringDecodeCalls;

import com.lannefen.codec.ReflectiveBridge;

import java.io.BufferedReader;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import lasm.AsmFlags;
import lasm.AsmLimits;
import lasm.AsmMode;

import luaj.crypto.KeySource;
import luaj.crypto.TextDecoder;
import luaj.lib.LibFlags;
import luaj.lib.LibStrings;
import luaj.lib.jse.JseDecoder;
import luaj.lib.jse.JseLocks;
import luaj.lib.jse.JseStrings;

import app.bridge.NpStrings;
import app.bridge.NpValues;
import app.bridge.Seed;

// Reads the command's output line by line and appends it to the command's buffer.
class ExeCommandOutputReader implements Runnable {
   /**
    * The command whose reader, lock and output buffer run works on. The constructor sets it once,
    * and outer reads it back.
    */
   final ExeCommand command;
   /**
    * Every decode call in run receives this table through encodedData, along with three derived
    * integers. Changing any entry changes every decoded tag, message and line suffix.
    */
   private static final short[] ENCODED = {1458, 2716, 2696, 2697, 2706, 1775, 1784, 1788, 1785, 1725, 1748, 1779, 1773,
         1768, 1769, 1742, 1769, 1775, 1784, 1788, 1776, 1725, 1784, 1765, 1790, 1784, 1773, 1769, 1780, 1778, 1779,
         1703, 845, 857, 856, 835, 1494, 1473, 1477, 1472, 1412, 1517, 1482, 1492, 1489, 1488, 1527, 1488, 1494,
         1473, 1477, 1481, 1412, 1483, 1490, 1473, 1494, 2871, 2851, 2850, 2873, 2455, 2432, 2436, 2433, 2501, 2476,
         2443, 2453, 2448, 2449, 2486, 2449, 2455, 2432, 2436, 2440, 2501, 2442, 2451, 2432, 2455, 2870, 2850, 2851,
         2872, 1585, 1598, 1597, 1569, 1591, 1650, 1563, 1596, 1570, 1575, 1574, 1537, 1574, 1568, 1591, 1587, 1599,
         1650, 1591, 1578, 1585, 1591, 1570, 1574, 1595, 1597, 1596, 1640, 2831, 2843, 2842, 2817, 1192, 1191, 1188,
         1208, 1198, 1259, 1154, 1189, 1211, 1214, 1215, 1176, 1215, 1209, 1198, 1194, 1190, 1259, 1198, 1203, 1192,
         1198, 1211, 1215, 1186, 1188, 1189, 1265, 685, 697, 696, 675, 1285, 1298, 1302, 1299, 1367, 1342, 1305,
         1287, 1282, 1283, 1316, 1283, 1285, 1298, 1302, 1306, 1367, 1304, 1281, 1298, 1285, 1534, 1514, 1515, 1520,
         1292, 1283, 1280, 1308, 1290, 1359, 1318, 1281, 1311, 1306, 1307, 1340, 1307, 1309, 1290, 1294, 1282, 1359,
         1290, 1303, 1292, 1290, 1311, 1307, 1286, 1280, 1281, 1365};

   /**
    * Returns the command's reader only while AsmMode.mode() is negative, otherwise null. run
    * passes the result straight to readLine and close.
    */
   public static BufferedReader commandReader(Object o) {
      return AsmMode.mode() < 0 ? ExeCommand.readerOf((ExeCommand) o) : null;
   }

   /**
    * Yields the command's lock field when BoxingCalls.getState() is negative, else null. run takes
    * its write lock once, before the loop.
    */
   public static ReadWriteLock commandLock(Object o) {
      return BoxingCalls.getState() < 0 ? ((ExeCommand) o).lock : null;
   }

   /**
    * Returns the table itself when AsmLimits.level() is zero or below. Writing into the result
    * would alter every later decode.
    */
   public static short[] encodedData() {
      return AsmLimits.level() <= 0 ? ENCODED : null;
   }

   /**
    * Returns the command's output StringBuffer when StringSeeds.getState() is negative, else null.
    */
   public static StringBuffer commandOutput(Object o) {
      return StringSeeds.getState() < 0 ? ExeCommand.outputOf((ExeCommand) o) : null;
   }

   /**
    * Unlike the other accessors, this one needs a positive JseLocks.state(). The cast means an
    * argument of any other type throws ClassCastException.
    */
   public static ExeCommand outer(Object o) {
      return JseLocks.state() > 0 ? ((ExeCommandOutputReader) o).command : null;
   }

   ExeCommandOutputReader(ExeCommand command) {
      this.command = command;
   }

   @Override
   public void run() {
      // One write lock is obtained before the loop and reused for every line, so other holders of
      // the command's lock are kept out while each line is added.
      Lock lock = LockCalls.writeLock(commandLock(outer(this)));
      // The labelled blocks choose the cleanup path. break finished leads to the end-of-output
      // close, and break failed skips past it to the read-failure close.
      failed: {
         finished: {
            try {
               try {
                  while (true) {
                     // Each pass fetches the reader again through outer and commandReader instead
                     // of keeping it in a local.
                     String line = ReaderCalls.readLine(commandReader(outer(this)));
                     if (line == null) {
                        // A null line means the stream has ended, which is the normal way out of
                        // the loop.
                        break finished;
                     }
                     // The line goes into a fresh builder and is followed by a decoded suffix. For
                     // the line "ok", the stored text is "ok" plus that suffix.
                     StringBuilder builder = AppendCalls.append(new StringBuilder(), line);
                     short[] data = encodedData();
                     // Every key in run is built the same way: a fixed constant XORed with
                     // SeedIdentity.toKey of a seed value. A different seed therefore yields
                     // different decoded text.
                     int key = 0x1acc5b ^ SeedIdentity.toKey(StringSeeds.getSeed());
                     String text = JseStrings.toText(AppendCalls.append(builder,
                           ResourceTextCalls.decode(data,
                           0x1ab681 ^ SeedIdentity.toKey(LibFlags.mode()),
                           0x1ab2c4 ^ SeedIdentity.toKey(BoxingCalls.getSeed()), key)));
                     // The lock is held only around the append, so waiting on the reader and
                     // decoding both happen unlocked.
                     LuaAndroidBridge.acquire(lock);
                     JseStrings.append(commandOutput(outer(this)), text);
                     JseLocks.release(lock);
                  }
               } catch (Exception e) {
                  // Any Exception from reading, decoding or appending lands here. It is logged
                  // with a decoded tag, a decoded message and ReflectiveBridge.describe(e).
                  short[] data = encodedData();
                  int key = 0xc15 ^ SeedIdentity.toKey(BuilderCalls.getSeed());
                  String tag = BoxingCalls.decode(data,
                        0x1abd8a ^ SeedIdentity.toKey(BoxingCalls.getSeed()),
                        0x1ac5ce ^ SeedIdentity.toKey(TextDecoder.seed()), key);
                  StringBuilder builder = new StringBuilder();
                  short[] messageData = encodedData();
                  int messageKey = 0x1acffe ^ SeedIdentity.toKey(KeySource.value());
                  ExtLogCalls.logInfo(tag,
                        JseStrings.toText(AppendCalls.append(AppendCalls.append(builder,
                        LuaLookupCalls.decode(messageData,
                        0x1aab98 ^ SeedIdentity.toKey(JseLocks.seed()),
                        0x1ac97c ^ SeedIdentity.toKey(StringSeeds.getSeed()), messageKey)),
                        ReflectiveBridge.describe(e))));
                  // Leaves both labelled blocks, so the read-failure close below runs instead of
                  // the end-of-output close.
                  break failed;
               }
            } catch (Throwable t) {
               // close the reader, then rethrow
               try {
                  // The inner catch already handles Exceptions. This path therefore runs for
                  // Errors and other non-Exception throwables, or for an exception thrown while
                  // logging inside that inner catch.
                  ReaderCloseCalls.close(commandReader(outer(this)));
                  short[] data = encodedData();
                  int key = 0x1ab848 ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed());
                  String tag = TextDecoder.decode(data,
                        0x1ab6d6 ^ SeedIdentity.toKey(CommandFlags.level()),
                        0x1abac6 ^ SeedIdentity.toKey(ConstantSeeds.getSeed()), key);
                  short[] messageData = encodedData();
                  int messageKey = 0x1abf7f ^ SeedIdentity.toKey(Seed.value());
                  ExtLogCalls.logInfo(tag,
                        TextDecoder.unpack(messageData, 0x1aba48 ^ SeedIdentity.toKey(TableStringCalls.getSeed()),
                        0x1aba52 ^ SeedIdentity.toKey(ConstantSeeds.getSeed()), messageKey));
               } catch (Exception e1) {
                  // A failed close or log here is only recorded, so it cannot replace the
                  // throwable t that is rethrown below.
                  short[] data = encodedData();
                  int key = 0x1ab75d ^ SeedIdentity.toKey(CommandKeys.base());
                  String tag = TextDecoder.extract(data,
                        0x1abd25 ^ SeedIdentity.toKey(ConstantSeeds.getSeed()),
                        0x1abd88 ^ SeedIdentity.toKey(NpStrings.seed()), key);
                  StringBuilder builder = new StringBuilder();
                  short[] messageData = encodedData();
                  int messageKey = 0x1ac026 ^ SeedIdentity.toKey(DecodeCalls.getSeed());
                  ExtLogCalls.logInfo(tag,
                        JseStrings.toText(AppendCalls.append(AppendCalls.append(builder,
                        NpStrings.decode(messageData, 0x1aabcd ^ SeedIdentity.toKey(ByteOrderCalls.getSeed()),
                        0x1ab9f7 ^ SeedIdentity.toKey(BuilderCalls.getSeed()), messageKey)),
                        ReflectiveBridge.describe(e1))));
               }
               // Rethrows the first throwable unchanged once cleanup is done, ending run with it.
               throw t;
            }
         }
         // end of output reached: close the reader
         try {
            ReaderCloseCalls.close(commandReader(outer(this)));
            // On a clean close, a decoded message without exception detail is logged.
            short[] data = encodedData();
            int key = 0x1ab994 ^ SeedIdentity.toKey(CommandKeys.base());
            String tag = NpStrings.decode(data, 0x1ac238 ^ SeedIdentity.toKey(AsmLimits.count()),
                  0xdcd8 ^ SeedIdentity.toKey(UiCalls.getSeed()), key);
            short[] messageData = encodedData();
            int messageKey = 0x1abb22 ^ SeedIdentity.toKey(DecodeCalls.getSeed());
            ExtLogCalls.logInfo(tag,
                  LibStrings.decode(messageData,
                  0x1ac5f5 ^ SeedIdentity.toKey(ReflectiveBridge.seed()),
                  0x1ac95f ^ SeedIdentity.toKey(JseLocks.mask()), messageKey));
            // This return is required. Without it, control would fall into the read-failure close
            // and close the reader a second time.
            return;
         } catch (Exception e) {
            // If closing or logging fails, the exception description is appended to the logged
            // message, and run still returns normally.
            short[] data = encodedData();
            int key = 0x1abdb4 ^ SeedIdentity.toKey(CommandKeys.offset());
            String tag = JseDecoder.decode(data, 0x1ac598 ^ SeedIdentity.toKey(TextDecoder.seed()),
                  0x1ac8e9 ^ SeedIdentity.toKey(TableStringCalls.getSeed()), key);
            StringBuilder builder = new StringBuilder();
            short[] messageData = encodedData();
            int messageKey = 0x1ac375 ^ SeedIdentity.toKey(ResourceTextCalls.getSeed());
            ExtLogCalls.logInfo(tag,
                  JseStrings.toText(AppendCalls.append(AppendCalls.append(builder,
                  ExtLogCalls.decode(messageData, 0x1aba8a ^ SeedIdentity.toKey(NpValues.first()),
                  0x1abebc ^ SeedIdentity.toKey(ByteStringDecodeCalls.getSeed()), messageKey)),
                  ReflectiveBridge.describe(e))));
            return;
         }
      }
      // reading failed: close the reader
      try {
         ReaderCloseCalls.close(commandReader(outer(this)));
         short[] data = encodedData();
         int key = 0x1ab149 ^ SeedIdentity.toKey(LibStrings.seed());
         String tag = LibStrings.decode(data, 0x1ab65f ^ SeedIdentity.toKey(NpValues.second()),
               0x1aa721 ^ SeedIdentity.toKey(NpValues.third()), key);
         short[] messageData = encodedData();
         int messageKey = 0x1aaac7 ^ SeedIdentity.toKey(StreamValueCalls.getSeed());
         // Nothing failed during this close, so the message is logged without exception text.
         ExtLogCalls.logInfo(tag,
               JseStrings.decode(messageData, 0x1aafa6 ^ SeedIdentity.toKey(ReaderCalls.getSeed()),
               0x1ac8df ^ SeedIdentity.toKey(BoxingCalls.getSeed()), messageKey));
      } catch (Exception e) {
         // A failed close on the read-failure path is logged and swallowed, so run ends normally
         // after a read error.
         short[] data = encodedData();
         int key = 0x1ab1ec ^ SeedIdentity.toKey(LockCalls.getSeed());
         String tag = TableStringCalls.decode(data,
               0x1aab29 ^ SeedIdentity.toKey(SearchAndStringCalls.getSeed()),
               0x1abe27 ^ SeedIdentity.toKey(JseStrings.seed()), key);
         StringBuilder builder = new StringBuilder();
         short[] messageData = encodedData();
         int messageKey = 0x1aa3b4 ^ SeedIdentity.toKey(LibFlags.level());
         ExtLogCalls.logInfo(tag,
               JseStrings.toText(AppendCalls.append(AppendCalls.append(builder,
               BridgeBoolDecodeCalls.decode(messageData,
               0xdc28 ^ SeedIdentity.toKey(AsmLimits.depth()),
               0x1ab6f8 ^ SeedIdentity.toKey(AsmFlags.mask()), messageKey)),
               ReflectiveBridge.describe(e))));
      }
   }
}
