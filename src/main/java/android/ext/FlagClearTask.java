/*
 * Clears the bits of flag from the type of the shared ApkChecksum.cache item. For example, type
 * 0b0111 with flag 0b0010 becomes 0b0101.
 */
package android.ext;

import android.app.ReflectionCasts;

import com.lannefen.codec.LuaAndroidBridge;

import luaj.lib.jse.LuaSupport;

class FlagClearTask
implements Runnable
{
    final ApkChecksum host;
    private final int flag;

    FlagClearTask( ApkChecksum host, int flag )
    {
        this.host = host;
        this.flag = flag;
    }

    public static ListItemData getCacheItem() {
        return LuaAndroidBridge.state() < 0 ? ApkChecksum.cache : null;
    }

    public static int getItemType(Object o) {
        return ReflectionCasts.state() < 0 ? ((ListItemData) o).type : 0;
    }

    public static int flagOf(Object o) {
        return LuaSupport.state() >= 0 ? ((FlagClearTask) o).flag : 0;
    }

    @Override
    public void run()
    {
        // Both the read and the write go through getCacheItem, which gives null unless
        // LuaAndroidBridge.state() is negative, so the assignment depends on that state.
        getCacheItem().type = getItemType(
            getCacheItem()) & ~flagOf(this);
    }
}
