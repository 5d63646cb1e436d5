package lasm;

public class ButtonSetter {

    public static android.app.AlertDialog.Builder bind(android.app.AlertDialog.Builder builder, String text, android.content.DialogInterface.OnClickListener listener) { return builder.setPositiveButton(text, listener); }
}
