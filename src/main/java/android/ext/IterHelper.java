package android.ext;

public class IterHelper {

    public static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }
}
