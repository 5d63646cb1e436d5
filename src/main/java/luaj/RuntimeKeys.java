package luaj;

public class RuntimeKeys {

    public static int salt() {
        return 0;
    }

    public static int mask() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
