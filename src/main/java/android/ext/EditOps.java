package android.ext;

class EditOps {
    static boolean hasNext(java.util.Iterator it) {
        return it.hasNext();
    }

    static void setText(android.widget.TextView edit, String text) {
        edit.setText(text);
    }

    static android.app.AlertDialog.Builder setMessage(android.app.AlertDialog.Builder builder, String message) {
        return builder.setMessage(message);
    }

    static int token() {
        return 0;
    }
}
