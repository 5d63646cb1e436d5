package android.bridge2;

public class LoaderUtils {

    public static int seed() {
        return 0;
    }

    public static ClassLoader classLoader() {
        return Thread.currentThread().getContextClassLoader();
    }
}
