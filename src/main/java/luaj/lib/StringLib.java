package luaj.lib;

import JaldeRel.LuaAndroidBridge;
import JaldeRel.SeedSource;

import android.codec.LockCalls;
import android.codec.DecodeCalls;
import android.codec.AppendCalls;
import android.app.SearchAndStringCalls;
import android.app.LocaleWidgetCalls;
import android.app.AppCallbackCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.app.MiscUiCalls;
import android.app.UiCalls;
import android.app.ResourceTextCalls;
import android.bridge.BridgeBoolDecodeCalls;
import android.bridge.SeedIdentity;
import android.bridge.BridgeDecodeCalls;
import android.bridge.ByteOrderCalls;
import android.bridge2.NilCheckCalls;
import android.bridge2.CharCalls;
import android.bridge2.LuaByteCalls;
import android.bridge2.IntToStringCalls;
import android.bridge2.ArrayFactoryCalls;
import android.bridge2.LuaArgDecodeCalls;
import android.ext.ExtLogCalls;
import android.ext.BoxingCalls;
import android.ext.ReaderCloseCalls;
import android.ext.ExtStateSeeds;
import android.fix.ReaderCalls;
import android.lang.LuaLookupCalls;
import android.lang.NumberConvertCalls;
import android.lang.StringSeeds;
import android.lang.ConstantSeeds;
import android.lang.TableStringCalls;
import android.lang.ByteStringDecodeCalls;

import com.lannefen.codec.ByteAppender;
import com.lannefen.codec.ByteWriter;
import com.lannefen.codec.MaskRegistry;
import com.lannefen.codec.MaskStore;

import java.nio.ByteBuffer;

import lasm.MaskSource;
import lasm.MaskTable;
import lasm.StringMetrics;

import luaj.Buffer;
import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.LocaleConfigCalls;
import luaj.ContextCalls;
import luaj.crypto.EditErrorCalls;
import luaj.crypto.CryptoStateSeeds;
import luaj.crypto.ViewPrefsCalls;
import luaj.crypto.FileViewCalls;
import luaj.crypto.PacketHeaderCalls;
import luaj.lib.jse.EditTextArgCalls;
import luaj.lib.jse.TextUiCalls;
import luaj.lib.jse.DialogBuilderCalls;
import luaj.lib.jse.SpanTextCalls;
import luaj.lib.jse.FormatCalls;
import luaj.lib.jse.LengthAndFormatCalls;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;
import app.bridge.TextDecoder;

public class StringLib extends TwoArgFunction {
   // class bits for each of the first 128 character codes
   static final byte[] charFlags;
   private static final short[] encodedShorts = new short[]{1427, 1513, 1511, 1510, 1522, 1507, 1509, 1430, 1512, 1504, 1451, 1452, 1460, 1443, 1454, 1451, 1446, 1506, 1444, 1453, 1456, 1455, 1443, 1462, 1506, 1453, 1458, 1462, 1451, 1453, 1452, 1506, 1509, 1511, 1441, 1509, 1506, 1443, 1462, 1506, 1458, 1453, 1457, 1506, 1511, 1446, 3317, 3313, 3307, 3307, 3313, 3318, 3327, 3256, 3307, 3313, 3298, 3325, 3256, 3326, 3319, 3306, 3256, 3326, 3319, 3306, 3317, 3321, 3308, 3256, 3319, 3304, 3308, 3313, 3319, 3318, 3256, 3263, 3323, 3263, 3256, 3321, 3308, 3256, 3304, 3319, 3307, 3256, 2318, 2319, 2368, 2318, 2309, 2328, 2324, 2368, 2319, 2320, 2324, 2313, 2319, 2318, 2368, 2310, 2319, 2322, 2368, 2319, 2320, 2324, 2313, 2319, 2318, 2368, 2375, 2360, 2375, 2368, 2305, 2324, 2368, 2320, 2319, 2323, 2368, 3133, 3130, 3106, 3125, 3128, 3133, 3120, 3188, 3130, 3121, 3116, 3104, 3188, 3131, 3108, 3104, 3133, 3131, 3130, 3188, 3187, 3185, 3127, 3187, 3188, 3122, 3131, 3110, 3188, 3131, 3108, 3104, 3133, 3131, 3130, 3188, 3187, 3084, 3187, 3188, 3125, 3104, 3188, 3108, 3131, 3111, 3188, 3185, 3120, 2174, 2167, 2154, 2165, 2169, 2156, 2104, 2167, 2152, 2156, 2161, 2167, 2166, 2104, 2111, 2109, 2171, 2111, 2104, 2169, 2155, 2163, 2155, 2104, 2174, 2167, 2154, 2104, 2169, 2164, 2161, 2175, 2166, 2165, 2173, 2166, 2156, 2104, 2166, 2167, 2156, 2104, 2152, 2167, 2159, 2173, 2154, 2104, 2167, 2174, 2104, 2090, 2104, 2169, 2156, 2104, 2152, 2167, 2155, 2104, 2109, 2172, 1031, 1024, 1050, 1035, 1033, 1052, 1039, 1026, 1102, 1053, 1031, 1044, 1035, 1102, 1094, 1099, 1034, 1095, 1102, 1025, 1051, 1050, 1102, 1025, 1032, 1102, 1026, 1031, 1027, 1031, 1050, 1053, 1102, 1077, 1119, 1090, 1099, 1034, 1075, 1102, 1039, 1050, 1102, 1054, 1025, 1053, 1102, 1099, 1034, 1217, 1226, 1229, 1169, 1227, 1222, 1243, 1536, 1549, 1552, 1626, 1546, 1537, 1542, 266, 285, 256, 3095, 3102, 2607, 2622, 2665, 547, 544, 562, 548, 631, 629, 1785, 1770, 1779, 1744, 1783, 1777, 1770, 1773, 1764, 690, 681, 701, 686, 695, 660, 691, 693, 686, 681, 672, 2131, 2120, 2117, 2132, 1302, 1309, 1300, 1287, 2267, 2250, 2258, 2255, 3190, 3193, 3198, 3188, 2213, 2220, 2225, 2222, 2210, 2231, 282, 272, 284, 265, 286, 277, 1043, 1031, 1025, 1046, 501, 508, 503, 1297, 1298, 1290, 1304, 1295, 1895, 1899, 1918, 1897, 1890, 1147, 1130, 1128, 1120, 2678, 2663, 2661, 2669, 2677, 2671, 2684, 2659, 289, 310, 291, 1028, 1043, 1024, 1043, 1028, 1029, 1043, 3040, 3046, 3057, 1246, 1221, 1243, 1226, 1224, 1216, 2275, 2278, 2278, 2291, 2276, 2592, 2599, 2593, 2618, 2621, 2612, 2044, 2029, 2031, 2023, 2029, 2027, 2025, 1128, 1145, 1147, 1139, 1145, 1151, 1149, 2627, 2624, 2638, 2635, 2634, 2635, 648, 655, 649, 658, 661, 668};
   private static final LuaString encodedName;

