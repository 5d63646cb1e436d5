package com.lannefen.codec;

public class ClassHierarchy {

    public static Class getSuperclass(Class c) {
        return c.getSuperclass();
    }

    public static Class[] getInterfaces(Class c) {
        return c.getInterfaces();
    }
}
