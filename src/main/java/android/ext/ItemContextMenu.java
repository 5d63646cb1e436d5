package android.ext;

public class ItemContextMenu {

    /** Which list the menu was opened on (3: an item of the saved list). */
    int kind;

    public static int menuState(ItemContextMenu menu) {
        return menu.kind;
    }
}
