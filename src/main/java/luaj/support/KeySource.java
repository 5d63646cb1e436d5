package luaj.support;

public class KeySource {

    public static int seedW() {
        return 0;
    }
}
