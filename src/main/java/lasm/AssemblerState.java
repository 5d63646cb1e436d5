package lasm;

public class AssemblerState {

    public static int guard() {
        return 0;
    }
}
