package luaj;

class IntValueEntry extends KeyedEntry {
    private final int value;

    IntValueEntry(LuaValue key, int value) {
        super(key);
        this.value = value;
    }

    public LuaValue toLuaValue() {
        return LuaValue.valueOf(value);
    }
}
