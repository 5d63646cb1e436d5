package android.ext;

/** Stand-in for the memory-region filter of the result list: the regions come from the memory daemon, not here. */
public class FlagAdapter {

    /** Whether the memory-region filter is open. */
    public boolean filterShown;

    /** Opens the memory-region filter of the list. */
    public void showFilterDialog() {
        filterShown = true;
    }
}
