/*
 * Assembles a string from the instance fields: five text segments are decoded from the shared
 * DataX table and interleaved with keyA, keyB, keyC, flagA and flagB, then closed with ']'. Each
 * decode call takes the table plus three numbers. Each number is a constant XORed with
 * SeedIdentity.toKey of a seed taken from a different class. The static getters return null, 0 or
 * false instead of the real field when their guard check trips.
 */
package luaj.crypto;

import android.codec.LockCalls;
import android.codec.AppendCalls;
import android.app.SearchAndStringCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.MiscUiCalls;
import android.bridge.BridgeBoolDecodeCalls;
import android.bridge.SeedIdentity;
import android.bridge.ByteOrderCalls;
import android.bridge2.LuaArgDecodeCalls;
import android.ext.ExtLogCalls;
import android.ext.ExtStateSeeds;
import android.fix.BuilderCalls;
import android.lang.ConstantSeeds;

import com.lannefen.codec.CompatUtils;

import lasm.Guards;

import luaj.AppContext;
import luaj.lib.LayoutFlags;
import luaj.lib.ButtonAlphaGuard;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;

class StringTable {
    private static final short[] DataX = new short[]{744, 710, 709, 713, 705, 745, 708, 734, 650, 753,
            716, 707, 728, 729, 734, 710, 715, 712, 719, 710, 663, 1297, 1309, 1371, 1364, 1359,
            1358, 1353, 1370, 1362, 1353, 1362, 1280, 701, 689, 767, 752, 754, 741, 743, 752, 739,
            684, 1819, 1815, 1858, 1863, 1857, 1878, 1883, 1802, 2688, 2700, 2757, 2783, 2752, 2755,
            2755, 2780, 2705};

    StringTable parent;

    short keyA;

    short keyB;

    short keyC;

    boolean flagA;

    boolean flagB;

    public String decode() {
        // 各段文字由加密表解出，其后接上对应字段的值
        short[] src = getData();
        int key = 0x1ac0ae ^ SeedIdentity.toKey(BridgeBoolDecodeCalls.getSeed());
        // The first segment comes from LuaArgDecodeCalls.decode and seeds the builder, and keyA is
        // then combined in with Helpers.mix.
        String decrypted = LuaArgDecodeCalls.decode(src, 0x1aab03 ^ SeedIdentity.toKey(LuaSupport.seedB()),
                0xdc32 ^ SeedIdentity.toKey(ExtLogCalls.getSeed()), key);
        StringBuilder sb = Helpers.mix(new StringBuilder(decrypted), getKeyA(this));

        // getData is fetched again for every segment, so each decode is subject to getData's guard
        // check on its own.
        short[] dataX1 = getData();
        int keySeg1 = 0xd939 ^ SeedIdentity.toKey(AppCallbackCalls.getSeed());
        StringBuilder sb2 = Helpers.mix(AppendCalls.append(sb,
                ButtonAlphaGuard.sliceChars(dataX1, 0x1ab9f2 ^ SeedIdentity.toKey(LuaSupport.seedC()),
                0x1ac8fc ^ SeedIdentity.toKey(AppContext.seedF()), keySeg1)), getKeyB(this));

        short[] dataX2 = getData();
        int keySeg2 = 0x1ab06f ^ SeedIdentity.toKey(AppContext.seedG());
        // Each segment uses a different decoder and is appended onto the builder returned by the
        // step before, so the order of these steps fixes the order of the output.
        StringBuilder sb3 = Helpers.mix(AppendCalls.append(sb2,
                DecodeBufferCalls.decode(dataX2, 0x1abaa2 ^ SeedIdentity.toKey(LuaSupport.getLabel24()),
                0x1ac980 ^ SeedIdentity.toKey(StringCodec.getLabelY()), keySeg2)), getKeyC(this));

        short[] dataX3 = getData();
        int keySeg3 = 0x1ac2f4 ^ SeedIdentity.toKey(MiscUiCalls.getSeed());
        // The two booleans are added with BuilderCalls.append rather than Helpers.mix.
        StringBuilder sb4 = BuilderCalls.append(AppendCalls.append(sb3,
                StringCodec.decodeSlice(dataX3, 0x1ac9c3 ^ SeedIdentity.toKey(CompatUtils.seedK()),
                0x1ac142 ^ SeedIdentity.toKey(AppCallbackCalls.getSeed()), keySeg3)), getFlagA(this));

        short[] dataX4 = getData();
        int keySeg4 = 0x1aad93 ^ SeedIdentity.toKey(CompareHelper.seedJ());
        // A literal ']' follows the last segment and flagB, and then StringCodec.build turns the
        // builder into the returned String.
        return StringCodec.build(ByteOrderCalls.appendChar(BuilderCalls.append(AppendCalls.append(sb4,
                ExtLogCalls.decode(dataX4, 0x1ac15e ^ SeedIdentity.toKey(ExtStateSeeds.getSeed()),
                0x1aa7b5 ^ SeedIdentity.toKey(LayoutFlags.seedI()), keySeg4)), getFlagB(this)), ']'));
    }

    public static short[] getData() {
        // Returns null while ConstantSeeds.getState() is zero or above; only a negative state
        // hands out DataX.
        if(ConstantSeeds.getState()>=0){return null;}

        return DataX;
    }

    public static short getKeyA(Object needUnwrapObject){
        // keyA reads as 0 whenever SearchAndStringCalls reports a negative state.
        if(SearchAndStringCalls.getState()<0){return 0;}

        return ((StringTable)needUnwrapObject).keyA;
    }

    public static short getKeyB(Object needUnwrapObject){
        if(ExtStateSeeds.getState()<0){return 0;}

        return ((StringTable)needUnwrapObject).keyB;
    }

    public static short getKeyC(Object needUnwrapObject){
        if(Guards.guard2()>=0){return 0;}

        return ((StringTable)needUnwrapObject).keyC;
    }

    public static boolean getFlagA(Object needUnwrapObject){
        // flagA reads as false unless SeedIdentity.getState() is positive.
        if(SeedIdentity.getState()<=0){return false;}

        return ((StringTable)needUnwrapObject).flagA;
    }
    public static boolean getFlagB(Object needUnwrapObject){
        if(LockCalls.getState()>0){return false;}

        return ((StringTable)needUnwrapObject).flagB;
    }
}
