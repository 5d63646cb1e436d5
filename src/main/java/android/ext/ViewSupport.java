package android.ext;

class ViewSupport {

    static int guard() {
        return -1;
    }

    static Object valueOf(int v) {
        return v;
    }

    static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    static android.view.View resolveView(android.view.View v) {
        return v;
    }
}
