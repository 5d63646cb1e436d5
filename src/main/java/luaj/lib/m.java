package luaj.lib;

import java.nio.ByteBuffer;

/** State of string.pack/unpack/packsize while reading a format: a native size limit, b little endian, c max alignment,
 *  d format, e position in it, f option char, g option alignment, h padding, i option size, j/k scratch bytes. */
class m {
   byte a = 8;
   boolean b = true;
   int c = 1;
   final String d;
   int e;
   char f;
   int g;
   int h;
   int i;
   final byte[] j = new byte[8];
   final ByteBuffer k = ByteBuffer.wrap(j);

   m(String fmt) {
      this.d = fmt;
   }
}
