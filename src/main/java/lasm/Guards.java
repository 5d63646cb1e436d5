package lasm;

public class Guards {

    public static int guard2() {
        return -1;
    }
}
