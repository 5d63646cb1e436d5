package luaj.lib;

public class KeySource {

    public static int keyValue() {
        return 0;
    }
}
