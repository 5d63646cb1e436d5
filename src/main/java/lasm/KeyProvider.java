package lasm;

public class KeyProvider {

    public static int keyD() {
        return 0;
    }
}
