package luaj;

/** Table entry under a fixed key; a new value that the entry's own type can't hold moves to a plain entry. */
abstract class KeyedEntry implements TableEntry {
    final LuaValue key;

    KeyedEntry(LuaValue key) {
        this.key = key;
    }

    public abstract LuaValue toLuaValue();

    public TableEntry upgrade(LuaValue value) {
        return new ClickHandler(key, value);
    }
}
