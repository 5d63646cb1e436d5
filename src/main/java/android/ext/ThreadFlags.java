/*
 * Keeps a per-thread bitmask of flags in a static ThreadLocal, so each thread sees and changes
 * only its own bits.
 */
package android.ext;

import android.app.ReflectionCasts;
import android.fix.ConfigGuard;

import luaj.lib.LayoutFlags;

class ThreadFlags {
	
	private static final ThreadLocal flags = new IntegerThreadLocal();
	
	/**
	 * Returns true only if the bit was clear and is now set, and false if it was already set.
	 */
	public boolean addFlag(int flag) {
        int f = ReflectionCasts.toInt((Integer) LayoutFlags.getValue(flags));
		if ((f & flag) == 0) {
            ConfigGuard.setThreadValue(flags, ObjectCasts.boxInt(f | flag));
			return true;
		} else {
			return false;
		}
	}
	
	public void removeFlag(int flag) {
        int f = ReflectionCasts.toInt((Integer) LayoutFlags.getValue(flags));
        ConfigGuard.setThreadValue(flags, ObjectCasts.boxInt(f & ~flag));
	}
}
