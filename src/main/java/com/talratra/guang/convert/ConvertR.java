/*
 * Single step: decode the Base64 PKCS#8 key, build an RSA private key from it, and decrypt the
 * Base64 ciphertext with PKCS#1 padding into UTF-8 text. Any failure along the way returns null.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 服务端下发的加密配置：用 RSA 私钥（Base64 的 PKCS#8）解密 Base64 密文，得到明文
 */
public final class ConvertR {

    private ConvertR() {
    }

    /** 解密失败（密钥或密文无效）时返回 null */
    public static String decryptByPrivate(String data, String privateKey) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            // ECB with one doFinal decrypts a single RSA block, so ciphertext longer than the key
            // size fails and returns null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Callers must check for null before using the result.
            return null;
        }
    }
}
