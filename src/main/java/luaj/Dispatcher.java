package luaj;

import luaj.lib.VarArgFunction;

/** A Lua function that passes each call on to one of several Java members. */
public abstract class Dispatcher extends VarArgFunction {
}
