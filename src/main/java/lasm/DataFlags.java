package lasm;

public class DataFlags {

    public static int state() {
        return -1;
    }
}
