package luaj.lib.jse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ProxyHelper {

    public static int seed() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static Object newProxy(ClassLoader loader, Class[] interfaces, InvocationHandler handler) {
        return Proxy.newProxyInstance(loader, interfaces, handler);
    }
}
