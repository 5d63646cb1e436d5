package android.ext;

public class FlaggedIcon {

    /** Bounds of a memory region. */
    public long start;
    public long end;

    /** Icon resource for the region; 0 means none. */
    public static int lookupIconRes(FlaggedIcon icon) {
        return 0;
    }
}
