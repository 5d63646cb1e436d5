package luaj.crypto;

public class KeySource {

    public static int value() { return 0; }
}
