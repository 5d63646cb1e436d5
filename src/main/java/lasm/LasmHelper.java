package lasm;

public class LasmHelper {

    public static int flag() {
        return 0;
    }
}
