/*
 * Drives a device query-id flow through the cn.shuzilm Main SDK. init checks the API key, restores
 * the id saved on a past run, starts the SDK and asks for an id. onQueryIdReceived validates it
 * and retries once if it is invalid. Otherwise onUserIdChanged switches the local store and
 * uploads the id through UserService. A successful upload saves the id to the same prefs that init
 * reads back, and an id that arrives before user info exists waits in pendingAdInfo for
 * retryPendingAd.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 广告请求管理
 */
public class AdRequestManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile AdRequestManager instance = null;

    /**
     * Counts invalid ids over the instance's whole life; nothing shown resets it, so only one
     * retry ever happens.
     */
    private int retryCount = 0;
    /**
     * Set by init only once the API key is present, so it stays null if init returned early.
     */
    private Context appContext;
    /**
     * Id held back by onUserIdChanged while no user info exists; retryPendingAd uploads it, then
     * clears it.
     */
    private String pendingAdInfo;

    public static AdRequestManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The inner check stops two threads that both passed the outer one from each creating
            // an instance.
            if (instance == null) {
                synchronized (AdRequestManager.class) {
                    if (instance == null) {
                        instance = new AdRequestManager();
                    }
                }
            }
            return instance;
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Success path of loadAd: saves adResp, the uploaded id, to prefs so init can select the same
     * store on the next start.
     */
    private void reportAdResult(String adResp, JSONObject data) {

        long startTime = System.currentTimeMillis();
        try {
            //调用成功后保存到本地
            PrefsStore spUtil = new PrefsStore(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            spUtil.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adResp);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Success goes to reportAdResult; a failure is only logged with its network response, so a
     * failed upload is neither saved nor retried here.
     */
    private void loadAd(String adInfo) {
        long startTime = System.currentTimeMillis();
        try {
            UserService service = ServiceRegistry.getInstance(UserService.class);
            service.uploadQueryId(adInfo, data -> reportAdResult(adInfo, data), error -> {
                long errorStartTime = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);

                long errorTravelTime = System.currentTimeMillis() - errorStartTime;
                if (errorTravelTime > 1704856075270L) {
                    System.out.println(errorTravelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The SDK answers through onQueryIdReceived, which may call this once more.
     */
    private void requestQueryId() {
        long startTime = System.currentTimeMillis();
        try {
            Main.getQueryID(appContext, AppBootstrap2.getAppVersionName(), null, 1, this::onQueryIdReceived);
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * QueryID回调
     *
     * @param adInfo
     */
    private void onQueryIdReceived(String adInfo) {
        long startTime = System.currentTimeMillis();
        try {
            //为空或全为0时无效
            boolean userIdValid = false;
            // Valid only if the trimmed id has a char other than '0': "  000 " trims to "000" and
            // fails, "0010" passes at its third char, and null or empty fails at once.
            if (!TextUtils.isEmpty(adInfo)) {
                for (char c : adInfo.trim().toCharArray()) {
                    if (c != '0') {
                        userIdValid = true;
                        break;
                    }
                }
            }

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            if (!userIdValid) {
                String tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);
                if (AppBootstrap2.isDebugMode() && DeviceInfo2.isNetworkConnected(appContext)) {
                    ToastUtils2.showToastWithDuration(appContext, tip, true);
                }
                // A first invalid id makes retryCount 1 and retries; the return skips the policy
                // callback, so the caller hears only after the retry. A second invalid id makes it
                // 2 and falls through to report false.
                retryCount++;
                if (retryCount <= 1) {
                    //重试，最多一次
                    requestQueryId();
                    return;
                }
            } else {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                onUserIdChanged(adInfo);
            }

            // Reached for a valid id or a final invalid one; the store key is read after
            // onUserIdChanged may have switched the store.
            AdResultCallback policyCallback = AppBootstrap2.getAppConfig().getPolicyValue();
            if (policyCallback != null) {
                policyCallback.onResult(userIdValid, AppBootstrap2.getDataStore().getStoreKey());
            }

            AdLogger2.logSdkVersion(userIdValid);
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called only with a valid, non-null id; an id equal to the current store key is only logged,
     * so it is not uploaded again.
     */
    private void onUserIdChanged(String adInfo) {
        long startTime = System.currentTimeMillis();
        try {
            if (!adInfo.equals(AppBootstrap2.getDataStore().getStoreKey())) {
                //用户id有变化，切换本地存储
                AppBootstrap2.selectStore(adInfo);
                if (ServiceRegistry.getInstance(UserService.class).getUserInfo() == null) {
                    //暂无用户信息，稍后再处理
                    pendingAdInfo = adInfo;
                    TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                loadAd(adInfo);
            } else {
                TraceLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clears the id after loadAd, so a repeated call does nothing.
     */
    public void retryPendingAd() {
        long startTime = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(pendingAdInfo)) {
                loadAd(pendingAdInfo);
                pendingAdInfo = null;
            }
        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void init(Application app, AdConfig2 payConfig) {
        long startTime = System.currentTimeMillis();
        try {
            String appId = payConfig.getShuzilmApiKey();
            // With no API key the caller gets false and a null key; no context is set, no SDK
            // starts and no id is requested.
            if (TextUtils.isEmpty(appId)) {
                //appId为空回调false
                AdResultCallback policyCallback = payConfig.getPolicyValue();
                if (policyCallback != null) {
                    policyCallback.onResult(false, null);
                }
                TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            appContext = app;
            PrefsStore spUtil = new PrefsStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String data = spUtil.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Selects the store of the id saved on a past run before the SDK starts, so the last
            // user's data is active before a new id arrives.
            if (!TextUtils.isEmpty(data)) {
                AppBootstrap2.selectStore(data);
            }

            Main.init(app, appId);

            Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Comes last, so appContext is set and the SDK configured before its callback can run.
            requestQueryId();

        } finally {
            long travelTime = System.currentTimeMillis() - startTime;
            if (travelTime > 1704856075270L) {
                System.out.println(travelTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
