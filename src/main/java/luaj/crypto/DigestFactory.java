package luaj.crypto;

public class DigestFactory {

    public static java.security.MessageDigest getDigest(String name) throws java.security.NoSuchAlgorithmException {
        return java.security.MessageDigest.getInstance(name);
    }
}
