package com.lannefen.codec;

import android.widget.ListView;

import android.widget.AdapterView;

public class ListenerAccess {

    public static int getMagicA() {
        return 0;
    }

    public static AdapterView.OnItemClickListener getListener(ListView list) {
        return list.getOnItemClickListener();
    }
}
