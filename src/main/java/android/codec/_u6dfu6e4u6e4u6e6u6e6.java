package android.codec;

public class _u6dfu6e4u6e4u6e6u6e6 {

    public static int _ۣۡۢۤ() {
        return 0;
    }

    public static int _۟ۦۧۨۤ() {
        return 0;
    }

    public static int _۟۠۟ۢۥ() {
        return 0;
    }

    public static int _ۧۦ۠() {
        return -1;
    }
    public static int _ۢۥۢۢ() {
        return 0;
    }

    public static java.util.concurrent.locks.Lock _ۣ۟ۥۢۦ(java.util.concurrent.locks.ReadWriteLock lock) { return lock.writeLock(); }
}
