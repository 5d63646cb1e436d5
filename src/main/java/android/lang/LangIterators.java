package android.lang;

import java.util.ListIterator;

public class LangIterators {

    public static int guardE() {
        return -1;
    }

    public static ListIterator listIterator(java.util.List list) {
        return list.listIterator();
    }

    public static boolean hasNext(ListIterator it) {
        return it.hasNext();
    }
}
