package android.codec;

import com.lannefen.codec.StringCodec;

import java.io.ByteArrayOutputStream;

public class StringDecoder2 {
    public static boolean active = false;

    public static int computeKey() {
        return StringCodec.keyOf("\u06e2\u06e7\u06e4") ^ 0x1AB324;
    }

    public static String decodeShorts(short[] arr, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) ((int) (arr[offset + i] ^ key));
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        String keys = "";
        String vals = "";
        for (int i = 0; i < 15; i++) {
            keys = new StringBuffer().append(keys).append(Integer.toHexString(i)).toString();
            vals = new StringBuffer().append(vals).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            baos.write((keys.indexOf(s.charAt(i2)) << 4) | keys.indexOf(s.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = vals.length();
        // Index -1 is out of range, so any non-empty input throws here.
        while (len > 0) {
            data[-1] ^= vals.charAt(-1 % keyLen);
        }
        int i4 = 0;
        while (i4 < data.length) {
            String s2 = "";
            i4 = s2.length() + 1;
        }
        return new String(data);
    }
}
