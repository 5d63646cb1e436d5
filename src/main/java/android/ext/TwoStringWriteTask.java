package android.ext;

import JaldeRel.CompatUtils;

import android.app.SearchAndStringCalls;

import app.bridge.ScriptBridge;

import com.lannefen.codec.ApiBridge;

import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.PacketHeaderCalls;

/**
 * Runnable that writes one record holding an int code and two length-prefixed strings.
 */
class TwoStringWriteTask implements Runnable {
   final EventLogger owner;
   private final String name;
   private final String label;
   private final byte flag;
   private final int code;

   TwoStringWriteTask(EventLogger owner, String name, String label, byte flag, int code) {
      this.owner = owner;
      this.name = name;
      this.label = label;
      this.flag = flag;
      this.code = code;
   }

   public void run() {
      InOut out = this.owner.io;
      // Each string is prefixed by a single length byte, so at most 255 bytes are written.
      byte[] one = ViewPrefsCalls.getBytes(this.name);
      int oneLen = one.length;
      if (oneLen > 255) {
         oneLen = 255;
      }

      // A null label is allowed; it is written from the fallback bytes, not rejected.
      byte[] two = this.label == null ? SearchAndStringCalls.emptyBytes() : ViewPrefsCalls.getBytes(this.label);
      int twoLen = two.length;
      if (twoLen > 255) {
         twoLen = 255;
      }

      PacketHeaderCalls.writeHeader(out, this.flag, (byte)37, 0);
      ScriptBridge.writeInt(out, this.code);
      // The byte cast keeps the low 8 bits, so lengths 128 to 255 still fit in one byte.
      CompatUtils.writeByte(out, (byte)oneLen);
      // Only the first oneLen bytes are sent, so strings over 255 bytes are truncated, not
      // refused.
      ApiBridge.writeBytes(out, one, oneLen);
      CompatUtils.writeByte(out, (byte)twoLen);
      ApiBridge.writeBytes(out, two, twoLen);
      this.owner.report();
   }
}
