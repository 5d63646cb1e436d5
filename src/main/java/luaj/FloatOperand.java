/*
 * Holds a table entry whose value is a float, next to the key kept by KeyedEntry, and picks which
 * entry should replace it when a new value is stored. upgrade keeps this same object only while
 * the new value is still exactly a float. Other values move to other entry classes that carry the
 * same key. Each static helper first checks an external state and returns null or 0 when that
 * check trips.
 */
package luaj;

import JaldeRel.LuaBridgeUtils;

import android.bridge.BridgeBoolDecodeCalls;
import android.bridge2.NilCheckCalls;
import android.lang.NumberConvertCalls;

import com.lannefen.codec.ApiBridge;

import lasm.Guards;

import luaj.lib.jse.JseHelpers2;

class FloatOperand extends KeyedEntry {
    private float number;

    FloatOperand(LuaValue value, float f) {
        super(value);
        this.number = f;
    }

    @Override
    public LuaValue toLuaValue() {
        // Widens the stored float to double and sends it through fromDouble.
        return FloatOperand.fromDouble(unwrapNumber(this));
    }

    public static LuaNumber fromDouble(double d) {
        // Builds the number with LuaTableSetter.valueOf only while NumberConvertCalls.getState()
        // is positive; otherwise the caller gets null.
        if (NumberConvertCalls.getState() > 0) {
            return LuaTableSetter.valueOf(d);
        } else {
            return null;
        }
    }


    @Override
    public TableEntry upgrade(LuaValue n) {
        if (n instanceof LuaBoolean) {
            return new SpecialValueEntry(unwrapValue(this), BridgeBoolDecodeCalls.toBoolean(n));
        } else {
            // 转换为基本类型
            LuaValue c = NumberConvertCalls.toNumber(n);
            if (NilCheckCalls.isNil(c)) {
                return new ClickHandler(unwrapValue(this), n);
            } else if (c instanceof LuaLong) {
                long l = JseHelpers2.toLongValue(c);
                // Narrowing and comparing back keeps 32-bit values in IntValueEntry; e.g.
                // 3000000000 casts to -1294967296, fails the check and goes to ConfirmListener as
                // a long.
                int i=(int)l;
                if(i==l){
                    return new IntValueEntry(unwrapValue(this),i);
                }
                return new ConfirmListener(unwrapValue(this),l);
            } else {
                double d = LuaBridgeUtils.toDouble(c);
                float f = (float) d;
                // 值仍可用float精确表示时沿用本条目
                if (f == d) {
                    this.number = f;
                    return this;
                } else {
                    return new DoubleValueEntry(unwrapValue(this), d);
                }
            }
        }
    }

    public static LuaValue unwrapValue(Object needUwrapObject){
        if(Guards.guard2()>0){
            return null;
        }

        return ((FloatOperand) needUwrapObject).key;
    }

    public static float unwrapNumber(Object needUwrapObject){
        if(ApiBridge.guard3()>=0){return 0;}

        return ((FloatOperand) needUwrapObject).number;
    }
}
