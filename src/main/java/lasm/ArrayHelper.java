package lasm;

public class ArrayHelper {

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static Object[] copyPrefix(Object[] a, int n) {
        return java.util.Arrays.copyOf(a, n);
    }
}
