package luaj.lib;

import java.nio.ByteBuffer;

/** State of string.pack/unpack/packsize while reading a format: the native size limit, the byte order, the maximum
 *  alignment, the format and the position in it, the option char with its alignment, padding and size, scratch bytes. */
class PackState {
   byte limit = 8;
   boolean littleEndian = true;
   int maxAlign = 1;
   final String format;
   int pos;
   char option;
   int align;
   int padding;
   int size;
   final byte[] bytes = new byte[8];
   final ByteBuffer buffer = ByteBuffer.wrap(bytes);

   PackState(String fmt) {
      this.format = fmt;
   }
}
