package JaldeRel;

public class RuntimeFlags {

    public static int flag() {
        return 1;
    }
}
