package android.ext;

/** Owner of the ScriptTask2 confirm handler (a list item's click listener). */
public class ListItemClickListener {
}
