package android.ext;

public class ListHolder {

    public final android.widget.ListView list;

    public ListHolder(android.widget.ListView list) {
        this.list = list;
    }
}
