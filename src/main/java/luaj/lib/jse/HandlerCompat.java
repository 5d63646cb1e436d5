package luaj.lib.jse;

import android.os.Handler;

public class HandlerCompat {

    public static void removeCallbacks(Handler h, Runnable r) {
        h.removeCallbacks(r);
    }

}
