package luaj.crypto;

public class StatusFlags {

    public static int status() {
        return 1;
    }

    public static int key() {
        return 0;
    }
}
