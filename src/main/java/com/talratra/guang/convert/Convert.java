/*
 * Static text helpers. One pair Base64-encodes UTF-8 text without line breaks and decodes it back.
 * Another turns text into a 32-character lowercase MD5 hex digest. sign digests a JSON object as
 * key-sorted key=value pairs. The other public methods call one of these, or toString, unchanged.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 请求数据的编码（Base64 包装的 UTF-8 文本）与摘要签名（MD5 十六进制）
 */
public final class Convert {
    private Convert() {
    }

    public static String aEn1(String value) {
        // NO_WRAP keeps the output on a single line; a null value throws.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String aDe1(String value) {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String encode(String value) {
        return aEn1(value);
    }

    public static String decode(String value) {
        return aDe1(value);
    }

    /** 带签名的设备参数：编码后的 JSON */
    public static String convertSigned(JSONObject json) {
        // Only encodes the JSON text; no digest is added here.
        return aEn1(json.toString());
    }

    public static String convertUnsigned(JSONObject json) {
        return json.toString();
    }

    public static String convertId(String id) {
        return md5(id);
    }

    public static String iiI1lIllI(String value) {
        return md5(value);
    }

    /** 按键名排序的 key=value 串的摘要 */
    public static String sign(JSONObject params) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Sorting makes the digest independent of the JSON key order. Example: {"b":2,"a":1}
        // becomes "a=1&b=2&", trailing & included, before hashing.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(params.opt(key)).append('&');
        }
        return md5(sb.toString());
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two lowercase hex digits, unsigned and zero-padded
                // (byte -1 gives "ff", 5 gives "05"), so 16 bytes make 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
