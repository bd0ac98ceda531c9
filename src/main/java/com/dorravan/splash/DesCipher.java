package com.dorravan.splash;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class DesCipher {
	private static String DEFAULT_KEY = "YOUR_DES_KEY";

	private Cipher encryptCipher = null;
	private Cipher decryptCipher = null;

	public DesCipher() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		this(DEFAULT_KEY);
	}

	private DesCipher(String keyString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		final byte[] keyBytes = keyString.getBytes();
		final Key key = toDesKey(keyBytes);
		encryptCipher = Cipher.getInstance("DES");
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);

		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, key);
	}

	// Copies at most 8 bytes of the key; shorter keys are zero-padded
	private static Key toDesKey(byte[] keyBytes) {
		byte[] encodedKey = new byte[8];
		for (int i = 0; i < keyBytes.length && i < encodedKey.length; i++) {
			encodedKey[i] = keyBytes[i];
		}
		return new SecretKeySpec(encodedKey, "DES");
	}

	private static byte[] hexToBytes(String hexString) {
		byte[] bytes = hexString.getBytes();
		int len = bytes.length;
		byte[] buf = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			buf[i / 2] = (byte) Integer.parseInt(new String(bytes, i, 2), 16);
		}
		return buf;
	}

	public final String decrypt(String secret) throws BadPaddingException, IllegalBlockSizeException {
		final byte[] decryptIn = hexToBytes(secret);
		final byte[] decryptOut = decryptCipher.doFinal(decryptIn);
		return new String(decryptOut);
	}

}
