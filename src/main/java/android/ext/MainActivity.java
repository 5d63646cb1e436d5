package android.ext;

import android.app.Activity;
import android.os.Bundle;

/** The app's activity; intents chosen in the chooser start from it. */
public class MainActivity extends Activity {
    static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        instance = this;
    }
}
