package luaj;

class DoubleValueEntry extends KeyedEntry {
    private final double value;

    DoubleValueEntry(LuaValue key, double value) {
        super(key);
        this.value = value;
    }

    public LuaValue toLuaValue() {
        return LuaValue.valueOf(value);
    }
}
