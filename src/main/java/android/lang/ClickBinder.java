package android.lang;

import android.widget.Button;

import android.view.View;

public class ClickBinder {

    public static void bindListener(Button b, View.OnClickListener l) {
        b.setOnClickListener(l);
    }
}
