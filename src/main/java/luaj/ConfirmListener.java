package luaj;

/** Table entry holding a 64-bit integer value. */
class ConfirmListener extends KeyedEntry {
    private final long value;

    ConfirmListener(LuaValue key, long value) {
        super(key);
        this.value = value;
    }

    public LuaValue toLuaValue() {
        return LuaLong.valueOf(value);
    }
}
