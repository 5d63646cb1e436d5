package android.app;

public class DialogShower {

    public static int guard() {
        return 0;
    }
}
