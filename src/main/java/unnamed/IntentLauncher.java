/*
 * Starts activities from URLs, package names and preset addresses, sending the plain starts
 * through startIntentSafely (results through startActivityForResultSafely) so a failed start
 * becomes a false result instead of an exception. Intent actions, the URL prefix, the preset
 * addresses and the charset name all come from StringDecoder.decode. openWithFallback tries one
 * preset address and only when that start fails falls back to openPrefixedUri with a second preset
 * address. All methods are static and share no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher {

    /**
     * 给传入的地址加上固定前缀后启动
     *
     * @param context
     * @param url     要打开的地址
     */
    public static boolean openPrefixedUri(Context context, String url) {
        // A null context or a null or empty url returns false before any Intent is built.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // The decoded prefix is joined in front of url as-is, with no encoding of url.
        Uri webPage = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), webPage);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntentSafely(context, intent);
    }

    /**
     * 直接使用传入的地址启动
     *
     * @param context
     * @param url     要打开的地址
     */
    public static boolean openUriSafely(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri webPage = Uri.parse(url);
        if (webPage != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), webPage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return startIntentSafely(context, intent);
        }
        return false;
    }

    /**
     * URL-encodes text with a decoded charset name and formats it with extra and the five flags
     * into a decoded pattern; any exception, such as an unknown charset or a pattern that does not
     * fit the arguments, is swallowed.
     */
    public static void formatEncodedMessage(String text, String extra, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // 格式化结果不被使用
            String.format(encoded, URLEncoder.encode(text, StringDecoder.decode(new byte[]{}, new byte[]{})), extra, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
        } catch (Exception e) {
        }
    }

    public static void warmUp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 打开预置地址，无法打开时改用带前缀的地址打开
     */
    public static void openWithFallback(Context app) {
        String marketUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent marketIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(marketUrl));
        // The fallback runs only when startIntentSafely returns false, meaning startActivity
        // threw.
        if (!startIntentSafely(app, marketIntent)) {
            String websiteUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The result of openPrefixedUri is dropped, so the caller cannot tell whether the
            // fallback opened.
            openPrefixedUri(app, websiteUrl);
        }
    }

    /**
     * 打开 App
     *
     * @param context
     * @param packageName
     * @return 是否成功打开了 App
     */
    public static boolean launchPackage(Context context, String packageName) {
        try {
            // A null context also throws here; like any failure in this block it lands in the
            // catch and gives false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // region Intent 启动的安全方法实现

    /**
     * 启动一个 Intent，启动失败时捕获异常。
     *
     * @param context 启动 App 的参考(Context)
     * @param intent  Intent 对象
     * @return 是否正常启动
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        // True only means startActivity returned without throwing, not that the target activity
        // did anything; every Exception is printed and turned into false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过 Activity 启动并等待 Result 结果。
     *
     * @param activity    启动 Activity 的参考
     * @param intent      Intent 对象
     * @param requestCode requestCode
     * @return 是否正常启动
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            // The outcome later reaches the activity's onActivityResult tagged with requestCode.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // endregion
    public static void preload() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
