package luaj.helper;

public class GuardedValues {

    public static int level() {
        return 1;
    }
}
