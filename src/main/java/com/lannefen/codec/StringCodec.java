package com.lannefen.codec;

public class StringCodec {

    public static int keyOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int decodeKey(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
    public static int lookupValue(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static int hashOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
