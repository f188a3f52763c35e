package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {
    private static final int FLAG_ACTIVE = 1 << 0;
    private static final int FLAG_BIT_2 = 1 << 1;
    private static final int FLAG_BIT_4 = 1 << 2;
    private static final int FLAG_ERROR = 1 << 3;
    private static final int FLAG_CLOSED = 1 << 5;
    private static final int FLAG_BIT_256 = 1 << 8;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String positionId;
    private final String adPosName;
    private final AtomicBoolean isCancelled;
    private final AdPositionController eventReporter;
    private final Handler mainHandler;
    private String slotId;
    private Context context;
    private RequestOptions2 adCacheConfig;
    private AdListener listener;
    private PriceProvider adLoadTracker;
    private String logTag;
    private TimedString adListener;
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    private AdLoader currentLoader;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long lastUpdateTime;
    private long expireTime;
    public volatile boolean isCancelled2 = false;

    public void incrementCount(String positionKey) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigState ac = getSlotState(positionKey);
        int i = ac.getPosition();
        ac.setPosition(i + 1);

        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

    /**
     * 获取高价位配置的竞价阈值。
     *
     * @return 当前配置项中的竞价阈值；如果配置项为空则返回 null
     */
    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
          long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075115L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return null;
        }
        Double result = item.bidLimitEcpm;
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075115L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 根据广告位 key 绑定对应加载器。
     *
     * @param positionKey 本地广告位标识
     * @param loader 与当前槽位绑定的加载器
     */
    public void attachLoader(String positionKey, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        getAdConfig().putLoader(positionKey, loader);
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

    /**
     * 返回当前槽位的广告监听器。
     *
     * @return 广告回调接口
     */
    public UpdateListener2 getState() {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener result = this.listener;
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075115L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 判断标记 16 是否已置位。
     *
     * @return true 表示已置位
     */
    public boolean isFlagSet() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(0x00000010);
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075115L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 以 -1 作为参数加载当前广告槽位。
     *
     * @param activity 当前页面的 Activity
     * @param config 广告加载配置
     */
    public void requestAd(Activity activity, RequestOptions2 config) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdAsync(activity, -1, config);
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

    /**
     * 返回当前广告位的日志标签。
     *
     * @return 日志标签字符串
     */
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = logTag;
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075115L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 清除加载器，置位标记 256 与 2 后通知就绪。
     */
    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoader();
        addFlag(FLAG_BIT_256);
        addFlag(FLAG_BIT_2);
        notifyReady();
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

    /**
     * 设置高价位配置项及其两个时间值。
     *
     * @param item 高价位配置项
     * @param updateTime 更新时间
     * @param expireTime 过期时间
     */
    public void setConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long updateTime, long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoader();
        addFlag(64);
        this.highEcpmItem = item;
        this.lastUpdateTime = updateTime;
        this.expireTime = expireTime;
        notifyReady();
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

    /**
     * 返回指定广告位状态中的重试次数。
     *
     * @param positionKey 广告位 key
     * @return 重试次数
     */
    public int getRetryCount(String positionKey) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = getSlotState(positionKey).getRetryCount();
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 获取当前广告响应状态数据。
     *
     * @return 事件上报器中的广告状态
     */
    public ResponseState getSnapshot() {
        long currentTimeMillis = System.currentTimeMillis();
        ResponseState result = eventReporter.getAdState();
        long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075116L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
    }

    /**
     * 创建不带事件监听的广告控制器。
     *
     * @param context 用于访问 SDK 的 Context
     * @param positionKey 逻辑广告位 key
     * @param adCacheConfig 广告加载配置
     */
    public AdSlotController(Context context, @NonNull TimedString positionKey, RequestOptions2 adCacheConfig) {
        this(context, positionKey, adCacheConfig, null);
    }

    /**
     * 创建广告控制器。
     *
     * @param context 用于访问 SDK 的 Context
     * @param positionKey 逻辑广告位 key
     * @param adCacheConfig 广告加载配置
     * @param listener 广告事件监听
     */
    public AdSlotController(Context context, @NonNull TimedString positionKey, RequestOptions2 adCacheConfig, AdEventListener listener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A registered position name is mapped to its position id; otherwise the key is the id itself.
        if (AdConfigManager2.getInstance().hasPosition(positionKey.getValue())) {
            this.adPosName = positionKey.getValue();
            this.positionId = AdConfigManager2.getInstance().getPositionId(adPosName);
        } else {
            this.adPosName = null;
            this.positionId = positionKey.getValue();
        }
        this.adCacheConfig = adCacheConfig;
        attachListener(listener);
        this.adListener = positionKey;
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;
        this.isCancelled = new AtomicBoolean(false);
        this.eventReporter = new AdPositionController(positionId);
    }

    public static final class AdManagerProxy {
        private final AdSlotController slot;

        public AdManagerProxy(AdSlotController slot) {
            this.slot = slot;
        }

        public void destroy() {
            long currentTimeMillis = System.currentTimeMillis();
            AdSlotController.getReporter(slot).markConfigured();
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

        public void dispatchEvent(ConfigResolver.ResolvedValue source) {
            long currentTimeMillis = System.currentTimeMillis();
            AdSlotController.getReporter(slot).applyToken(source);
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

        public boolean isActive() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean result = AdSlotController.isRequested(slot);
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return result;
        }

        public void updateEcpm(double cpm, String sdkType, String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            AdPositionInfo ml = slot.getSlotState(adUnitId).getSource();
            if (ml != null) {
                ml.setRatio(cpm);
                ml.setPriceRatio(cpm);
                ml.setBidToken(sdkType);
                ml.setDescription2(sdkType);
            }
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

        public void refresh() {
            long currentTimeMillis = System.currentTimeMillis();
            AdSlotController.getReporter(slot).markEmpty();
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}
    }

    public static class AdFailureHandler implements AdLoadCallback2 {
        private final String posId;
        private final AdSlotController manager;

        public AdFailureHandler(AdSlotController manager, String posId) {
            this.posId = posId;
            this.manager = manager;
        }

        private void onFailed(String message) {
            long currentTimeMillis = System.currentTimeMillis();
            manager.appendLog(message);
            if (AdSlotController.getFailListener(manager) != null) {
                AdSlotController.getFailListener(manager).onAdFailed(message);
            }
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075114L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

        private void notifyFailure() {
            long currentTimeMillis = System.currentTimeMillis();
            if (manager.isInitialized()) {
          TraceLog.info(getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}));
                manager.requestAd(posId);
            }
            if (AdSlotController.getFailListener(manager) != null) {
                AdSlotController.getFailListener(manager).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075114L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}

        private void onPositionFailed(PositionConfigBean posConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            manager.appendLog(posConfig.getAdPosName());
            if (AdSlotController.getFailListener(manager) != null) {
                AdSlotController.getFailListener(manager).onAdFailed(posConfig.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075114L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}
    }
}
