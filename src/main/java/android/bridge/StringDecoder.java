package android.bridge;

import com.lannefen.codec.StringCodec;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int getMaskValue() {
        return 0x1ab6b0 ^ StringCodec.lookupValue("\u06e3\u06e3\u06e6");
    }

    public static boolean enabled = true;

    public static String shortsToString(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    // Hex-decodes the input and XORs it with a random digit key; the wait loop never ends
    // because str2 always holds 15 hex digits.
    public static String decodeText(String str) {
        String str2 = "";
        String str3 = "";
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = str2 + Integer.toHexString(i2);
            str3 = str3 + (((int) (Math.random() * 10.0d)) ^ i2);
        }
        while (str2.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            stream.write(str2.indexOf(str.charAt(i2)) << 4 | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ str3.charAt(i3 % length2));
        }
        return new String(bytes);
    }
}
