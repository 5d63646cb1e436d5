package android.ext;

class UiSupport {
    /** The history dialog's title view. */
    static android.view.View bindView(android.view.LayoutInflater inflater, android.view.View view) {
        return view;
    }

    static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }
}
