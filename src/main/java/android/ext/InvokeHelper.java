package android.ext;

import java.lang.reflect.Method;

public class InvokeHelper {

    public static int gate() {
        return 1;
    }

    public static Object invoke(Method m, Object target, Object[] args) throws java.lang.reflect.InvocationTargetException, IllegalAccessException {
        return m.invoke(target, args);
    }
}
