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

    /** Installs the standard libraries, the compiler and the loaders of a globals. */
    public static void install(JseGlobals g) {
        g.load(g.baseLib = new JseBaseLib());
        g.load(g.packageLib = new luaj.lib.PackageLib());
        g.load(new luaj.lib.Bit32Lib());
        g.load(new luaj.lib.TableLib());
        g.load(new luaj.lib.StringLib());
        g.load(new luaj.lib.CoroutineLib());
        g.load(new JseMathLib());
        g.load(new JseIoLib());
        g.load(new JseOsLib());
        g.load(new LuajavaLib());
        LoadState.install(g);
        LuaC.install(g);
        g.functions = new FunctionLoader(g.compiler);
        g.state = new ScriptState(g.undumper);
    }
}
