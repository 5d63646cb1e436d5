package luaj;

/** The fork's table class: a LuaJ table that can also serve as the globals of a script. */
public class LuaTableSetter extends Globals {

    public void set(int index, LuaString value, int count) {
        rawset(index, value);
    }

    /** The globals this table serves as. */
    public Globals globals() {
        return this;
    }

    /** The table's array part. */
    public static LuaValue[] arrayValues(LuaTableSetter table) { return table.array; }

    /** The table's hash buckets. */
    static LuaTable.Slot[] slots(LuaTableSetter table) { return table.hash; }

    /** Sets the entries start..end to nil. */
    public void setRange(int start, int end) {
        for (int i = start; i <= end; i++)
            rawset(i, NIL);
    }
}
