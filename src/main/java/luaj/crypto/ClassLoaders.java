package luaj.crypto;

public class ClassLoaders {

    public static int offsetToken() {
        return 0;
    }

    public static int lengthToken() {
        return 0;
    }

    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
