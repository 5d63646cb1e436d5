package android.codec;

public class LockCalls {

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return -1;
    }

    public static java.util.concurrent.locks.Lock writeLock(java.util.concurrent.locks.ReadWriteLock lock) { return lock.writeLock(); }
}
