package android.ext;

public class LoopDispatcher {

    /** Quits the calling thread's looper, if it has one. */
    public static void quitLoopers() {
        android.os.Looper looper = android.os.Looper.myLooper();
        if (looper != null && looper != android.os.Looper.getMainLooper()) looper.quitSafely();
    }
}
