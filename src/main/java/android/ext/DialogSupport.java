package android.ext;

class DialogSupport {

    static void dismiss(java.lang.ref.WeakReference ref) {
        Object d = ref.get();
        if (d != null) ((android.content.DialogInterface) d).dismiss();
    }

    static Object box(int v) {
        return v;
    }

    static android.view.View wrapView(android.view.View v) {
        return v;
    }
}
