package android.shim;

public class FloatBits {

    public static int seed() {
        return 0;
    }

    public static float intBitsToFloat(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
