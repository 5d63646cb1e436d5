package android.lang;

public class _u6dfu6e7u6e4u6e6u6e1 {

    public static int _ۣۡۨۥ() {
        return 0;
    }
}
