package luaj.lib.jse;

/** Converts a Lua value to one Java type; score tells how well a value fits (0 best). */
interface Coercer extends CoerceLuaToJava.Coercion {
}
