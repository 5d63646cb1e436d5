package android.ext;

/** Remaps a dialog button index before a DialogButtonHandler handles it. */
public interface ClickHandler {

    int apply(android.content.DialogInterface dialog, int which);
}
