package luaj.crypto;

public class ClassLookup {

    public static int seed() {
        return 0;
    }

    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
