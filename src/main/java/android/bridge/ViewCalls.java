package android.bridge;

public class ViewCalls {

    public static int toInt(int value) {
        return value;
    }

    public static android.text.Editable getText(android.widget.EditText edit) {
        return edit.getText();
    }

    public static void setOnClickListener(android.view.View v, android.view.View.OnClickListener l) {
        v.setOnClickListener(l);
    }
}
