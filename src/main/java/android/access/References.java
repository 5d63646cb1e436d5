package android.access;

public class References {

    public static Object get(java.lang.ref.WeakReference ref) {
        return ref.get();
    }
}
