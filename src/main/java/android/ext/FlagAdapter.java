package android.ext;

public class FlagAdapter {

    /** Whether the memory-region filter is open. */
    public boolean filterShown;

    /** Opens the memory-region filter of the list. */
    public void showFilterDialog() {
        filterShown = true;
    }
}
