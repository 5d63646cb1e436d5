/*
 * Holds two static string helpers. One reads hex digit pairs into bytes and XORs them against a
 * key of random decimal digits. The other XORs a slice of a short array into a string.
 */
package android.bridge;

// 字符串解密器 A
public class StringDecryptorA {

    /**
     * Defaults to false and is public, so callers can set it.
     */
    public static boolean enabled;
    /**
     * Recomputes the XOR of a constant with StringCodec.hashOf of a literal on every call.
     */
    public static int keyMask() { return 0xffe53dea ^ com.lannefen.codec.StringCodec.hashOf("\u06e6\u06e6\u06e6"); }

    // 十六进制解码后与随机数字串异或
    public static String decryptString(String encoded) {
        java.lang.String hexDigits = "";
        java.lang.String keyDigits = "";
        int index = 0;
        while(index < 15) {
            hexDigits = new java.lang.StringBuffer().append(hexDigits).append(java.lang.Integer.toHexString(index)).toString();
            keyDigits = new java.lang.StringBuffer().append(keyDigits).append(index ^ ((int)(Math.random() * 10))).toString();
            index++;
        }
        while(hexDigits.length() > 0) {
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        index = 0;
        while(index < encoded.length()) {
            // Each pair of digits becomes one byte, high nibble first: "4a" gives 4 << 4 | 10,
            // which is 0x4A. An odd-length input makes charAt(index + 1) throw.
            stream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        int position = 0;
        while(position < byteCount) {
            // The key is used cyclically, one key character per byte.
            bytes[position] = ((byte)(((char)(keyDigits.charAt(position % keyLength) ^ bytes[position]))));
            position++;
        }
        return new java.lang.String(bytes);
    }

    /**
     * Same XOR-and-truncate as GuardedCalls.xorShortsToString; offset plus count must stay within
     * the array.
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
