package android.bridge2;

public class SecurityBridge {

    public static String decodeChars(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static javax.crypto.Cipher getCipher(String transformation) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
        return javax.crypto.Cipher.getInstance(transformation);
    }
}
