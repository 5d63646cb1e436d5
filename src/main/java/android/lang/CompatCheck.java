package android.lang;

public class CompatCheck {

    public static int getLevel() {
        return 1;
    }
}
