package luaj.lib.jse;

public class JseLocks {

    public static int state() { return 1; }
    public static int seed() { return 0; }
    public static int mask() { return 0; }

    public static void release(java.util.concurrent.locks.Lock lock) { lock.unlock(); }
}
