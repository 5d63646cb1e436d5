package com.lannefen.codec;

import android.ext.MainService;

public class ServiceBridge {

    public static int check() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    /** A tab change hides the soft keyboard of the main window. */
    public static void applyTabState(MainService service) {
        if (service.mainView != null) android.app.BuildFlags.hideView(service.mainView);
    }
}
