package android.ext;

/** Cached entry whose type bits hold the pending chooser flags. */
public class ListItemData {
    public int type;
}
