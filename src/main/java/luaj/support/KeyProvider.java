package luaj.support;

public class KeyProvider {

    public static int seedB() {
        return 0;
    }
}
