package android.ext;

class ListOps {
    static void setOnItemClickListener(android.widget.AdapterView list, android.widget.AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    static int token() {
        return 0;
    }
}
