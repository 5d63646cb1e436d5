package android.lang;

public class LangTypes {

    public static Class type() {
        return Boolean.TYPE;
    }

    public static Class nextType() {
        return Byte.TYPE;
    }
}
