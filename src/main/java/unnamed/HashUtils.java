/*
 * Hex-encodes message digests of strings and files, with an algorithm whose name is decoded on
 * each call. String hashing turns digest bytes into hex text, two characters per byte, through a
 * lookup table, while file hashing memory-maps the file and formats the digest with BigInteger.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
	/**
	 * 把byte数组转为十六进制字符串
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuffer hexStr = new StringBuffer();
		// 把数组每一字节换成16进制连成字符串
		for (int i = 0; i < bytes.length; i++) {
			hexStr.append(byteToHex(bytes[i]));
		}
		return hexStr.toString();
	}

	/**
	 * 取32位哈希值中第8到24位的16个字符，无法得到32位哈希值时返回原内容
	 */
	public static String shortHash(final String content) {
		String res = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(
					new byte[]{},
					new byte[]{}
			));
			// String.getBytes() encodes with the platform default charset.
			res = bytesToHex(messageDigest.digest(content.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 32 hex characters means a 16-byte digest; any other length, or a failed lookup, returns
		// the input unchanged.
		if (res == null || res.length() != 32) {
			return content;
		}

		// Characters 8 through 23, 16 in all, which are the middle 8 bytes of the digest.
		return res.substring(8, 24);
	}

	public static String hash(final String content) {
		String mac = null;
		try {
			// Starting from a copy of the input means a digest failure returns that copy instead
			// of null.
			mac = new String(content);
			MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(
					new byte[]{},
					new byte[]{}
			));
			mac = bytesToHex(messageDigest.digest(mac.getBytes()));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return mac;
	}

	/**
	 * 采用内存映射的方式获取文件的哈希值
	 */
	public static String fileHash(final File file) {
		MessageDigest digest = null;
		FileInputStream in = null;
		MappedByteBuffer byteBuffer = null;
		String res = null;
		try {
			in = new FileInputStream(file);
			byteBuffer = in.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			digest = MessageDigest.getInstance(StringDecoder.decode(
					new byte[]{},
					new byte[]{}
			));
			digest.update(byteBuffer);
			// Signum 1 reads the digest as positive; toString(16) drops leading zero digits, so a
			// digest starting with byte 0x0a gives text starting with a, and the result can be
			// shorter than two characters per byte.
			res = new BigInteger(1, digest.digest()).toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Null when opening, mapping or the digest lookup fails.
		return res;
	}

	/**
	 * 转换byte为十六进制
	 */
	private static String byteToHex(final byte b) {
		int n = b;
		if (n < 0) {
			// Maps a signed byte into 0..255, e.g. -1 becomes 255, which splits into table indexes
			// 15 and 15.
			n += 256;
		}
		return HEX_DIGITS[n / 16] + HEX_DIGITS[n % 16];
	}

	/* 用来将字节转换成 16 进制表示的字符 */
	private static final String[] HEX_DIGITS = {};
}
