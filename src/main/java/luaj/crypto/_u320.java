package luaj.crypto;

public class _u320 {

    public static boolean _̙(int i) {
        return i != 0;
    }
}
