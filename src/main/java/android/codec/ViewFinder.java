package android.codec;

public class ViewFinder {

    public static int salt() {
        return 0;
    }

    /** Title bar of the history dialog: the title and the selection toggle button (id android.ext.R.id.select_toggle). */
    public static android.view.View inflateView(String title, String toggleText) {
        android.content.Context context = android.ext.Tools.getContext();
        android.widget.LinearLayout bar = new android.widget.LinearLayout(context);
        android.widget.TextView titleView = new android.widget.TextView(context);
        titleView.setText(title);
        bar.addView(titleView, new android.widget.LinearLayout.LayoutParams(0, -2, 1));
        android.widget.Button toggle = new android.widget.Button(context);
        toggle.setId(android.ext.R.id.select_toggle);
        toggle.setText(toggleText);
        bar.addView(toggle);
        return bar;
    }

    public static java.util.Iterator iteratorOf(Iterable list) {
        return list.iterator();
    }
}
