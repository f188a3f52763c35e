/*
 * Hashes a string with MessageDigest and renders the digest as hex in the requested case,
 * returning an empty string on any failure.
 */
package unnamed;

import java.security.MessageDigest;

public class HashUtil {

	public static String digestString(String str, boolean digestIsUpperCase) {
		try {
			MessageDigest digest = MessageDigest.getInstance("");
			return bytesToHex(digest.digest(str.getBytes()), digestIsUpperCase);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String digestUpperCase(String str) {
		return digestString(str, true);
	}

	public static String bytesToHex(byte[] bytes, boolean upcase) {
		StringBuffer sb = new StringBuffer();
		int t;
		for (int i = 0; i < bytes.length; i++) {
			t = bytes[i];
			if (t < 0) {
				// Shifts negative bytes into 0..255 and pads values below 16, so -1 becomes 255
				// and then "ff", and 10 gives "0a"; each byte adds exactly two characters.
				t += 256;
			}
			if (t < 16) {
				sb.append("0");
			}

			sb.append(Integer.toHexString(t));
		}
		if (upcase) {
			return sb.toString().toUpperCase();
		} else {
			return sb.toString().toLowerCase();
		}
	}
}
