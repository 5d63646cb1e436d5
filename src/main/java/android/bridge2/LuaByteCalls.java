package android.bridge2;

import luaj.LuaValue;

import java.nio.ByteBuffer;

import luaj.LuaString;

public class LuaByteCalls {

    public static int getState() {
        return 1;
    }

    public static int luaByte(LuaString s, int i) {
        return s.luaByte(i);
    }

    public static ByteBuffer putLong(ByteBuffer b, int index, long value) {
        return b.putLong(index, value);
    }

    public static int typeOf(LuaValue v) {
        return v.type();
    }
}
