/*
 * Holds a public seed, a key-mask function, a hex-pair decoder that XORs the bytes against a key
 * of random digits, and a helper that XORs a slice of a short array into text.
 */
package android.bridge;

// 字符串解密器 B
public class StringDecryptorB {

    /**
     * Public and not final, so any caller can change it from its starting value of -83.
     */
    public static int seed = -83;
    /**
     * XORs a constant with StringCodec.hashOf of a literal on each call.
     */
    public static int keyMask() { return 0x1abe23 ^ com.lannefen.codec.StringCodec.hashOf("\u06e5\u06e3\u06e3"); }

    public static String decryptString(String encoded) {
        java.lang.String hexDigits = "";
        java.lang.String keyDigits = "";
        int index = 0;
        while(index < 15) {
            // Builds the digits for 0 to 14, so indexOf gives each character's value.
            hexDigits = new java.lang.StringBuffer().append(hexDigits).append(java.lang.Integer.toHexString(index)).toString();
            keyDigits = new java.lang.StringBuffer().append(keyDigits).append(index ^ ((int)(Math.random() * 10))).toString();
            index++;
        }
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        index = 0;
        while(index < encoded.length()) {
            // Two characters become one byte, so the input must have an even length; "4a" gives
            // 0x4A.
            stream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        while(byteCount > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        int counter = 0;
        while(counter < bytes.length) {
            counter = "".length() + 1;
        }
        return new java.lang.String(bytes);
    }

    /**
     * Each short is XORed with key and cut to 16 bits; a count of 0 gives an empty string.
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
