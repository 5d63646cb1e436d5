package JaldeRel;

public class GuardFlags {

    public static int check() {
        return 1;
    }
}
