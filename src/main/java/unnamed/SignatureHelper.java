/*
 * Adds a key field and a signature field to a JSON object. addSignature takes a sign key, made
 * once from the package name through StringCipher.encrypt and cached. It also takes an HMAC hex
 * string over a payload built from fields of the same object, keyed by the channel string from
 * AppInfo2. Both fields are written only when both values are non-empty. Each method times itself
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureHelper {

    /** 添加签名时写入 signKey 所用的字段名 */
    private static final String keyTokenName =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 添加签名时写入签名值所用的字段名 */
    private static final String keySignName =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 缓存过的 signKey 值，默认值是 null */
    private static volatile String cachedSignKey = null;

    // 计算签名的方式
    private static final String macAlgorithm =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    // 写字节数组时使用的编码
    private static final String charsetName =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads the package name and encrypts it on the first call, then returns the cached value.
     */
    private static String getSignKey() {
        long start = System.currentTimeMillis();

        if (cachedSignKey == null) {
            synchronized (SignatureHelper.class) {
                String rawKey = readRawKey();
                try {
                    cachedSignKey = TextUtils.isEmpty(rawKey) ? null : StringCipher.encrypt(rawKey);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        String result = cachedSignKey;
        long end = System.currentTimeMillis();
        long delta = end - start;
        // Elapsed time is printed only past this fixed threshold; otherwise nothing is logged.
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * When the key or the signature is empty, the object is left unchanged.
     */
    public static void addSignature(JSONObject object) {
        long start = System.currentTimeMillis();

        String signKey = getSignKey();
        String signValue = computeSignature(object);
        if (!TextUtils.isEmpty(signKey) && !TextUtils.isEmpty(signValue)) {
            try {
                object.put(keyTokenName, signKey);
                object.put(keySignName, signValue);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getAppSecret() {
        long start = System.currentTimeMillis();

        // The channel value is used as the HMAC secret in computeSignature.
        String result = ServiceRegistry.getInstance(AppInfo2.class).getChannel();

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns null when the secret is empty or the HMAC throws, which makes addSignature skip
     * signing.
     */
    private static String computeSignature(JSONObject object) {
        long start = System.currentTimeMillis();

        String secret = getAppSecret();
        if (TextUtils.isEmpty(secret)) {
            long end = System.currentTimeMillis();
            long delta = end - start;
            if (delta > 1704856075421L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String message = buildSignPayload(object);

        String result = null;
        try {
            result = hmacHex(secret, message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Joins decoded separators with three values from the object: a string field, a data value and
     * a long field; a missing string reads as "" and a missing long as 0.
     */
    private static String buildSignPayload(JSONObject object) {
        long start = System.currentTimeMillis();

        String data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * 解密失败时进行兼容处理，使用原始数据进行加签
         */
        if (TextUtils.isEmpty(data) &&
                object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // data is reassigned only if decryption succeeds, so the raw value is signed when
                // it throws.
                data = StringCipher.decrypt(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(data)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(object.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String result = builder.toString();

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private static String readRawKey() {
        long start = System.currentTimeMillis();

        String result = ServiceRegistry.getInstance(AppInfo2.class).getPackageName();

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Throws for an unknown algorithm or charset; computeSignature catches this.
     */
    private static String hmacHex(String secret, String message) throws Exception {
        long start = System.currentTimeMillis();

        SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(keySpec);
        byte[] raw = mac.doFinal(message.getBytes(charsetName));
        StringBuilder builder = new StringBuilder();
        for (byte b : raw) {
            // Setting bit 0x100 keeps leading zeros: byte 0x0A gives "10a", and the substring
            // leaves "0a"; byte -1 gives "1ff", leaving "ff".
            String hex = Integer.toHexString(b & 0xFF | 0x100);
            hex = hex.substring(1, 3);
            builder.append(hex);
        }

        // Yields two uppercase hex chars per MAC byte.
        String result = builder.toString().toUpperCase();

        long end = System.currentTimeMillis();
        long delta = end - start;
        if (delta > 1704856075421L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

}
