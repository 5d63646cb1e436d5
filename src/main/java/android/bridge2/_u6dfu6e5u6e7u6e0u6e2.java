package android.bridge2;

import luaj.LuaValue;

import java.nio.ByteBuffer;

import luaj.LuaString;

public class _u6dfu6e5u6e7u6e0u6e2 {

    public static int _ۣ۟ۥ۠ۨ() {
        return 1;
    }

    public static int _ۣۢۨۨ(LuaString s, int i) {
        return s.luaByte(i);
    }

    public static ByteBuffer _ۤۧۡ(ByteBuffer b, int index, long value) {
        return b.putLong(index, value);
    }

    public static int _۟ۦۣۢۡ(LuaValue v) {
        return v.type();
    }
}
