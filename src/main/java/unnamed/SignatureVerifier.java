/*
 * Reads the app's signing certificate, digests it and renders the digest as colon-separated hex,
 * then either reports it to a server or compares it with a given value. reportSignature proceeds
 * only in debug mode. It puts device info, ad channel and the hash into a JSON body, sends it
 * through JsonApiFetcher and logs the server's result code. matchesSignature recomputes the hash,
 * passes it through Convert.iiI1lIllI and compares the result with the caller's string. Both use
 * getSignatureHash and toHexString, and both catch exceptions instead of propagating them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureVerifier {

    /**
     * Interface fields are implicitly public static final, so the three keys are decoded once,
     * when SignatureConstants is first initialized.
     */
    public interface SignatureConstants {
        String firstKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static void reportSignature(Context context) {
        long startTime = System.currentTimeMillis();
        // Outside debug mode the method returns before reading the signature or touching the
        // network.
        if (!AppBootstrap2.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075157L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        try {
            // The digest algorithm name comes from StringDecoder. An unsupported name makes
            // MessageDigest.getInstance throw, and the outer catch swallows that, so nothing is
            // sent.
            String signatureHash = getSignatureHash(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        AppBootstrap2.getDeviceInfo(AppBootstrap2.getApplication()));
                jsonRequest.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AppBootstrap2.getAdChannel());
                jsonRequest.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), signatureHash);

            } catch (JSONException e) {
                // A failed put only prints the stack trace, and the request still goes out with
                // the fields added before it.
                e.printStackTrace();
            }


            // AppInfo2's timeout chooses between two decoded keys: zero picks the first and any
            // other value picks the second.
            String secondKey = ServiceRegistry.getInstance(AppInfo2.class).getTimeout() == 0 ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : StringDecoder.decode(new byte[]{},
                    new byte[]{});

            // The endpoint URL comes from DeviceInfoHelper.buildUniqueToken, given the chosen key
            // and two more decoded strings.
            String url = DeviceInfoHelper.buildUniqueToken(secondKey, StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // One retry is configured, and both callbacks only write log entries.
            JsonApiFetcher jsonApiFetcher = (JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                    .setUrl(url)
                    .setBody(jsonRequest)
                    .setRetries(1)
                    .onSuccess(response -> {
                        long callbackStart = System.currentTimeMillis();
                        // optInt falls back to -1 when the field is missing or not numeric. That
                        // value lands in the info branch, like any code other than 1.
                        int resultCode = response.optInt(StringDecoder.decode(new byte[]{},
                                new byte[]{}), -1);
                        if (resultCode == 1) {
                            TraceLog.error(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        } else {
                            TraceLog.info(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1704856075157L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }).onError(error -> {
                        long callbackStart = System.currentTimeMillis();
                        TraceLog.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1704856075157L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }).build();
            // Exceptions thrown anywhere in this try block, including from send(), are caught and
            // discarded.
            jsonApiFetcher.send();
        } catch (Exception ignored) {

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Renders bytes as uppercase two-digit hex pairs joined by ':'. For example, {0x1A, 0x2B}
     * becomes "1A:2B".
     */
    private static String toHexString(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so (byte) 0xF0 yields "fffffff0".
            // The substring step below keeps only the last two digits, "f0".
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1) {
                // Single-digit values such as 0x0A, which prints as "a", get a decoded prefix to
                // fill out the pair.
                hex = StringDecoder.decode(new byte[]{}, new byte[]{}) + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            builder.append(hex.toUpperCase());
            // No separator follows the last byte, and an empty array yields an empty string.
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }

        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only the first entry of signatures is used. The certificate is parsed from those bytes and
     * re-encoded, and that encoded form is what gets digested.
     */
    private static String getSignatureHash(Context context, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        byte[] certificateBytes = packageInfo.signatures[0].toByteArray();

        InputStream input = new ByteArrayInputStream(certificateBytes);
        // The certificate type name is decoded at runtime, and the cast below requires the factory
        // to produce an X509Certificate.
        CertificateFactory factory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        X509Certificate certificate = (X509Certificate) factory.generateCertificate(input);
        byte[] signatureBytes = certificate.getEncoded();
        MessageDigest md = MessageDigest.getInstance(algorithm);
        byte[] messageDigest = md.digest(signatureBytes);
        String result = toHexString(messageDigest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean matchesSignature(Context context, String providedSignature) {
        long startTime = System.currentTimeMillis();
        // acceptItem(2) runs before any check, so it happens even when the provided signature is
        // empty.
        ComplianceManager.acceptItem(2);

        // A null or empty expected value counts as a mismatch, and the hash is not computed.
        if (providedSignature == null || providedSignature.length() == 0) {
            TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075157L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            String signature = getSignatureHash(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // If Convert.iiI1lIllI returns null, the match fails, since providedSignature is known
            // to be non-empty here.
            boolean matches = TextUtils.equals(Convert.iiI1lIllI(signature), providedSignature);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075157L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return matches;
        } catch (Exception ignored) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075157L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }
}
