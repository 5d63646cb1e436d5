package android.ext;

import app.bridge.ScriptBridge;

import com.lannefen.codec.ApiBridge;

import luaj.crypto.PacketHeaderCalls;

/**
 * Writes one tagged, length-prefixed byte array through the owner's stream.
 */
class ByteArrayWriteTask implements Runnable {
   final EventLogger owner;
   private final byte[] payload;
   private final byte tag;

   ByteArrayWriteTask(EventLogger owner, byte[] payload, byte tag) {
      this.owner = owner;
      this.payload = payload;
      this.tag = tag;
   }

   public void run() {
      InOut out = this.owner.io;
      int len = this.payload.length;
      // len + 4 covers the int prefix plus the payload; a 10-byte payload gives 14.
      PacketHeaderCalls.writeHeader(out, this.tag, (byte)48, len + 4);
      ScriptBridge.writeInt(out, len);
      ApiBridge.writeBytes(out, this.payload, len);
      this.owner.report();
   }
}
