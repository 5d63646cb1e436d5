package luaj.crypto;

import luaj.FunctionLoader;

import java.nio.channels.FileChannel;

import java.io.FileInputStream;

import java.io.InputStream;

import luaj.Prototype;

import luaj.JseGlobals;

public class ChunkHelper {

    public static String decode(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static Prototype loadPrototype(JseGlobals g, InputStream in, String name, String mode) throws java.io.IOException {
        return g.loadChunkByMode(in, name, mode);
    }
    
    private static final java.util.Map<Prototype, Integer> SIZE_HINTS = new java.util.WeakHashMap<>();
    
    /** Remembers where a binary chunk ended in a file holding more data. */
    public static void setSizeHint(Prototype p, int size) {
        SIZE_HINTS.put(p, size);
    }

    public static FileChannel channelOf(FileInputStream in) {
        return in.getChannel();
    }

    public static Prototype compileWith(FunctionLoader f, InputStream in, String name) {
        try { return f.compile(in, name); } catch (java.io.IOException e) { throw new luaj.LuaError(e); }
    }
}
