package luaj.crypto;

public class IntNonZeroCalls {

    public static boolean isNonZero(int i) {
        return i != 0;
    }
}
