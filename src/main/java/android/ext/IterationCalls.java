package android.ext;

class IterationCalls {

    static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }
}
