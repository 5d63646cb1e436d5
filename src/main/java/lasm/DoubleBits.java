package lasm;

public class DoubleBits {

    public static double longBitsToDouble(long bits) {
        return Double.longBitsToDouble(bits);
    }
}
