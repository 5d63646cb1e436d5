package app.bridge;

public class ValueToken {

    public static int token() {
        return 0;
    }
}
