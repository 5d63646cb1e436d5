package android.fix;

/** A map from int keys (resource ids) to values. */
public class ItemHolder extends android.util.SparseArray<Object> {
}
