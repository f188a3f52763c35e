package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSlotController {

    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_BIT_256 = 256;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String adPosName;
    public String adPositionKey;
    private String slotId;
    private AdEventReporter eventReporter;
    private BottomAdItemHolder adConfig;
    private AdEventDispatcher listener;
    private int adPositionType;
    private AdConfigHolder adConfig2;
    private final PriceProvider adLoadTracker;
    private final Map<String, AdCacheEntry> adSourceMap = new ConcurrentHashMap<>();
    private Context context;
    private AdConfigSource adListener;
    private String logTag;
    private AdChainNode adTask;

    /**
     * 上次加载的时间2。
     */
    private long lastLoadTime2;
    private boolean adShown;

    private long expireTime;

    /**
     * logging info。
     */
    private StringBuilder logBuilder;
    private AdCallback2 adCacheConfig;

    private int stateFlags = 0;

    private boolean hasAd;

    private AdLoader cachedLoader = null;

    private void showLoadedAd(PositionConfigBean positionConfig) {
        long __t = System.currentTimeMillis();
        try {
            if (cachedLoader != null && adTask != null) {
                cachedLoader.setAdTask(adTask);
                if (cachedLoader.getStatusHolder() != null) {
                    cachedLoader.setStatus(cachedLoader.getStatusHolder().getStatus());
                } else {
                    AdLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AdLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTask);
            }
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void submitLoadTask(AdLoadInfo adLoadInfo) {
        long __t = System.currentTimeMillis();
        try {
            AsyncExecutor.postToMainThread(() -> {
                this.dispatchEvent(adLoadInfo);
            });
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String key, PositionConfigBean config) {
        long __t = System.currentTimeMillis();
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            if (adTask != null) {
                if (AppContextHolder.isDebugMode()) {
                    AdLoader adLoader = getCurrentLoader();
                    if (adLoader != null) {
                        boolean isLoading = adLoader.isLoading();
                        if (!isLoading && !hasAd) {
                            AdLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                hasAd = false;
                adTask.release();
            }
            long timeoutMillis = SystemClock.uptimeMillis() - lastLoadTime2;
            // 任一加载方式开启即按竞价处理
            boolean isBidding = isBiddingEnabled() || isLayeredEnabled() || (isBatchLoadEnabled() || isDisplaying()) || isInterstitial();
            AdPositionLoader.LoadRequest __lr = new AdPositionLoader.LoadRequest();
            __lr.positionConfig = config;
            __lr.bidding = isBidding;
            __lr.positionKey = key;
            __lr.timeoutMillis = timeoutMillis;
            __lr.requestId = adPosName;
            __lr.context = context;
            __lr.listener = adListener;
            __lr.strategy = this;
            adTask = AdPositionLoader.loadPosition(__lr);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdAsync() {
        long __t = System.currentTimeMillis();
        try {
            AsyncExecutor.postToMainThread(() -> {
                dispatchResult();
            });
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdSlotController param) {
        long __t = System.currentTimeMillis();
        try {
            return param.context;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionKey(AdSlotController adSlotController) {
        long __t = System.currentTimeMillis();
        try {
            return adSlotController.adPosName;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showAdWithLoader(AdSlotController adSlotController, PositionConfigBean positionConfig, AdLoader loader, String key) {
        long __t = System.currentTimeMillis();
        try {
            adSlotController.startAdTaskWithKey(positionConfig, loader, key);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleAdResponse() {
        long __t = System.currentTimeMillis();
        try {
            AdLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfig != null && adConfig.getItem() != null) {
                String reportKey = AdReporter.createRequestKey();
                AdCacheEntry slotState = getSlotState(reportKey);
                slotState.setExpireTime(SystemClock.uptimeMillis());
                if (adConfig.getItem().isSuccess()) {
                    AdFailureHandler simpleAdListener = new AdFailureHandler(this, reportKey);
                    simpleAdListener.onSuccess(adConfig.getItem());
                } else {
                    AdFailureHandler simpleAdListener = new AdFailureHandler(this, reportKey);
                    simpleAdListener.onError(-1, adConfig.getItem().errorMsg);
                }
            } else {
                if (listener != null) {
                    listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasFlag(int flag) {
        long __t = System.currentTimeMillis();
        try {
            return (stateFlags & flag) == flag;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag4Set() {
        long __t = System.currentTimeMillis();
        try {
            return hasFlag(FLAG_BIT_4);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestCountText() {
        long __t = System.currentTimeMillis();
        try {
            return String.valueOf(adPositionType);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSessionInfo(String key) {
        long __t = System.currentTimeMillis();
        try {
            AdCacheEntry slotState = this.getSlotState(key);
            return slotState.getTitle();
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdCallback2 getCallbackHolder() {
        long __t = System.currentTimeMillis();
        try {
            return adCacheConfig;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired() {
        long __t = System.currentTimeMillis();
        try {
            return hasFlag(2048);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String appendLog(String s) {
        long __t = System.currentTimeMillis();
        try {
            // 只在开发模式下记录
            if (!AppContextHolder.isDebugMode()) return StringDecoder.decode(new byte[]{}, new byte[]{});
            if (logBuilder == null) {
                logBuilder = new StringBuilder("");
            }
            logBuilder.append(s);
            logBuilder.append("\n");
            return logBuilder.toString();
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag1Set() {
        long __t = System.currentTimeMillis();
        try {
            return hasFlag(1);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdConfigHolder getAdConfig() {
        long __t = System.currentTimeMillis();
        try {
            if (adConfig2 != null) {
                return adConfig2;
            }
            // 这里要根据广告位是哪一个类型获取对应的类型
            if (isDisplaying()) {
                adConfig2 = AdManager.getDisplayConfig(adPositionKey);
            } else if (isInterstitial()) {
                adConfig2 = AdManager.getInterstitialConfig(adPositionKey);
            } else {
                adConfig2 = AdManager.getDefaultConfig(adPositionKey);
            }
            return adConfig2;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
