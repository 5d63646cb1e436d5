package android.bridge2;

public class ArrayFactoryCalls {

    public static int getState() {
        return 0;
    }
    public static int getSeed() {
        return 0;
    }

    public static Object newArray(Class c, int n) {
        return java.lang.reflect.Array.newInstance(c, n);
    }
}
