package luaj.crypto;

public class CryptoKeys {

    public static int key() { return 0; }
    public static int secondKey() { return 0; }
    public static int thirdKey() { return 0; }
}
