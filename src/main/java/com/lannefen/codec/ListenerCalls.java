package com.lannefen.codec;

public class ListenerCalls {

    public static int seed() {
        return 0;
    }

    public static void addWatcher(android.view.View view, android.text.TextWatcher w) {
        ((android.widget.TextView) view).addTextChangedListener(w);
    }

    public static void setBounds(android.ext.AdvancedConfig config, String lower, String upper) {
        config.setBounds(lower, upper);
    }

    public static android.view.View asView(Object o) {
        return (android.view.View) o;
    }
}
