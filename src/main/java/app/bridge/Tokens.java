package app.bridge;

public class Tokens {

    public static int offsetToken() {
        return 0;
    }
}
