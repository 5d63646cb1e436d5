package JaldeRel;

public class IteratorAccess {

    public static Object next(java.util.Iterator it) {
        return it.next();
    }
}
