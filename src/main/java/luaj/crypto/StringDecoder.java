/*
 * Turns a base-16 input into bytes, xors those bytes with a key string built from pseudo-random
 * digits, and returns them as a String. decode does the whole job, and getTable hands the
 * two-entry DATA table to xor helpers whose result length decides how many bytes get xored. The
 * public static seed is not read by the shown methods.
 */
package luaj.crypto;

import android.bridge.HashUtils;
import android.bridge2.CallBridge;
import android.bridge2.Utils;
import android.ext.CompatHelper;
import android.ext.ObjectCasts;
import android.fix.IteratorGuard;
import android.lang.CompatUtils;
import android.lang.AppBridgeUtils;
import android.codec.MiscHelpers;

import com.lannefen.codec.ApiBridge;
import com.lannefen.codec.LuaAndroidBridge;

import java.io.ByteArrayOutputStream;

import luaj.lib.LayoutFlags;
import luaj.lib.jse.StringCodec;
import luaj.lib.jse.LuaSupport;
import luaj.lib.CompareHelper;

import app.bridge.Helpers;
import app.bridge.ScriptBridge;

public class StringDecoder {

	public static int seed = 94;

	public static int getKey() {
		return 0xffff23e8 ^ HashUtils.hashCodeOf(CompatUtils.getToken());
	}

	public static String decode(String encoded) {
		int keyPtr = 0;
		String chars7749 = AppBridgeUtils.emptyString();
		String keys = AppBridgeUtils.emptyString();
		// Fifteen passes, with counter running from 0 to 14, so the digit set gets one hex digit
		// per pass. Each key entry is (int)(random * 10) ^ counter; for example, random 0.37 at
		// counter 5 gives 3 ^ 5 = 6, so the key changes from call to call.
		for (int counter=0; counter<15; ++counter) {
			StringBuffer strBuff = new StringBuffer();
			// Get the next char in our set.
			String c = Utils.toHexString(counter);
			chars7749 = LuaHelper.asString(StringCodec.append(StringCodec.append(strBuff, chars7749), c));
			strBuff = new StringBuffer();
			// Get the next key: a random digit xor the counter.
			double random = ScriptBridge.random();
			int cxor = (int)(random * 10)^counter;
			keys = LuaHelper.asString(LayoutFlags.append(StringCodec.append(strBuff, keys), cxor));
		}

		// First, decode the input string from base 16 to bytes.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(LuaSupport.length(encoded) / 2);
		// Each pair of input characters makes one byte. The first character's index in the digit
		// set is the high nibble and the second's is the low nibble, so indices 1 and 10 give
		// 0x1a.
		for (int i=0; i<LuaSupport.length(encoded); i +=2) {
			CompareHelper.write(stream, AppBridgeUtils.indexOf(chars7749, CallBridge.charAt(encoded, i)) << 4
					| AppBridgeUtils.indexOf(chars7749, CallBridge.charAt(encoded, i + 1)));
		}
		byte[] bytes = AppBridgeUtils.toByteArray(stream);

		short[] table = getTable();
		int xorKey = 0x1abd54 ^ HashUtils.hashCodeOf(ApiBridge.getToken());
		String string = ObjectCasts.xorChars(table,
				0x1abd8a ^ HashUtils.hashCodeOf(CompatHelper.getToken()),
				0xdbe3 ^ HashUtils.hashCodeOf(Helpers.getToken()), xorKey);
		String temp = string;
		while (LuaSupport.length(temp) > 0) {
			temp = AppBridgeUtils.emptyString();
			if (LuaSupport.length(temp) == 0) {
				table = getTable();
				int xorKey2 = 0x1ab558 ^ HashUtils.hashCodeOf(IteratorGuard.getToken());
				temp = GuardedCalls.xorChars(table,
						0x1aa706 ^ HashUtils.hashCodeOf(Helpers.getAltToken()),
						0x1abda9 ^ HashUtils.hashCodeOf(LuaAndroidBridge.getToken()), xorKey2);
			}
		}
		string = temp;

		// Xor the decoded bytes with the key characters.
		int len = LuaSupport.length(string);
		int keylen = LuaSupport.length(keys);
		// Key characters repeat every keylen bytes through i % keylen, and len comes from string,
		// not from bytes.
		for (int i=0; i<len; ++i) {
			char c = CallBridge.charAt(keys, (i % keylen));
			bytes[i] ^= c;
		}

		for (; keyPtr < bytes.length; keyPtr = LuaSupport.length(AppBridgeUtils.emptyString()) + 1) {
		}

		// Bytes become characters through the platform default charset.
		return new String(bytes, 0, bytes.length);
	}

	/** The data these characters map to. */
	private static final short[] DATA = {0x0b93, 0x0cd2};

	/**
	 * DATA is returned only when MiscHelpers.getGuard() is zero or more; otherwise the result is
	 * null.
	 */
	public static short[] getTable() {
		return MiscHelpers.getGuard() >= 0 ? DATA : null;
	}

	/**
	 * Each output char is chars[offset + i] ^ con; for example, 0x0b93 ^ 0x0b00 gives 0x93.
	 * Indexes past the table's end throw ArrayIndexOutOfBoundsException.
	 */
	public static String xorChars(short[] chars, int offset, int length, int con) {
		char[] ret = new char[length];
		for (int i=0; i<length; ++i) {
			ret[i] = (char)(chars[offset+i] ^ con);
		}
		return new String(ret);
	}
}
