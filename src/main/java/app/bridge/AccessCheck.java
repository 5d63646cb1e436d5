package app.bridge;

import java.lang.reflect.Method;

public class AccessCheck {

    public static int key() {
        return 0;
    }

    public static boolean isAccessible(Method m) {
        return m.isAccessible();
    }
}
