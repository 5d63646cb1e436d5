package lasm;

public class LasmStrings {

    public static int check() {
        return -1;
    }
}
