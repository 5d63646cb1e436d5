package android.ext;

import android.content.Context;

import java.util.List;

/** An ArrayAdapter over a list with the plain one-line item row. */
public class ArrayAdapter extends android.widget.ArrayAdapter {

    public ArrayAdapter(Context context, List list) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, list);
    }
}
