package JaldeRel;

import java.lang.reflect.InvocationTargetException;

public class RuntimeUtils {

    public static Throwable describe(InvocationTargetException e) {
        return e.getTargetException();
    }

    public static int exitValue(Process p) {
        return p.exitValue();
    }
}
