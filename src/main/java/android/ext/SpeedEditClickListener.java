/*
 * Handles a click on a view by passing the speeds editor given at construction and
 * ScriptBridge.getDefault() to ApiBridge.attach.
 */
package android.ext;

import android.bridge.ScriptBridge;
import android.bridge.TextBridge;
import android.view.View;

import com.lannefen.codec.ApiBridge;

class SpeedEditClickListener implements View.OnClickListener {

    final ConfigListAdapter adapter;

    private final EditTextSpeeds speeds;

    SpeedEditClickListener(ConfigListAdapter cla, EditTextSpeeds s) {
        adapter = cla;
        speeds = s;
    }

    /**
     * Casts its argument to this listener type, so any other type throws ClassCastException;
     * returns the editor only when TextBridge.state() is non-negative, else null.
     */
    public static EditTextSpeeds speedsOf(Object ob) {
        return TextBridge.state() >= 0 ? ((SpeedEditClickListener) ob).speeds : null;
    }

    @Override
    public void onClick(View v) {
        ApiBridge.attach(speedsOf(this), ScriptBridge.getDefault());
    }
}
