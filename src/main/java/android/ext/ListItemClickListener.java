package android.ext;

/** Owner of the SelectionReplaceTask confirm handler (a list item's click listener). */
public class ListItemClickListener {
}
