/*
 * Provides a lazily created shared instance that encrypts and decrypts text with a cipher
 * transformation, key algorithm, password and IV that the caller chooses. encrypt turns UTF-8
 * content into Base64 ciphertext and decrypt reverses it. Both take the key bytes from the
 * password and the IV bytes from the iv string, and both return an empty string for empty or null
 * content. Decryption failures are caught and reported to an AppInfo2 obtained from
 * ServiceRegistry, while encryption failures propagate to the caller. Each method wraps its body
 * in a finally block that prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher {

    private static AesCipher instance;

    private AesCipher() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AesCipher getInstance() {
        Long StartTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                instance = new AesCipher();
            }
            return instance;
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075446L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The password's bytes in the platform default charset become the raw key, so their length
     * must suit the algorithm (for AES, 16, 24 or 32 bytes). The iv bytes must also suit the
     * transformation, or Cipher.init throws, and any such exception leaves this method.
     */
    public String encrypt(String content, String password, String iv, String transformation, String algorithm) throws Exception {
        Long StartTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(content)) {
                return "";
            } else {
                // 实例化加密对象
                final Cipher cipher = Cipher.getInstance(transformation);
                // 初始化加密模式、密钥
                byte[] initParam = password.getBytes();
                // 2. 将密码转换为标准密钥对象
                SecretKeySpec key = new SecretKeySpec(initParam, algorithm);
                // 3. 设置初始向量
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
                // 加密模式初始化
                cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                // Content is encoded as UTF-8 and encrypted, with any padding the transformation
                // applies, in a single doFinal call.
                byte[] bytes = content.getBytes(StandardCharsets.UTF_8.name());
                byte[] contentBytes = cipher.doFinal(bytes);
                // NO_WRAP keeps the Base64 text on one line, so the returned ciphertext has no
                // embedded line breaks.
                String s = new String(Base64.encode(contentBytes, Base64.NO_WRAP), StandardCharsets.UTF_8.name());
                return s.trim();
            }
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075446L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mirrors encrypt, so it must be given the same transformation, algorithm, password and iv
     * that produced the ciphertext. Here the password is converted with the charset whose name the
     * decoded string supplies.
     */
    public String decrypt(String content, String password, String iv, String transformation, String algorithm) throws Exception {
        Long StartTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(content)) {
                return "";
            } else {
                // 实例化解密对象并初始化密钥
                try {
                    final byte[] passwordBytes = password.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SecretKeySpec key = new SecretKeySpec(passwordBytes, algorithm);
                    final Cipher cipher = Cipher.getInstance(transformation);
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
                    // DEFAULT decoding accepts Base64 with or without line breaks, so output from
                    // encrypt decodes directly.
                    byte[] bytes = Base64.decode(content, Base64.DEFAULT);
                    byte[] results = cipher.doFinal(bytes);
                    return new String(results, StandardCharsets.UTF_8.name());
                } catch (Exception e1) {
                    // Any failure, such as invalid Base64, a wrong key or bad padding, is recorded
                    // in the extras of the registered AppInfo2, if there is one, as the exception
                    // message and the original content. The method then returns null instead of
                    // throwing, so callers must handle both null and the empty string.
                    AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
                    if(appInfo2!=null) {
                        try {
                            JSONObject params= new JSONObject();
                            String excName = e1.getMessage();
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), excName);
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                            appInfo2.setExtras(params);
                        } catch (JSONException ignored) {
                        }
                    }
                    return null;
                }
            }
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075446L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