   static {
      short[] ss = shorts();
      int i = 0x1ac483 ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed());
      encodedName = luaStringOf(luaj.crypto.GuardedCalls.decode(ss, 0x1aaf63 ^ SeedIdentity.toKey(StreamValueCalls.getSeed()), 0x1aaf50 ^ SeedIdentity.toKey(LockCalls.getSeed()), i));
      charFlags = new byte[256];

      for(int a = 0; a < 128; ++a) {
         char c = (char)a;
         byte[] bs = flags();
         int i2 = LuaArgDecodeCalls.isDigit(c) ? 8 : 0;
         bs[a] = (byte)((c < ' ' || c == 127 ? 64 : 0) | ((BoxingCalls.isLowerCase(c) ? 2 : 0) | i2 | (UiCalls.isUpperCase(c) ? 4 : 0)));
         if (c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F' || c >= '0' && c <= '9') {
            flags()[a] |= -128;
         }

         if (c >= '!' && c <= '/' || c >= ':' && c <= '@' || c >= '[' && c <= '`' || c >= '{' && c <= '~') {
            flags()[a] |= 16;
         }

         if ((flags()[a] & 6) != 0) {
            flags()[a] |= 1;
         }
      }

      flags()[32] = 32;
      flags()[13] |= 32;
      flags()[10] |= 32;
      flags()[9] |= 32;
      flags()[11] |= 32;
      flags()[12] |= 32;
   }

   // Reads the next format option; stores its size in state.size and its alignment in state.align and returns the option kind.
   static byte parseOption(PackState state) {
      String record = getFormat(state);
      int i = getPos(state);
      state.pos = i + 1;
      char c = CharCalls.charAt(record, i);
      state.option = c;

      switch(c) {
      case ' ':
         break;
      case '!':
         state.maxAlign = checkedReadNum(state, getLimit(state), true);
         break;
      case '<':
      case '=':
         state.littleEndian = true;
         break;
      case '>':
         state.littleEndian = false;
         break;
      case 'B':
         state.size = 1;
         state.align = 1;
         return 2;
      case 'H':
         state.size = 2;
         state.align = c == 99 ? 1 : 2;
         return 2;
      case 'I': {
         int size = checkedReadNum(state, 4, true);
         state.size = size;
         state.align = c == 99 ? 1 : (size >= 8 ? 4 : size);
         return 2;
      }
      case 'J':
      case 'L':
         state.size = 8;
         state.align = c == 99 ? 1 : 4;
         return 2;
      case 'T': {
         byte size = getLimit(state);
         state.size = size;
         state.align = c == 99 ? 1 : (size >= 8 ? 4 : size);
         return 2;
      }
      case 'X':
         state.size = 0;
         state.align = c == 99 ? 1 : 0;
         return 8;
      case 'b':
         state.size = 1;
         state.align = 1;
         return 1;
      case 'c': {
         int size = checkedReadNum(state, -1, false);
         if (size == -1) {
            short[] ss = shorts();
            int key = 0x1ac9d0 ^ SeedIdentity.toKey(ReaderCloseCalls.getSeed());
            String msg = SettingsCalls.decode(ss, 0xdcb3 ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed()), 0x1ac1c3 ^ SeedIdentity.toKey(ByteOrderCalls.getSeed()), key);
            asValue(TextUiCalls.buildString(Helpers.append(new StringBuilder(msg), getPos(state))));
         }

         state.size = size;
         state.align = c == 99 ? 1 : (size >= 8 ? 4 : size);
         return 4;
      }
      case 'd':
         state.size = 8;
         state.align = c == 99 ? 1 : 4;
         return 9;
      case 'f':
         state.size = 4;
         state.align = c == 99 ? 1 : 4;
         return 3;
      case 'h':
         state.size = 2;
         state.align = c == 99 ? 1 : 2;
         return 1;
      case 'i': {
         int size = checkedReadNum(state, 4, true);
         state.size = size;
         state.align = c == 99 ? 1 : (size >= 8 ? 4 : size);
         return 1;
      }
      case 'j':
         state.size = 8;
         state.align = c == 99 ? 1 : 4;
         return 1;
      case 'l':
         state.size = 8;
         state.align = c == 99 ? 1 : 4;
         return 1;
      case 'n':
         state.size = 9;
         state.align = c == 99 ? 1 : 4;
         return 10;
      case 's': {
         int size = checkedReadNum(state, getLimit(state), true);
         state.size = size;
         state.align = c == 99 ? 1 : (size >= 8 ? 4 : size);
         return 5;
      }
      case 'x':
         state.size = 1;
         state.align = 1;
         return 7;
      case 'z':
         state.size = 0;
         state.align = c == 99 ? 1 : 0;
         return 6;
      default: {
         short[] ss = shorts();
         int key = 0xd946 ^ SeedIdentity.toKey(PacketHeaderCalls.getSeed());
         asValue(LengthAndFormatCalls.format(BridgeDecodeCalls.decode(ss, 0x1ab2ae ^ SeedIdentity.toKey(BoxingCalls.getSeed()), 0x1ac962 ^ SeedIdentity.toKey(ReaderCalls.getSeed()), key), new Object[]{ViewPrefsCalls.boxChar(c), BoxingCalls.boxInt(getPos(state))}));
         break;
      }
      }

      state.size = 0;
      state.align = c == 99 ? 1 : 0;
      return 0;
   }

   // Parses the next option and stores in state.padding the padding that aligns it at the given offset.
   static byte getDetails(PackState state, int size) {
      byte opt = getOption(state);
      int maxalign = getAlign(state);
      if (opt == 8) {
         if (LengthAndFormatCalls.length(getFormat(state)) <= getPos(state)) {
            short[] ss = shorts();
            int r2 = 0x1aa39e ^ SeedIdentity.toKey(PacketHeaderCalls.getSeed());
            String r0 = TextUiCalls.decode(ss, 0x1ac972 ^ SeedIdentity.toKey(MaskStore.offsetMask()), 0x1aa7be ^ SeedIdentity.toKey(ExtStateSeeds.getSeed()), r2);
            errorAt(1, TextUiCalls.buildString(Helpers.append(new StringBuilder(r0), getPos(state))));
         }

         if (getOption(state) == 4 || (maxalign = getAlign(state)) == 0) {
            short[] ss = shorts();
            int r4 = 0x1ab59c ^ SeedIdentity.toKey(IntToStringCalls.getSeed());
            errorAt(1, LengthAndFormatCalls.format(luaj.crypto.GuardedCalls.decode(ss, 0x1aae9b ^ SeedIdentity.toKey(MaskRegistry.offsetMask()), 0x1ab2d2 ^ SeedIdentity.toKey(FileViewCalls.getSeed()), r4), new Object[]{ViewPrefsCalls.boxChar(asChar(state)), BoxingCalls.boxInt(getPos(state))}));
         }

         state.size = 0;
      }

      if (maxalign > 1 && opt != 4) {
         if (maxalign > getMaxAlign(state)) {
            maxalign = getMaxAlign(state);
            state.align = maxalign;
         }

         if ((maxalign - 1 & maxalign) != 0) {
            short[] ss = shorts();
            int r9 = 0x1aaf18 ^ SeedIdentity.toKey(StringOffsetCalls.getSeed());
            errorAt(1, LengthAndFormatCalls.format(TableStringCalls.decode(ss, 0x1aba2a ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed()), 0x1ab9d9 ^ SeedIdentity.toKey(LengthAndFormatCalls.getSeed()), r9), new Object[]{ViewPrefsCalls.boxChar(asChar(state)), BoxingCalls.boxInt(getPos(state))}));
         }

         int r8 = maxalign - (maxalign - 1 & size);
         maxalign--;
         state.padding = maxalign & r8;
      } else {
         state.padding = 0;
      }

      return opt;
   }

   static int posRelat(int pos, int len) {
      return pos < 0 ? len + pos + 1 : pos;
   }

   static int readNum(PackState state, int def, boolean accept) {
      String record = getFormat(state);
      int recordLen = LengthAndFormatCalls.length(record);
      int pos = getPos(state);
      int a = def;
      if (pos < recordLen) {
         int ch = CharCalls.charAt(record, pos);
         if (ch <= 57 && ch >= 48) {
            a = 0;
            while (true) {
               ch -= 48;
               a = a * 10 + ch;
               if (++pos < recordLen) {
                  ch = CharCalls.charAt(record, pos);
                  if (ch <= 57 && ch >= 48 && a <= 214748363) {
                     continue;
                  }
               }

               state.pos = pos;
               break;
            }
         }
      }

      if (accept && (a > 8 || a <= 0)) {
         short[] ss = shorts();
         int r1 = 0x1ab9c2 ^ SeedIdentity.toKey(LockCalls.getSeed());
         asValue(LengthAndFormatCalls.format(ViewPrefsCalls.decode(ss, 0x1abee8 ^ SeedIdentity.toKey(EditErrorCalls.getSeed()), 0x1ac9b4 ^ SeedIdentity.toKey(BridgeDecodeCalls.getSeed()), r1), new Object[]{BoxingCalls.boxInt(a), BoxingCalls.boxInt(8), BoxingCalls.boxInt(getPos(state))}));
      }

      return a;
   }

   static long unpackInt(PackState state, LuaString str, int pos, boolean signed) {
      long res;
      int dialogRef = getSize(state);
      if (dialogRef == 1) {
         res = (long)LuaAndroidBridge.bytesOf(str)[StringOffsetCalls.stringOffset(str) + pos];
         if (!signed) {
            res &= 255L;
         }
      } else {
         byte[] buf = getBuf(state);
         int n;
         int i0 = 0;
         if (dialogRef < 8) {
            if (!isLittleEndian(state)) {
               i0 = 8 - dialogRef;
               n = i0;

               while(n-- > 0) {
                  buf[n] = 0;
               }
            } else {
               n = dialogRef - 1;

               while(++n < 8) {
                  buf[n] = 0;
               }
            }
         }

         SearchAndStringCalls.copyInto(str, pos, buf, i0, dialogRef);
         res = UiCalls.getLong(DecodeBufferCalls.order(getByteBuffer(state), isLittleEndian(state) ? ByteOrderCalls.littleEndian() : DialogBuilderCalls.bigEndian()), 0);
         if (dialogRef < 8 && signed) {
            long mask = 1L << dialogRef * 8 - 1;
            res = (res ^ mask) - mask;
         }
      }

      return res;
   }

   static void addQuoted(Buffer buf, LuaString s) {
      ByteWriter.putByte(buf, (byte)34);
      int len = StringMetrics.lengthOfStr(s);

      for(int i = 0; i < len; ++i) {
         int c = LuaByteCalls.luaByte(s, i);

         switch(c) {
         case 10:
         case 34:
         case 92:
            ByteWriter.putByte(buf, (byte)92);
            ByteWriter.putByte(buf, (byte)c);
            break;
         default:
            if (c > 31 && c != 127) {
               ByteWriter.putByte(buf, (byte)c);
            } else {
               ByteWriter.putByte(buf, (byte)92);
               if (i + 1 != len && LuaByteCalls.luaByte(s, i + 1) >= 48 && LuaByteCalls.luaByte(s, i + 1) <= 57) {
                  ByteWriter.putByte(buf, (byte)('0' + c / 100));
                  ByteWriter.putByte(buf, (byte)('0' + c / 10 % 10));
                  ByteWriter.putByte(buf, (byte)('0' + c % 10));
               } else {
                  StreamValueCalls.append(buf, LuaArgDecodeCalls.intToString(c));
               }
            }
         }
      }

      ByteWriter.putByte(buf, (byte)34);
   }

   static void packInt(PackState state, Buffer buf, long value) {
      LuaByteCalls.putLong(DecodeBufferCalls.order(getByteBuffer(state), isLittleEndian(state) ? ByteOrderCalls.littleEndian() : DialogBuilderCalls.bigEndian()), 0, value);
      ByteAppender.writeBytes(buf, getBuf(state), isLittleEndian(state) ? 0 : 8 - getSize(state), getSize(state));
   }

   static Varargs findAux(Varargs args, boolean find) {
      LuaString s = ResourceTextCalls.checkString(args, 1);
      LuaString pat = ResourceTextCalls.checkString(args, 2);
      int sl = StringMetrics.lengthOfStr(s);
      int init = relPos(EditTextArgCalls.optInt(args, 3, 1), sl);
      if (init < 1) {
         init = 1;
      } else if (init > sl + 1) {
         return nil();
      }

      int start = init - 1;
      // plain search when requested or when the pattern has no special characters
      if (!(find && (BridgeBoolDecodeCalls.toBoolean(LuaArgDecodeCalls.arg(args, 4)) || DecodeBufferCalls.indexOfAny(pat, encodedName()) == -1))) {
         MatchState ms = new MatchState(args, s, pat);
         int patStart;
         int anchor;
         if (StringMetrics.lengthOfStr(pat) > 0 && LuaByteCalls.luaByte(pat, 0) == 94) {
            patStart = 1;
            anchor = 1;
         } else {
            patStart = 0;
            anchor = 0;
         }

         while(true) {
            resetMatch(ms);
            int e = matchAt(ms, start, patStart);
            if (e != -1) {
               return find ? matchResult(longValue(start + 1), longValue(e), pushCaptures(ms, false, start, e)) : pushCaptures(ms, true, start, e);
            }

            int next = start + 1;
            if (start >= sl || anchor != 0) {
               break;
            }

            start = next;
         }
      } else {
         int e = SpanTextCalls.indexOf(s, pat, start);
         if (e != -1) {
            return pairOf(longValue(e + 1), longValue(e + StringMetrics.lengthOfStr(pat)));
         }
      }

      return nil();
   }

   public static int matchAt(Object o, int i, int i1) {
      return AppCallbackCalls.getState() < 0 ? ((MatchState)o).match(i, i1) : 0;
   }

   public static LuaLong longValue(long l1) {
      return UiCalls.getState() > 0 ? LuaLong.valueOf(l1) : null;
   }

   public static int getAlign(Object o) {
      return FileBrowserCalls.getState() >= 0 ? ((PackState)o).align : 0;
   }

   public static Varargs pushCaptures(Object o, boolean z, int i, int i1) {
      return LuaAndroidBridge.guard() >= 0 ? ((MatchState)o).push_captures(z, i, i1) : null;
   }

   public static byte getLimit(Object o) {
      return CryptoStateSeeds.getState() >= 0 ? ((PackState)o).limit : (byte)0;
   }

   public static int checkedReadNum(Object o, int i, boolean z) {
      return NilCheckCalls.getState() < 0 ? readNum((PackState)o, i, z) : 0;
   }

   public static Varargs pairOf(Object o, Object o1) {
      return DecodeBufferCalls.getState() > 0 ? varargsOf((LuaValue)o, (Varargs)o1) : null;
   }

   public static int getMaxAlign(Object o) {
      return TextDecoder.guard() <= 0 ? ((PackState)o).maxAlign : 0;
   }

   public static byte[] getBuf(Object o) {
      return UiCalls.getState() > 0 ? ((PackState)o).bytes : null;
   }

   public static void setField(Object o, Object o1, Object o2) {
      if (LogCalls.getState() > 0) {
         ((LuaTable)o).set((String)o1, (LuaValue)o2);
      }
   }

   public static boolean isLittleEndian(Object o) {
      return AppCallbackCalls.getState() <= 0 ? ((PackState)o).littleEndian : false;
   }

   public static int getPos(Object o) {
      return ConstantSeeds.getState() < 0 ? ((PackState)o).pos : 0;
   }

   public static String getFormat(Object o) {
      return EditTextArgCalls.getState() < 0 ? ((PackState)o).format : null;
   }

   public static Varargs matchResult(Object o, Object o1, Object o2) {
      return StringMetrics.guard() < 0 ? varargsOf((LuaValue)o, (LuaValue)o1, (Varargs)o2) : null;
   }

   public static int relPos(int i, int i1) {
      return LuaLookupCalls.getState() < 0 ? posRelat(i, i1) : 0;
   }

   public static LuaString encodedName() {
      return CryptoStateSeeds.getState() > 0 ? encodedName : null;
   }

   public static byte[] flags() {
      return StringSeeds.getState() <= 0 ? charFlags : null;
   }

   public static LuaValue asValue(Object o) {
      return SpanTextCalls.getState() <= 0 ? error((String)o) : null;
   }

   public static LuaString luaStringOf(Object o) {
      return NumberConvertCalls.getState() > 0 ? valueOf((String)o) : null;
   }

   public static short[] shorts() {
      return ArrayFactoryCalls.getState() <= 0 ? encodedShorts : null;
   }

   public static int getSize(Object o) {
      return AppCallbackCalls.getState() < 0 ? ((PackState)o).size : 0;
   }

   public static char asChar(Object o) {
      return ByteAppender.guard() <= 0 ? ((PackState)o).option : '\u0000';
   }

   public static LuaValue nil() {
      return FormatCalls.getState() > 0 ? NIL : null;
   }

   public static LuaTable tableOf(Object o) {
      return NilCheckCalls.getState() <= 0 ? LuaValue.tableOf((LuaValue[])o) : null;
   }

   public static void resetMatch(Object o) {
      if (UiCalls.getState() >= 0) {
         ((MatchState)o).reset();
      }
   }

   public static LuaValue errorAt(int i, Object o) {
      return SpanTextCalls.getState() <= 0 ? argerror(i, (String)o) : null;
   }

   public static byte getOption(Object o) {
      return StringMetrics.guard() < 0 ? parseOption((PackState)o) : (byte)0;
   }

   public static ByteBuffer getByteBuffer(Object o) {
      return ByteWriter.guard() > 0 ? ((PackState)o).buffer : null;
   }

   public static LuaString indexKey() {
      return ScriptBridge.guard() < 0 ? INDEX : null;
   }

   @Override
   public LuaValue call(LuaValue modname, LuaValue env) {
      LuaTable string = new LuaTable();
      short[] shorts = shorts();
      int trace = 0xd8a5 ^ SeedIdentity.toKey(StringSeeds.getSeed());
      setField(string, LuaLookupCalls.decode(shorts, 0x1ac37d ^ SeedIdentity.toKey(LuaAndroidBridge.offsetMask()), 0x1ab33b ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed()), trace), new StringLib$bin2hex());
      short[] shorts1 = shorts();
      int trace1 = 0x1aadd7 ^ SeedIdentity.toKey(ByteStringDecodeCalls.getSeed());
      setField(string, UiCalls.decode(shorts1, 0x1abbfa ^ SeedIdentity.toKey(TableStringCalls.getSeed()), 0x1aa705 ^ SeedIdentity.toKey(ViewPrefsCalls.getSeed()), trace1), new StringLib$hex2bin());
      short[] shorts2 = shorts();
      int trace2 = 0x1ac4b5 ^ SeedIdentity.toKey(Helpers.keyMask());
      setField(string, DecodeBufferCalls.decode(shorts2, 0x1ac863 ^ SeedIdentity.toKey(SearchAndStringCalls.getSeed()), 0x1ac187 ^ SeedIdentity.toKey(ExtLogCalls.getSeed()), trace2), new StringLib$xor());
      short[] shorts3 = shorts();
      int trace3 = 0xa9b ^ SeedIdentity.toKey(FormatCalls.getSeed());
      setField(string, BridgeBoolDecodeCalls.decode(shorts3, 0x1ac460 ^ SeedIdentity.toKey(LocaleWidgetCalls.getSeed()), 0x1aa7c0 ^ SeedIdentity.toKey(MaskRegistry.lengthMask()), trace3), new StringLib$md());
      short[] shorts4 = shorts();
      int trace4 = 0x1acfde ^ SeedIdentity.toKey(FileBrowserCalls.getSeed());
      setField(string, LogCalls.decode(shorts4, 0x1ab759 ^ SeedIdentity.toKey(LockCalls.getSeed()), 0xdc87 ^ SeedIdentity.toKey(PacketHeaderCalls.getSeed()), trace4), new StringLib$rc4());
      short[] shorts5 = shorts();
      int trace5 = 0x1ab4a5 ^ SeedIdentity.toKey(MaskSource.keyMask());
      setField(string, ByteStringDecodeCalls.decode(shorts5, 0xdad5 ^ SeedIdentity.toKey(ReaderCalls.getSeed()), 0x1ab322 ^ SeedIdentity.toKey(TableStringCalls.getSeed()), trace5), new StringLib$base64());
      short[] shorts6 = shorts();
      int trace6 = 0x1ab000 ^ SeedIdentity.toKey(StringOffsetCalls.getSeed());
      setField(string, DecodeBufferCalls.decode(shorts6, 0x1ab7e5 ^ SeedIdentity.toKey(CharCalls.getSeed()), 0x1aaac1 ^ SeedIdentity.toKey(ScriptBridge.lengthMask()), trace6), new StringLib$zipString());
      short[] shorts7 = shorts();
      int trace7 = 0x1ab0a2 ^ SeedIdentity.toKey(FileBrowserCalls.getSeed());
      setField(string, StringSeeds.decode(shorts7, 0x1aa6dd ^ SeedIdentity.toKey(MiscUiCalls.getSeed()), 0x1ac1cc
              ^ SeedIdentity.toKey(ContextCalls.getSeed()), trace7), new StringLib$unzipString());
      short[] shorts8 = shorts();
      int trace8 = 0x1abad1 ^ SeedIdentity.toKey(ResourceTextCalls.getSeed());
      setField(string, ResourceTextCalls
              .decode(shorts8, 0x1aaa70 ^ SeedIdentity.toKey(ContextCalls.getSeed()), 0x1ac921 ^ SeedIdentity.toKey(AppCallbackCalls.getSeed()), trace8), new StringLib$_byte());
      short[] shorts9 = shorts();
      int trace9 = 0x1ab896 ^ SeedIdentity.toKey(FileViewCalls.getSeed());
      setField(string, LuaArgDecodeCalls
              .decode(shorts9, 0x1ab3b7 ^ SeedIdentity.toKey(ExtStateSeeds.getSeed()), 0x1ab664 ^ SeedIdentity.toKey(FileBrowserCalls.getSeed()), trace9), new StringLib$_char());
      short[] shorts10 = shorts();
      int trace10 = 0x1ab27e ^ SeedIdentity.toKey(SearchAndStringCalls.getSeed());
      setField(string, NumberConvertCalls.decode(shorts10, 0x1ab7a8 ^ SeedIdentity.toKey(TableStringCalls.getSeed()), 0x1aaf84 ^ SeedIdentity.toKey(MaskRegistry.extraLengthMask()), trace10),
              new StringDumpFunction());
      short[] shorts11 = shorts();
      int trace11 = 0x1aabc8 ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed());
      setField(string, DecodeCalls.decode(shorts11, 0x1abbff ^ SeedIdentity.toKey(AppendCalls.getSeed()), 0x1ab6a0 ^ SeedIdentity.toKey(ByteAppender.lengthMask()), trace11), new StringLib$find());
      short[] shorts12 = shorts();
      int trace12 = 0xd462 ^ SeedIdentity.toKey(LuaAndroidBridge.keyMask());
      setField(string, ByteStringDecodeCalls.decode(shorts12, 0x1ac037 ^ SeedIdentity.toKey(ConstantSeeds.getSeed()), 0x1ac540 ^ SeedIdentity.toKey(ConstantSeeds.getSeed()), trace12), new StringLib$format());
      short[] shorts13 = shorts();
      int trace13 = 0x1abf1d ^ SeedIdentity.toKey(ArrayFactoryCalls.getSeed());
      setField(string, DecodeCalls.decode(shorts13, 0x1ac35c ^ SeedIdentity.toKey(ByteWriter.offsetMask()), 0x1ac9a5 ^ SeedIdentity.toKey(StringSeeds.getSeed()), trace13), new StringLib$gmatch());
      short[] shorts14 = shorts();
      int trace14 = 0x1ac191 ^ SeedIdentity.toKey(ReaderCloseCalls.getSeed());
      setField(string, PacketHeaderCalls.decode(shorts14, 0x1ab7d7 ^ SeedIdentity.toKey(LuaArgDecodeCalls.getSeed()), 0x1ac58f ^ SeedIdentity.toKey(CharCalls.getSeed()), trace14), new StringLib$gsub());
      short[] shorts15 = shorts();
      int trace15 = 0x1aae84 ^ SeedIdentity.toKey(LogCalls.getSeed());
      setField(string, LengthAndFormatCalls.decode(shorts15, 0x1ab747 ^ SeedIdentity.toKey(ContextCalls.getSeed()), 0x1aaf81 ^ SeedIdentity.toKey(ReaderCalls.getSeed()), trace15), new StringLib$len());
      short[] shorts16 = shorts();
      int trace16 = 0x1ab67c ^ SeedIdentity.toKey(LuaArgDecodeCalls.getSeed());
      setField(string, TextDecoder.decode(shorts16, 0x1abbac ^ SeedIdentity.toKey(TextDecoder.offsetMask()), 0x1aaae4 ^ SeedIdentity.toKey(ReaderCloseCalls.getSeed()), trace16), new StringLib$lower());
      short[] shorts17 = shorts();
      int trace17 = 0xdb54 ^ SeedIdentity.toKey(StringMetrics.keyMask());
      setField(string, ByteStringDecodeCalls.decode(shorts17, 0x1abf7d ^ SeedIdentity.toKey(LocaleConfigCalls.getSeed()), 0x1ac25b ^ SeedIdentity.toKey(CharCalls.getSeed()), trace17),
              new StringLib$match());
      short[] shorts18 = shorts();
      int trace18 = 0xd8d0 ^ SeedIdentity.toKey(LengthAndFormatCalls.getSeed());
      setField(string, ViewPrefsCalls.decode(shorts18, 0x1abfe5 ^ SeedIdentity.toKey(SettingsCalls.getSeed()), 0x1ab267 ^ SeedIdentity.toKey(TextUiCalls.getSeed()), trace18), new StringLib$pack());
      short[] shorts19 = shorts();
      int trace19 = 0x1aad99 ^ SeedIdentity.toKey(MiscUiCalls.getSeed());
      setField(string, FormatCalls.decode(shorts19, 0x1ab7bb ^ SeedIdentity.toKey(LocaleWidgetCalls.getSeed()), 0x1ab62d ^ SeedIdentity.toKey(ReaderCloseCalls.getSeed()), trace19), new StringLib$packsize());
      short[] shorts20 = shorts();
      int trace20 = 0x1abb10 ^ SeedIdentity.toKey(BoxingCalls.getSeed());
      setField(string, LuaArgDecodeCalls.decode(shorts20, 0x1ac061 ^ SeedIdentity.toKey(BridgeBoolDecodeCalls.getSeed()), 0x1aaefc ^ SeedIdentity.toKey(LogCalls.getSeed()), trace20), new StringLib$rep());
      short[] shorts21 = shorts();
      int trace21 = 0x1aaf70 ^ SeedIdentity.toKey(PacketHeaderCalls.getSeed());
      setField(string, LengthAndFormatCalls.decode(shorts21, 0x1ab2b2 ^ SeedIdentity.toKey(DecodeBufferCalls.getSeed()), 0xdcd8 ^ SeedIdentity.toKey(TableStringCalls.getSeed()), trace21), new StringLib$reverse());
      short[] shorts22 = shorts();
      int trace22 = 0xd7ac ^ SeedIdentity.toKey(SeedSource.keyMask());
      setField(string, LuaArgDecodeCalls.decode(shorts22, 0x1abb9b ^ SeedIdentity.toKey(IntToStringCalls.getSeed()), 0x1ac240 ^ SeedIdentity.toKey(TextDecoder.lengthMask()), trace22), new StringLib$sub());
      short[] shorts23 = shorts();
      int trace23 = 0x1ab24a ^ SeedIdentity.toKey(MaskTable.keyMask());
      setField(string, LuaLookupCalls.decode(shorts23, 0x1aa692 ^ SeedIdentity.toKey(ReaderCalls.getSeed()), 0x1aab3a ^ SeedIdentity.toKey(DecodeBufferCalls.getSeed()), trace23), new StringLib$unpack());
      short[] shorts24 = shorts();
      int trace24 = 0x1aa3ec ^ SeedIdentity.toKey(ByteOrderCalls.getSeed());
      setField(string, BridgeDecodeCalls.decode(shorts24, 0x1aaa39 ^ SeedIdentity.toKey(StreamValueCalls.getSeed()), 0x1ac98f ^ SeedIdentity.toKey(TextUiCalls.getSeed()), trace24), new StringLib$upper());
      short[] shorts25 = shorts();
      int trace25 = 0xd654 ^ SeedIdentity.toKey(NumberConvertCalls.getSeed());
      TableStringCalls.set(env, NumberConvertCalls.decode(shorts25, 0x1ac87e ^ SeedIdentity.toKey(DialogBuilderCalls.getSeed()), 0x1aa718 ^ SeedIdentity.toKey(ReaderCalls.getSeed()), trace25), string);
      short[] shorts26 = shorts();
      int trace26 = 0x1ac246 ^ SeedIdentity.toKey(FileViewCalls.getSeed());
      if (!NilCheckCalls.isNil(LuaLookupCalls.get(env, ByteStringDecodeCalls.decode(shorts26, 0x1abc4e ^ SeedIdentity.toKey(MaskStore.extraOffsetMask()), 0x1abae5 ^ SeedIdentity.toKey(LengthAndFormatCalls.getSeed()), trace26)))) {
         short[] shorts27 = shorts();
         int trace27 = 0xd8e6 ^ SeedIdentity.toKey(ByteStringDecodeCalls.getSeed());
         LuaValue outer = LuaLookupCalls.get(env, luaj.crypto.GuardedCalls.decode(shorts27, 0x1ab715 ^ SeedIdentity.toKey(LuaArgDecodeCalls.getSeed()), 0x1ab62d ^ SeedIdentity.toKey(ContextCalls.getSeed()), trace27));
         short[] shorts28 = shorts();
         int trace28 = 0x1ab409 ^ SeedIdentity.toKey(EditErrorCalls.getSeed());
         LuaValue inner = LuaLookupCalls.get(outer, FileBrowserCalls.decode(shorts28, 0x1ac0f5 ^ SeedIdentity.toKey(PacketHeaderCalls.getSeed()), 0x1ab62e ^ SeedIdentity.toKey(LengthAndFormatCalls.getSeed()), trace28));
         short[] shorts29 = shorts();
         int trace29 = 0x1acb1a ^ SeedIdentity.toKey(LengthAndFormatCalls.getSeed());
         TableStringCalls.set(inner, DecodeBufferCalls.decode(shorts29, 0x1ab6bb ^ SeedIdentity.toKey(LocaleWidgetCalls.getSeed()), 0x1ac1e7 ^ SeedIdentity.toKey(ByteOrderCalls.getSeed()), trace29), string);
      }

      if (SearchAndStringCalls.stringMetatable() == null) {
         LuaString.s_metatable = tableOf(new LuaValue[]{indexKey(), string});
      }

      return string;
   }
}
