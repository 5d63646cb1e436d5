package android.ext;

public class SavedListAdapter {

    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public int getCount() {
        return items.size();
    }

    public void refresh() {
    }

    public static void setChecked(android.widget.ImageView view, boolean checked) {
        view.setImageState(checked ? new int[] {android.R.attr.state_checked} : new int[0], true);
    }

    /** Removes the item at the position. */
    public void c(int position) {
        items.remove(position);
    }
}
