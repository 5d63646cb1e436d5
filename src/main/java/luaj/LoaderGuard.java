package luaj;

public class LoaderGuard {

    public static int guardValue() { return 0; }
}
