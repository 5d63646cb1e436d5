package luaj.lib.jse;

public class ArrayTypes {

    public static Class elementType(Object array) {
        return array.getClass().getComponentType();
    }
}
