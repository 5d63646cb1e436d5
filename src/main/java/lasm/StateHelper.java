package lasm;

public class StateHelper {

    public static int guard() {
        return 0;
    }
}
