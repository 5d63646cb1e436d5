package luaj;

/** A hash-part entry of the program's table: its value, and the entry that holds a new value under the same key. */
interface TableEntry {
    LuaValue toLuaValue();

    TableEntry upgrade(LuaValue value);
}
