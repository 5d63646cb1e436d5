package luaj.crypto;

public class WindowHelper {

    public static String decodeString(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static android.view.View findFallbackView(android.view.Window window) { return window.peekDecorView(); }
}
