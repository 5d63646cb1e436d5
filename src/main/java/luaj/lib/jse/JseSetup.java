package luaj.lib.jse;

import luaj.ScriptState;

import luaj.FunctionLoader;

import luaj.compiler.LuaC;

import luaj.LoadState;

import luaj.JseGlobals;

public class JseSetup {

    public static int eofLengthSeed() {
        return 0;
    }

    public static int lasmErrorStartSeed() {
        return 0;
    }

    /** Installs the compiler and the loaders of a globals. */
    public static void install(JseGlobals g) {
        LoadState.install(g);
        LuaC.install(g);
        g.functions = new FunctionLoader(g.compiler);
        g.state = new ScriptState(g.undumper);
    }
}
