package android.ext;

public class NumberBox {

    public static Integer valueOf(int i) {
        return Integer.valueOf(i);
    }
}
