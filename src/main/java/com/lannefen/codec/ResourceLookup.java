package com.lannefen.codec;

public class ResourceLookup {

    /** Value of the static int field of that name in the class (0 when none). */
    public static int resolveId(String name, Class type) {
        return android.ext.StringResources.readIntStatic(name, type);
    }
}
