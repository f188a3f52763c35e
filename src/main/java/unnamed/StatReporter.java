/*
 * Builds short status messages from the environment name and fields of the registered AppInfo2
 * service, and hands each one to MessageDispatcher with a Context; one further helper opens the
 * app's settings page. Each report method takes the same path: record a start time, read the
 * values, join them with decoded separator strings, wrap the result in a decoded prefix and
 * suffix, dispatch once, then print the elapsed time when it exceeds a fixed threshold. The
 * methods share no state and can be called in any order. They differ only in which fields go into
 * the message and in whether a non-empty field replaces it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * All members are static, so no instance is ever created or needed.
 */
public class StatReporter {

    /**
     * Delegates to the utilcode AppUtils helper, which opens the system details settings screen
     * for the running app; nothing is dispatched here.
     */
    public static void openAppDetailsSettings() {
        long startTime = System.currentTimeMillis();

                AppUtils.launchAppDetailsSettings();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Sends the environment, provider and locale, unless the session id is non-empty. Example:
     * with a session id present, the dispatched text is the prefix, then the session id alone,
     * then the suffix, and the environment, provider and locale are dropped.
     */
    public static void reportStartupInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String locale3 = appInfo2.getLocale();
        String sessionId6 = appInfo2.getSessionId();
        String environmentName4 = DeviceInfoHelper.getEnvironmentName();
        String message5 = environmentName4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale3;
        // TextUtils.isEmpty treats null and empty alike, so either one keeps the composed message.
        if (!TextUtils.isEmpty(sessionId6)) {
            message5 = sessionId6;
        }
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Dispatches the environment, provider and locale joined by the decoded separators, with no
     * override step.
     */
    public static void reportDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String locale3 = appInfo2.getLocale();
        String environmentName4 = DeviceInfoHelper.getEnvironmentName();
        String message5 = environmentName4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale3;
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Uses the same fields in the same order as reportDeviceInfo and reportDetailedInfo.
     */
    public static void reportBasicInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String locale3 = appInfo2.getLocale();
        String environmentName4 = DeviceInfoHelper.getEnvironmentName();
        String message5 = environmentName4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale3;
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Works like reportStartupInfo, except that the app key, not the session id, replaces the
     * composed message when it is non-empty.
     */
    public static void reportInfoWithFallback(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String locale3 = appInfo2.getLocale();
        String appKey4 = appInfo2.getAppKey();
        String environmentName6 = DeviceInfoHelper.getEnvironmentName();
        String message7 = environmentName6 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale3;
        if (!TextUtils.isEmpty(appKey4)) {
            message7 = appKey4;
        }
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message7 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Sends only the environment name followed by one decoded piece, without reading AppInfo2.
     */
    public static void reportPrefixOnly(Context context) {
        long startTime = System.currentTimeMillis();
        String environmentName4 = DeviceInfoHelper.getEnvironmentName();
        String message5 = environmentName4 + StringDecoder.decode(new byte[]{}, new byte[]{});
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Has the same composition as reportDeviceInfo: environment, provider and locale, with no
     * override.
     */
    public static void reportDetailedInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String locale3 = appInfo2.getLocale();
        String environmentName4 = DeviceInfoHelper.getEnvironmentName();
        String message5 = environmentName4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale3;
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message5 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * The shortest form places the environment name directly between the prefix and suffix, with
     * no separator and no AppInfo2 lookup.
     */
    public static void reportSimpleInfo(Context context) {
        long startTime = System.currentTimeMillis();
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoHelper.getEnvironmentName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Sends the environment, the provider and the AES-encrypted device id; when the device id is
     * null or empty, the third part stays empty and no encryption is attempted.
     */
    public static void reportDeviceIdInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        String provider2 = appInfo2.getProvider();
        String encryptedDeviceId4 = "";
        if (!TextUtils.isEmpty(appInfo2.getDeviceId())) {
            try {
                // getDeviceId() is read a second time here rather than reused from the check; only
                // the encrypted form, not the raw id, goes into the message.
                encryptedDeviceId4 = AES128CBC.encrypt(appInfo2.getDeviceId());
            } catch (Exception e) {
                // An encryption failure is rethrown unchecked after the timing check, so nothing
                // is dispatched and the caller receives a RuntimeException that wraps the original
                // cause.
                RuntimeException wrapped = new RuntimeException(e);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1704856074864L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        }
        String environmentName5 = DeviceInfoHelper.getEnvironmentName();
        String message6 = environmentName5 + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + encryptedDeviceId4;
        MessageDispatcher.dispatchMessage(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + message6 + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // This timing check runs only on the success path; the failure path above performs its
            // own check before throwing.
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074864L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }
}
