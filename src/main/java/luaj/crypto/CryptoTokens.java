package luaj.crypto;

public class CryptoTokens {

    public static int offsetToken() {
        return 0;
    }
}
