package android.ext;

public class DigestHelper {

    /** The digest as lower-case hex. */
    public static String digestToString(java.security.MessageDigest md) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
