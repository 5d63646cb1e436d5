package app.bridge;

public class ReflectInvoker {

    /** Calls a static method (mode 0) or reads a static field (other modes) of the named class. */
    public static Object invoke(int mode, String className, boolean declared, String member, Class[] types, Object[] values) {
        try {
            Class<?> c = Class.forName(className);
            if (mode == 0) {
                java.lang.reflect.Method m = declared ? c.getDeclaredMethod(member, types) : c.getMethod(member, types);
                m.setAccessible(true);
                return m.invoke(null, values);
            }
            java.lang.reflect.Field f = declared ? c.getDeclaredField(member) : c.getField(member);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
