/*
 * Turns data into hexadecimal digest strings with java.security.MessageDigest, using an algorithm
 * named by a decoded string. hash digests a string's bytes, and bytesToHex writes the result out
 * two characters per byte. fileHash digests a file mapped into memory and formats the result
 * through BigInteger. Both methods catch every exception, print its stack trace, and carry on
 * instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil2 {
	private final static String[] HEX_TABLE = {};

	/**
	 * Java bytes are signed, so a negative value gets 256 added to bring it into 0..255. Then the
	 * value is split into a high and a low nibble, which index HEX_TABLE. Example: byte -1 becomes
	 * 255, giving d1 = 15 and d2 = 15.
	 */
	private static String byteToHex(byte b) {
		long __startTime = System.currentTimeMillis();int b_ = b;
		if (b_ < 0)
			b_ = 256 + b_;
		int d1 = b_ / 16;
		int d2 = b_ % 16;
		String str=HEX_TABLE[d1] + HEX_TABLE[d2] ;
		long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856075441L) {
                System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            };return str;
	}

	/**
	 * Each byte gives exactly two characters, so leading zero bytes are kept and the output length
	 * is twice the input length.
	 */
	public static String bytesToHex(byte[] bytes) {
		long __startTime = System.currentTimeMillis();StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(byteToHex(bytes[i]));
		}
		String str=sb.toString();
		long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856075441L) {
                System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            };return str;
	}

	/**
	 * If text is null, new String(text) throws a NullPointerException, which the catch block
	 * swallows, so null is returned.
	 */
	public static String hash(String text) {
		long __startTime = System.currentTimeMillis();String value = null;
		try {
			value = new String(text);
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
			// getBytes() with no argument uses the platform's default charset, so non-ASCII text
			// can hash differently on systems with different defaults.
			byte[] result = digest.digest(value.getBytes()) ;
			value = bytesToHex(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856075441L) {
                System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            };return value;
	}

	/**
	 * 取文件摘要值（十六进制）
	 */
	public static String fileHash(File file) {
		long __startTime = System.currentTimeMillis();String value = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			MappedByteBuffer byteBuffer = in.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
			digest.update(byteBuffer);
			// Signum 1 makes the BigInteger non-negative. Then toString(16) omits leading zeros,
			// so the result can be shorter than the output of bytesToHex for the same digest.
			BigInteger bi = new BigInteger(1, digest.digest());
			value = bi.toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally so the file is released even when hashing fails. An
			// error from close is only printed.
			if (null != in) {
				try {
					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856075441L) {
                System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            };return value;
	}

}
