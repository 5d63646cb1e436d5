package android.ext;

import JaldeRel.LuaAndroidBridge;

import android.app.LocaleWidgetCalls;
import android.app.DecodeBufferCalls;
import android.app.StreamValueCalls;
import android.bridge.BridgeUtils;
import android.bridge.GuardedCalls;
import android.bridge2.SecurityBridge;
import android.app.UiHelper;
import android.fix.ConfigGuard;
import android.lang.CompatHelper;
import android.lang.LibraryBridge;

import android.codec.CompatUtil;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import luaj.LuaBridgeUtils;
import luaj.crypto.DigestFactory;
import luaj.crypto.LuaHelper;
import luaj.lib.CompareHelper;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.LuaSupport;

/**
 * Builds a DigestInfo and encrypts it with a private key. The header bytes are fed to the cipher
 * first, followed by the digest of all data passed to update.
 */
public class CipherWrapper {
	/**
	 * 0x21 is the DigestInfo body length, 33: the 11 identifier bytes plus the 2-byte digest
	 * header plus a 20-byte digest. Changing any part requires changing this length too.
	 */
	byte[] prefixBytes= { 0x30, 0x21 };
	byte[] suffixBytes;
	byte[] keyBytes= {48, 9, 6, 5, 43, 14, 3, 2, 26, 5, 0 };
	MessageDigest digest;
	Cipher cipher;

	// Encoded algorithm names
	static private final short[] encodedStrings= { 3281, 3274, 3267, 3251, 1489, 1488, 1474, 1452, 1478, 1472, 1473, 1452, 1491, 1480, 1472, 1488, 1458, 1491, 1506, 1511, 1511, 1514, 1517, 1508 };
	/**
	 * Returns the table only when the probe check passes, and null otherwise.
	 */
	public static short[] getEncodedStrings() {
		return ProbeUtils.probe() < 0 ? encodedStrings : null;
	}


	public static MessageDigest digestOf(Object cipherWrapper) {
		return UiHelper.probe() >= 0 ? ((CipherWrapper)cipherWrapper).digest : null;
	}

	public static Cipher cipherOf(Object cipherWrapper) {
		return LuaAndroidBridge.probe() > 0 ? ((CipherWrapper)cipherWrapper).cipher : null;
	}

	public static byte[] prefixOf(Object cipherWrapper) {
		return CompatUtil.probe() > 0 ? ((CipherWrapper)cipherWrapper).prefixBytes : null;
	}

	public static byte[] suffixOf(Object cipherWrapper) {
		return DecodeBufferCalls.getState() > 0 ? ((CipherWrapper)cipherWrapper).suffixBytes : null;
	}

	public static byte[] keyOf(Object cipherWrapper) {
		return StreamValueCalls.getState() <= 0 ? ((CipherWrapper)cipherWrapper).keyBytes : null;
	}

	public CipherWrapper() throws NoSuchAlgorithmException, NoSuchPaddingException {
		// Declares a 20-byte digest, so the digest fed in doFinal must have exactly that length.
		suffixBytes = new byte[] { 4, 20 };

		final short[] mask= getEncodedStrings();
		final int key= 0x1aa65d^GuardedCalls.unmask(JseHelpers.seed());
		digest = DigestFactory.getDigest(SecurityBridge.decodeChars(mask,
				0x1ab324^GuardedCalls.unmask(LibraryBridge.seed()),
				0x1aab5b^GuardedCalls.unmask(BridgeUtils.seed()), key));

		final short[] cipherMask= getEncodedStrings();
		final int cipherKey= 0x1aab63^GuardedCalls.unmask(CompareHelper.seed());
		cipher = SecurityBridge.getCipher(CompatHelper.decodeText(cipherMask,
				0x1ac602^GuardedCalls.unmask(LuaHelper.seed()),
				0x1ab297^GuardedCalls.unmask(LuaSupport.seed()), cipherKey));
	}

	/**
	 * Must be called before doFinal. update only feeds the digest, so it may come before or after
	 * this call.
	 */
	public void init(PrivateKey secret) throws InvalidKeyException {
		LuaSupport.initCipher(cipherOf(this), Cipher.ENCRYPT_MODE, secret);
	}

	public void update(byte[] input) {
		LuaBridgeUtils.updateDigest(digestOf(this), input);
	}

	/**
	 * Order matters: the cipher must receive the prefix, the identifier, the digest header and
	 * then the digest, in that sequence, to form the DigestInfo.
	 */
	public byte[] doFinal() throws BadPaddingException, IllegalBlockSizeException {
		// DigestInfo sequence header.
		ConfigGuard.update(cipherOf(this), prefixOf(this));

		// SHA-1 algorithm identifier.
		ConfigGuard.update(cipherOf(this), keyOf(this));

		// Octet string header of the digest.
		ConfigGuard.update(cipherOf(this), suffixOf(this));

		// Digest value.
		ConfigGuard.update(cipherOf(this), LocaleWidgetCalls.digest(digestOf(this)));

		return JseHelpers.doFinal(cipherOf(this));
	}
}
