package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSlotController {

    public static final int FLAG_CURRENT_LOADER = 8;
    public static final int FLAG_GLOBAL_STATE = 32;
    private static final int FLAG_RESET_FULL = 256;
    public static final int FLAG_LOADING_STATE = 16;

    public static final int TYPE_EXPIRED = 7;

    /**
     * 广告位 ID
     */
    private final String positionId;

    /**
     * 请求 ID
     */
    public String adPositionKey;

    /**
     * 广告位逻辑 ID，为空时使用 positionId
     */
    private String slotId;

    /**
     * 广告位类型
     */
    private int adPositionType;

    private PositionConfigBean2 adConfig2;

    /**
     * 当前广告请求参数
     */
    private RequestOptions2 adCacheConfig;

    /**
     * 当前使用的广告加载器实例
     */
    private AdLoader currentLoader;

    /**
     * 加载器链表头节点，通过 getParent 逐级遍历
     */
    private AdLoaderChain adTask;

    /**
     * 广告触发来源标签（可为 null）
     */
    private String logTag;

    /**
     * 广告回调接口
     */
    private AdListener listener;

    private AdLoadCallback2 adCallback;

    private boolean active;

    private StringBuilder logBuilder;

    private long timestamp;

    private int stateFlags = 0;

    private boolean fallbackEnabled = false;

    private Context context;

    private final EventReporter eventReporter;

    /**
     * 当加载器为竞价加载器时，比较其 eCPM 是否低于广告位配置的最小 eCPM。
     *
     * @param configBean 广告配置信息，为 null 时按广告位 ID 获取
     * @param bestLoader 当前最优加载器
     * @return 若当前 eCPM < 配置最小 eCPM，返回 true
     */
    public boolean isEcpmBelowLimit(PositionConfigBean configBean, AdLoader bestLoader) {
        long startTime = System.currentTimeMillis();
        if (bestLoader == null || !bestLoader.isBidding()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1704856075117L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (configBean == null) {
            configBean = PositionConfigCache.getConfig(positionId);
        }

        // 获取配置中的最小 eCPM，默认为 -1
        double configMinEcpm = configBean != null ? configBean.getBidEcpmLimit() : -1;
        TraceLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                bestLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configMinEcpm);

        boolean result1 = bestLoader.getEcpm() < configMinEcpm;

        long endTime1 = System.currentTimeMillis();
        long executionTime1 = endTime1 - startTime;
        if (executionTime1 > 1704856075117L) {
            System.out.println(executionTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result1;
    }

    public void updateSlotFlag(String newSlotId, boolean enableFlag) {
        long startTime = System.currentTimeMillis();
        SlotState controller = getSlotState(newSlotId);
        StrategyBridge bridge = controller.getSource();
        bridge.setEnabled(enableFlag);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateSlotValue(String key, int value) {
        long startTime = System.currentTimeMillis();
        SlotState slotController = getSlotState(key);
        slotController.setMaxRetries(value);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前加载器实例。
     * 开关开启时，若无加载器或加载器已关闭，则重新选择加载器。
     *
     * @return 当前的广告加载器实例，若无可用加载器返回 null
     */
    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = null;
        if (adTask != null) {
            loader = adTask.getBestLoader();
        }
        if (loader != null) {
            TraceLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.isCache() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adTask.describeState());
        }

        boolean foundLoader = loader != null;

        if (fallbackEnabled) {
            if (!foundLoader || loader.isAdClosed()) {
                loader = selectLoader();
            }
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public int getLayerIndex() {
        long startTime = System.currentTimeMillis();
        int type = adPositionType;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public void resetState() {
        long startTime = System.currentTimeMillis();
        clearLoader();
        addFlag(FLAG_GLOBAL_STATE);
        notifyReady();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestId() {
        long startTime = System.currentTimeMillis();
        String str = adPositionKey;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 通知关闭回调，并销毁已关闭的当前加载器。
     */
    public void handleAdClosed() {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }

        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isAdClosed()) {
            destroyLoader(loader);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075117L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearLoadState2() {
        long startTime = System.currentTimeMillis();
        addFlag(FLAG_LOADING_STATE);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetAll() {
        long startTime = System.currentTimeMillis();
        clearLoader();
        addFlag(FLAG_RESET_FULL);
        addFlag(FLAG_GLOBAL_STATE);
        notifyReady();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean areAllLoadersReady() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain curr = this.adTask;
        if (curr == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1704856075117L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        while (curr != null) {
            if (!curr.isIdle()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1704856075117L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            curr = curr.getParent();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075117L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setCurrentLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        clearLoader();
        addFlag(FLAG_CURRENT_LOADER);
        this.currentLoader = loader;
        notifyReady();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEffectivePositionId() {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(slotId)) {
            String str = positionId;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1704856075115L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String str2 = slotId;
        long endTime2 = System.currentTimeMillis();
        long executionTime2 = endTime2 - startTime;
        if (executionTime2 > 1704856075115L) {
            System.out.println(executionTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * 调试模式下显示 Toast 提示，并通过 eventReporter 上报当前请求参数的标签。
     */
    @Deprecated
    public void showLoadToastAndReport() {
        long startTime = System.currentTimeMillis();
        // 仅在调试模式下显示提示
        if (AppBootstrap2.isDebugMode()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        eventReporter.onDataReceived(adCacheConfig != null ?
                adCacheConfig.getRequestTag() : null);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075117L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 外部扩展标签，用于标识当前广告请求的来源或场景。
     */
    public void setExtraTag(String extraTx8) {
        long startTime = System.currentTimeMillis();
        this.logTag = extraTx8;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdAsync(Activity activity, int requestTx3, RequestOptions2 cacheConfig) {
        long startTime = System.currentTimeMillis();
        if (cacheConfig != null) {
            adCacheConfig = cacheConfig;
        }
        HandlerUtils.postToMainThread(() -> showAd2(activity, requestTx3));
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取日志内容，未创建时先创建空的 StringBuilder
     */
    public String getLogText() {
        long startTime = System.currentTimeMillis();
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String string = logBuilder.toString();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * 收集候选加载器，按价格比较器排序后返回第一个
     */
    public AdLoader selectBestLoader(boolean useDefaultLoader, boolean allowCache) {
        long startTime = System.currentTimeMillis();
        String positionId = getEffectivePositionId();
        String accountId = getRequestCount();
        String slotId = getStatusText();
        String probeId = getRequestCountText();
        List<AdLoader> loaders = new ArrayList<>();
        // 默认加载器仅在 useDefaultLoader 为 true 时加入
        if (useDefaultLoader) {
            loaders.add(AdLoaderCache4.defaultPool().getDefaultLoader(accountId, allowCache));
        }

        loaders.add(AdLoaderCache4.fallbackPool().getFallbackLoader(slotId, getPositionId(), getSlotId2(), allowCache));
        loaders.add(AdLoaderCache4.positionPool().getPositionLoader(positionId, allowCache));
        // 底部广告位加载器仅在允许时加入
        PositionConfigBean configBean = PositionConfigCache.getConfig(this.positionId);
        if (BottomAdPoolManager.getInstance().isAdAllowed(this.positionId, configBean)) {
            loaders.add(AdLoaderCache4.bottomPool().getBottomLoader(probeId));
        }

        Collections.sort(loaders, new AdLoaderPriceComparator());
        AdLoader bestLoader = loaders.get(0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public boolean isBit32Set() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(FLAG_GLOBAL_STATE);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getStatusCode() {
        long startTime = System.currentTimeMillis();
        if (isFlag4Set()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1704856075117L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }

        if (isInitialized()) {
            long endTime2 = System.currentTimeMillis();
            long executionTime2 = endTime2 - startTime;
            if (executionTime2 > 1704856075117L) {
                System.out.println(executionTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }

        if (isVideo()) {
            long endTime3 = System.currentTimeMillis();
            long executionTime3 = endTime3 - startTime;
            if (executionTime3 > 1704856075117L) {
                System.out.println(executionTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }

        if (isBanner()) {
            long endTime4 = System.currentTimeMillis();
            long executionTime4 = endTime4 - startTime;
            if (executionTime4 > 1704856075117L) {
                System.out.println(executionTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }

        if (isInterstitial()) {
            long endTime5 = System.currentTimeMillis();
            long executionTime5 = endTime5 - startTime;
            if (executionTime5 > 1704856075117L) {
                System.out.println(executionTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }

        if (isExpired()) {
            long endTime6 = System.currentTimeMillis();
            long executionTime6 = endTime6 - startTime;
            if (executionTime6 > 1704856075117L) {
                System.out.println(executionTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return TYPE_EXPIRED;
        }
        long endTime7 = System.currentTimeMillis();
        long executionTime7 = endTime7 - startTime;
        if (executionTime7 > 1704856075117L) {
            System.out.println(executionTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }
}
