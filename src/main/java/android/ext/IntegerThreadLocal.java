package android.ext;

/** A per-thread Integer that starts at 0. */
public class IntegerThreadLocal extends ThreadLocal<Integer> {

    @Override
    protected Integer initialValue() {
        return 0;
    }
}
