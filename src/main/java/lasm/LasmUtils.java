package lasm;

public class LasmUtils {

    public static int token() { return 0; }
}
