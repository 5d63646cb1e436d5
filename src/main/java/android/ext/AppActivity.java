package android.ext;

import android.content.Intent;
import android.os.Bundle;

/** The launcher activity: starts the main service. MainActivity is its base (getInstance). */
public class AppActivity extends MainActivity {
    public static boolean debugMode;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        startService(new Intent(this, MainService.class));
    }
}
