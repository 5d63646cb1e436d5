package JaldeRel;

public class ConfigFlags {

    public static int state() {
        return 0;
    }

    public static int seed() { return 0; }
}
