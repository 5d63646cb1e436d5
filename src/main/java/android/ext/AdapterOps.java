package android.ext;

class AdapterOps {
    static void clear(android.widget.ArrayAdapter adapter) {
        adapter.clear();
    }

    static int token() {
        return 0;
    }

    static int level() {
        return 0;
    }
}
