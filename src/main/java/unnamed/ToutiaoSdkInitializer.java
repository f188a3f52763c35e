/*
 * Starts and configures the TTAdSdk ad library once per init cycle, and fans the outcome out to
 * every caller who asked for it. loadAd claims the atomic initializing flag, works out the app id,
 * builds a TTAdConfig and starts the SDK. notifyCallbacks reports the result and clears the flag.
 * Calls that arrive while the flag is held are either queued in pendingCallbacks or answered at
 * once, depending on isLoading(). notifyState pushes a personalization setting to an SDK that is
 * already configured. The nested controller supplies device identifiers to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲 SDK 初始化管理器。
 */
public class ToutiaoSdkInitializer extends BaseAdLoader2 {

    /**
     * Callbacks waiting for an init that is already running; every access synchronizes on the set
     * itself, and being a HashSet the same callback instance is queued only once.
     */
    public final Set<LoadCallback> pendingCallbacks = new HashSet<>();
    /**
     * Set by the compareAndSet in loadAd and cleared only in notifyCallbacks, so it stays true
     * from the start of an init until its success, failure or missing-app-id result is reported.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);


    /**
     * Builds a JSON array holding one object with two entries, the second chosen by
     * isPersonalized, and hands its text to TTAdSdk.updateAdConfig.
     */
    @Override
    public void notifyState(boolean isPersonalized) {
        // 配置 广告相关配置
        long start = System.currentTimeMillis();
        JSONArray data = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isPersonalized ? StringDecoder.decode(new byte[]{28}, new byte[]{}) : StringDecoder.decode(new byte[]{29}, new byte[]{}));
            data.put(object);
        } catch (Exception e) {
            // If a put throws, the object is never added and "[]" is still sent to the SDK below.
            e.printStackTrace();
        }
        String content = data.toString();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(content).build());
        TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPersonalized);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd(Context context, AdConfig2 config, LoadCallback callback) {
        long start = System.currentTimeMillis();
        // 避免重复初始化，使用原子 CAS 操作
        if (!initializing.compareAndSet(false, true)) {
            // The flag is held by another init; with a callback, isLoading() decides between
            // waiting for that init's result and an immediate success. A null callback is simply
            // dropped.
            if (callback != null && !isLoading()) {
                synchronized(pendingCallbacks) {
                    pendingCallbacks.add(callback);
                }
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (callback != null) {
                callback.onResult(true, null);
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The app id comes from imageUrl() first; only when that is empty is the first element of
        // the maxCount(...) list used, and an empty or null list leaves it empty.
        String appId = config.imageUrl();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.maxCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Failing through notifyCallbacks clears the initializing flag, so a later loadAd can
            // try again and queued callbacks are not left waiting.
            notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The int arguments are passed straight to the SDK builder; debug mode follows
        // config.isEnabledFlag().
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) // 使用TextureView控件播放视频
                .appName(config.getAppNameValue())
                .titleBarTheme(1)
                .allowShowNotify(true) // 是否允许展示通知栏
                .debug(config.isEnabledFlag())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        // The custom controller decides which device identifiers the SDK receives; it must be set
        // before build() so init sees it.
        builder.customController(new DeviceInfoController(context));
        TTAdSdk.init(context, builder.build());
        // Both SDK outcomes end in notifyCallbacks, which is what releases the initializing flag;
        // until one of them runs, further loadAd calls go to the queue or the immediate-success
        // branch.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                long start = System.currentTimeMillis();
                // The error code and the SDK message are formatted into one string, which is both
                // logged and passed as errorMsg to every waiting callback.
                String message = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                TraceLog.error(null, message);
                notifyCallbacks(false, message, callback);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075496L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void success() {
                long start = System.currentTimeMillis();
                // startLoading() runs before the callbacks are told, so anything they check
                // through isLoading() already sees the started state.
                startLoading();
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(true, null, callback);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075496L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes a null callback, so the outcome of this call reaches only callbacks already queued in
     * pendingCallbacks.
     */
    @Override
    public void performLoad(Context context, AdConfig2 config) {
        long start = System.currentTimeMillis();
        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(context, config, null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delivers one result to the direct callback first, then to each queued callback, and then
     * empties the queue so nothing is notified twice.
     */
    public final void notifyCallbacks(boolean result, String errorMsg, LoadCallback callback) {
        long start = System.currentTimeMillis();
        // The flag is cleared before any callback runs, so a callback that calls loadAd again
        // passes the compareAndSet and starts a new init.
        initializing.set(false);
        if (callback != null) {
            callback.onResult(result, errorMsg);
        }
        // Queued callbacks run while the lock is held, which keeps another thread from adding to
        // the set during the loop.
        synchronized(pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (LoadCallback pendingCallback : pendingCallbacks) {
                    pendingCallback.onResult(result, errorMsg);
                }
                pendingCallbacks.clear();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * After the base binding, and only when enabled is true on API 23 or later, each of four
     * permissions that is not yet granted is collected. All of them are requested in a single
     * requestPermissions call with request code 1025, and only if at least one is missing.
     */
    @Override
    public void bindActivity(Activity activity) {
        long start = System.currentTimeMillis();
        super.bindActivity(activity);
        if (enabled && Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> arrayList = new ArrayList<>();
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (arrayList.size() > 0) {
                String[] array = new String[arrayList.size()];
                arrayList.toArray(array);
                activity.requestPermissions(array, 1025);
            }
        }
        // Cleared whether or not a request was made, so later binds skip the permission check
        // until enabled is set true again.
        enabled = false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * AdLoaderFactory6.createAdLoader compares this name, together with ad type 1, to decide
     * whether it builds a PlatformAdLoader.
     */
    @Override
    public String getSlotName() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Accepts only slots 2 and 5; isCompatible uses a wider set, so slot 4, for example, is
     * compatible but not handled.
     */
    @Override
    public boolean canHandle(int adSlot) {
        long start = System.currentTimeMillis();
        boolean result = adSlot == 2 || adSlot == 5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * True for 2, 4, 6, 8 and 12 only; slot 5 passes canHandle but fails here.
     */
    @Override
    public boolean isCompatible(int adSlot) {
        long start = System.currentTimeMillis();
        boolean result = adSlot == 2
                || adSlot == 4
                || adSlot == 6
                || adSlot == 8
                || adSlot == 12;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075506L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 穿山甲自定义控制器，用于向 SDK 提供设备信息。
     */
    public static final class DeviceInfoController extends TTCustomController {
        /**
         * Holds the application context, obtained in the constructor, so the controller does not
         * keep the Context it was given, which may be an Activity.
         */
        public Context context;

        public DeviceInfoController(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            long start = System.currentTimeMillis();
            // The SDK takes the IMEI from this method instead of reading it itself, because
            // isCanUsePhoneState below returns false.
            String result = DeviceInfo2.getImei(this.context);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075505L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        @Override
        public String getDevOaid() {
            long start = System.currentTimeMillis();
            // The OAID is read from the shared data store reached through AppBootstrap2.
            String result = AppBootstrap2.getDataStore().getOaid();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075505L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        @Override
        public boolean alist() {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075505L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Returning false tells the SDK not to read phone state itself, so getDevImei is the way
         * it gets that identifier.
         */
        @Override
        public boolean isCanUsePhoneState() {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075505L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }
}
