package android.ext;

import JaldeRel.CompatUtils;

import app.bridge.ScriptBridge;

import luaj.crypto.PacketHeaderCalls;
import luaj.lib.FileBrowserCalls;

/**
 * Runnable that writes one timestamped record through the owner's stream and then reports to the
 * owner.
 */
class PacketWriteTask implements Runnable {
   final EventLogger owner;
   private final byte kind;
   private final long stamp;
   private final int size;

   PacketWriteTask(EventLogger owner, byte kind, long stamp, int size) {
      this.owner = owner;
      this.kind = kind;
      this.stamp = stamp;
      this.size = size;
   }

   public void run() {
      // Fields are written in a fixed order: header, stamp, size, a trailing zero byte.
      InOut out = this.owner.io;
      PacketHeaderCalls.writeHeader(out, this.kind, (byte)50, 0);
      FileBrowserCalls.writeLong(out, this.stamp);
      ScriptBridge.writeInt(out, this.size);
      CompatUtils.writeByte(out, (byte)0);
      this.owner.report();
   }
}
