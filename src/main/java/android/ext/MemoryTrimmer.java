package android.ext;

import android.content.ComponentCallbacks2;

/** Receives the memory level from the application; -1 means low memory. */
public class MemoryTrimmer {
    public static volatile int lastLevel = Integer.MIN_VALUE;

    public static void trim(int level) {
        lastLevel = level;
        if (level == -1 || level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            System.gc();
        }
    }
}
