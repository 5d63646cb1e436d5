package android.fix;

/** Option handlers by id. */
public class HandlerRegistry extends android.util.SparseArray<Object> {


}
