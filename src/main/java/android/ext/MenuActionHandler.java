package android.ext;

public class MenuActionHandler {

    /** The value whose action menu was opened last. */
    String value;

    public void open(String value) {
        this.value = value;
        DialogManager.applyBuilder(DialogManager.createDefaultBuilder().setTitle(value)
                .setItems(new CharSequence[] {value}, null));
    }
}
