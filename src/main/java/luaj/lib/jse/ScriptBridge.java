package luaj.lib.jse;

public class ScriptBridge {

    public static Class classOf(Object o) {
        return o.getClass();
    }
}
