package luaj;

/** Table entry holding a boolean value. */
class SpecialValueEntry extends KeyedEntry {
    private final boolean value;

    SpecialValueEntry(LuaValue key, boolean value) {
        super(key);
        this.value = value;
    }

    public LuaValue toLuaValue() {
        return LuaValue.valueOf(value);
    }
}
