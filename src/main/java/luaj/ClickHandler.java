package luaj;

/** Plain table entry: key and any value. */
class ClickHandler extends KeyedEntry {
    private LuaValue value;

    ClickHandler(LuaValue key, LuaValue value) {
        super(key);
        this.value = value;
    }

    public LuaValue toLuaValue() {
        return value;
    }

    public TableEntry upgrade(LuaValue value) {
        this.value = value;
        return this;
    }
}
