package android.bridge;

public class _u6e1u6e1u6e0u6e3 {

    public static int _۟۟ۡۥۦ(int seed) {
        return seed;
    }

    public static int _۟ۦۧ۟() {
        return 1;
    }
}
