/*
 * Turns a team's security code into Base64 text of its DESede ciphertext and back; each call
 * builds a fresh cipher from the fixed key, so one instance keeps no state between calls.
 */
package alvevio;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Protects the saved security code of a team (MZA.Equipos.ds_password) with DESede; the text is
 * stored in Base64.
 */
final class TripleDES {

	/**
	 * The 24 ASCII characters give exactly the 24 key bytes DESedeKeySpec reads.
	 */
	private static final byte[] KEY = "SavedTeamSecurityCodeKey".getBytes(StandardCharsets.US_ASCII);

	private Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY)));
		return cipher;
	}

	String encrypt(String text) throws Exception {
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Text that is not Base64, or was not made with this key, prints its trace and yields an empty
	 * string rather than an exception.
	 */
	String decrypt(String text) {
		try {
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
