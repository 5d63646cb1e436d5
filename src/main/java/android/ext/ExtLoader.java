package android.ext;

import luaj.ScriptState;

import luaj.JseGlobals;

public class ExtLoader {

    public static String lasmErrorMessage(short[] table, int start, int count, int key) {
        return luaj.crypto.GuardedCalls.decode(table, start, count, key);
    }

    public static boolean isSource(String text, String header) {
        return text.startsWith(header);
    }

    public static ScriptState stateOf(JseGlobals g) { return g.state; }
}
