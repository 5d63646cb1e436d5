package luaj.crypto;

public class CipherHelper {

    public static int seed() {
        return 0;
    }
}
