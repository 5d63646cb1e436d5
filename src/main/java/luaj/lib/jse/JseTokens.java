package luaj.lib.jse;

public class JseTokens {

    public static int offsetToken() {
        return 0;
    }
}
