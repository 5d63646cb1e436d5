/*
 * Holds a key-mask function, a hex-pair decoder that XORs bytes against a key of random decimal
 * digits, and a helper that builds a string from a slice of a short array by XORing each entry
 * with one key.
 */
package android.bridge;

// 字符串解密器 C
public class StringDecryptorC {

    /**
     * Defaults to false; public and not final.
     */
    public static boolean enabled;
    /**
     * Recomputes the XOR of a constant with StringCodec.hashOf of a literal on every call.
     */
    public static int keyMask() { return 0xffff239d ^ com.lannefen.codec.StringCodec.hashOf("\u06e2\u06e6"); }

    public static String decryptString(String encoded) {
        java.lang.String hexDigits = "";
        java.lang.String keyDigits = "";
        int index = 0;
        while(index < 15) {
            hexDigits = new java.lang.StringBuffer().append(hexDigits).append(java.lang.Integer.toHexString(index)).toString();
            // Appends the decimal form of index XOR a random 0 to 9 at each step, so the key
            // differs from call to call.
            keyDigits = new java.lang.StringBuffer().append(keyDigits).append(index ^ ((int)(Math.random() * 10))).toString();
            index++;
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        index = 0;
        while(index < encoded.length()) {
            // Reads the input two characters at a time, high nibble first; an odd length makes
            // charAt(index + 1) throw.
            stream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = stream.toByteArray();
        java.lang.String marker = "a";
        while(marker.length() > 0) {
            marker = "";
            if("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = keyDigits.length();
        int position = 0;
        while(position < markerLength) {
            bytes[position] = ((byte)(((char)(keyDigits.charAt(position % keyLength) ^ bytes[position]))));
            position++;
        }
        int counter = 0;
        while(counter < bytes.length) {
            counter = "".length() + 1;
        }
        return new java.lang.String(bytes);
    }

    /**
     * Reads count entries from offset and XORs each with key; only the low 16 bits of key affect
     * the result.
     */
    public static String xorShortsToString(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        int index = 0;
        while(index < count) {
            chars[index] = ((char)(values[offset + index] ^ key));
            index++;
        }
        return new java.lang.String(chars);
    }
}
