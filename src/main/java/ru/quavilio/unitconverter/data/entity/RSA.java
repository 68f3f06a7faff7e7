/*
 * Encrypts and decrypts strings with an RSA key pair. The keys sit in static fields shared by
 * every instance and are stored as encoded strings in preferences. The constructor loads each key
 * from preferences, or, when none is stored, takes it from a freshly generated 2048-bit pair and
 * saves it. encrypt uses the public key and turns the cipher bytes into a base-36 string. decrypt
 * reverses this through stringToBytes and the private key.
 */
package ru.quavilio.unitconverter.data.entity;

import android.content.SharedPreferences;

import app.misc.MultiTypeHolder;

import codec.KeyEncoder;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSA {

	private static PublicKey publicKey;
	private static PrivateKey privateKey;

	public RSA() throws NoSuchAlgorithmException {
		KeyPair keyPair;
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
		keyPairGenerator.initialize(2048);
		// A new pair is generated on every construction, but its halves are used only for keys
		// that are neither already cached nor stored.
		keyPair = keyPairGenerator.genKeyPair();
		if(publicKey == null) {
			String key = ((SharedPreferences) MultiTypeHolder.getInstance().target).getString("PREF_TOOLS_RSA_PUBLIC_KEY", "");
			if(key.isEmpty()) {
				publicKey = keyPair.getPublic();
				MultiTypeHolder.getInstance().putStringPref("PREF_TOOLS_RSA_PUBLIC_KEY", KeyEncoder.encode(publicKey));
			} else {
				publicKey = (PublicKey) KeyEncoder.decode(key);
			}
		}
		if(privateKey == null) {
			String key = ((SharedPreferences) MultiTypeHolder.getInstance().target).getString("PREF_TOOLS_RSA_PRIVATE_KEY", "");
			if(key.isEmpty()) {
				privateKey = keyPair.getPrivate();
				MultiTypeHolder.getInstance().putStringPref("PREF_TOOLS_RSA_PRIVATE_KEY", KeyEncoder.encode(privateKey));
			} else {
				privateKey  = (PrivateKey) KeyEncoder.decode(key);
			}
		}
	}

	public String bytesToString(byte[] b) {
		byte[] b2 = new byte[b.length + 1];
		// A leading 1 byte keeps the number positive and keeps any leading zero bytes. For
		// example, {0, 5} becomes {1, 0, 5}, the value 65541, which is then written in base 36.
		b2[0] = 1;
		System.arraycopy(b, 0, b2, 1, b.length);
		return new BigInteger(b2).toString(Character.MAX_RADIX);
	}

	public String decrypt(String text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String result;
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		result = new String(cipher.doFinal(stringToBytes(text)));
		return result;
	}

	public String encrypt(String text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String result;
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		result = bytesToString(cipher.doFinal(text.getBytes()));
		return result;
	}

	public byte[] stringToBytes(String s) {
		byte[] b2 = new BigInteger(s, Character.MAX_RADIX).toByteArray();
		// Drops the marker byte added by bytesToString, which restores the original bytes, leading
		// zeros included.
		return Arrays.copyOfRange(b2, 1, b2.length);
	}

}
