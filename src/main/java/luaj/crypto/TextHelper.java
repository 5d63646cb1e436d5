package luaj.crypto;

public class TextHelper {

    public static int key() {
        return 0;
    }

    public static int salt() {
        return 0;
    }
}
