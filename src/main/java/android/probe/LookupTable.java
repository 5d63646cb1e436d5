package android.probe;

public class LookupTable {

    public static int lookup(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
