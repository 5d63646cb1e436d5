package luaj.crypto;

import java.io.InputStream;

import luaj.LuaValue;

import luaj.JseGlobals;

public class TextChunks {

    public static int eofKeySeed() {
        return 0;
    }

    public static LuaValue loadText(JseGlobals g, InputStream in, String name) { return g.loadWithEnvironment(in, name, "t", g); }
}
