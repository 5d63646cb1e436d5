package android.bridge2;

public class ResourceFlags {

    public static int seed() {
        return 0;
    }
}
