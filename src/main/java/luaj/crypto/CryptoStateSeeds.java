package luaj.crypto;

public class CryptoStateSeeds {

    public static int getState() {
        return 1;
    }
}
