package com.lannefen.codec;

import android.view.View;

import android.widget.AdapterView;

import android.widget.ListView;

public class ViewCalls {

    public static int guardR() {
        return 1;
    }

    public static AdapterView.OnItemClickListener listenerOf(ListView list) {
        return list.getOnItemClickListener();
    }

    public static void setVisibility(View v, int visibility) {
        v.setVisibility(visibility);
    }
}
