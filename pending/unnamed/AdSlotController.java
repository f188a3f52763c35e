package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int FLAG_ACTIVE = 1;

    private static final int FLAG_BIT_2 = 2;

    private static final int FLAG_BIT_4 = 4;

    private static final int FLAG_ERROR = 8;

    private static final int FLAG_SHOWN = 16;

    private static final int FLAG_CLOSED = 1 << 5;

    private static final int FLAG_DESTROYED = 1 << 7;

    private static final int FLAG_BIT_256 = 1 << 8;

    public String adPositionKey;

    private int adPositionType;

    private Context context;

    private AdLoaderChain adTask;

    private AdLoadCallback2 adCallback;

    private AdEventDispatcher listener;

    private boolean isReady;

    private final AtomicBoolean destroyed = new AtomicBoolean();

    private boolean debugEnabled = false;

    private final AtomicBoolean isCancelled;

    public volatile boolean isCancelled2;

    private final String positionId;

    private final String adPosName;

    private int stateFlags = 0;

    private final Map<String, ConfigState> adSourceMap = new ConcurrentHashMap<>();

    private BottomAdItemHolder adConfig;

    private AdLoaderRegistry4 adConfig2;

    private ChannelInfo2 adLoadTracker;

    private long lastUpdateTime;

    private long lastLoadTime;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private String slotId;

    private String requestId;

    private String sourceTag;

    private RequestOptions2 adCacheConfig;

    private AdConfigSource adListener;

    private AdLoader cachedLoader = null;

    private AdLoader adLoader;

    private long lastLoadTime2;

    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    private final AdManager eventReporter;

    private final Handler handler;

    private String adPositionTypeName;

    private StringBuilder logBuilder;

    private static final int DEFAULT_CAPACITY = 64;
    private static final int INITIAL_CAPACITY = 512;
    private static final int BLOCK_SIZE_1K = 1024;
    private static final int BLOCK_SIZE_2K = 2048;

    public static long DEFAULT_TIMEOUT_MILLIS = 5000;

    private long expireTime;

    private boolean hasAd;

    private boolean adShown;

    private void reportStatus(AdPositionInfo info, ResponseState response) {
        long startTime = System.currentTimeMillis();
        info.setPath(response.getPath());

        if (isInitialized()) {
            info.setRank(3);
        } else if (isDisplaying()) {
            info.setRank(4);
        } else if (isLoading() || isBit32Set()) {
            if (isVideo()) {
                info.setRank(1);
            } else if (isBanner()) {
                info.setRank(2);
            } else {
                if (isExpired()) {
                    info.setRank(2);
                } else {
                    info.setRank(0);
                }
            }
        } else {
            info.setRank(0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075116L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdSlotController(Context context, @NonNull AdConfigSource source) {
        this(context, source, null, null);
    }

    private AdLoader selectLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader group = null;
        AdLoader[] groups = AdLoaderSelector.selectBestLoaders(positionId, this, null, true, false);
        if (groups != null && groups.length > 0) {
            group = groups[0];
        }

        if (group != null) {
            TraceLog.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getAdStyle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getWeight()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
            );
        }

        String cacheKey = getRequestId();
        AdLoader expressLoader = null;
        AdLoader fullscreenLoader = null;

        if (cacheKey != null) {
            expressLoader = createLoader(cacheKey, requestId, 0);
            if (expressLoader != null) {
                TraceLog.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getAdStyle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressLoader.getWeight()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }

            fullscreenLoader = createLoader(cacheKey, requestId, 1);
            if (fullscreenLoader != null) {
                TraceLog.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getAdStyle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenLoader.getWeight()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                );
            }
        }

        if (fullscreenLoader == null || expressLoader != null && expressLoader.getEcpm() > fullscreenLoader.getEcpm()) {
            fullscreenLoader = expressLoader;
        }
        if (fullscreenLoader != null && (group == null || !(group.getEcpm() > fullscreenLoader.getEcpm()))) {
            group = fullscreenLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public static AdLoaderChain getAdResult(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoaderChain loader = controller.adTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static void dispatchString(AdSlotController controller, String reason) {
        long startTime = System.currentTimeMillis();
        controller.reportResult(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader loadFromBean(AdSlotController controller, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        AdLoader selector = controller.selectBestLoader(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selector;
    }

    public static void performLoad(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        controller.stopTimer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showAdWithActivity(AdSlotController controller, Activity activity, int positionKey, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        controller.loadAd(activity, positionKey, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSlotController recreate(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        Context source = controller.context;
        if (source == null) {
            source = AppBootstrap2.getApplication();
        }
        RequestOptions2 options = controller.adCacheConfig;
        if (options != null) {
            options.clearExtras();
        }
        AdSlotController result = new AdSlotController(source, controller.adListener, controller.adCacheConfig);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdLoadCallback2 getAdListener(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoadCallback2 listener = controller.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPositionId(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String positionId = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String setRequestId(AdSlotController controller, String requestId) {
        long startTime = System.currentTimeMillis();
        controller.adPositionTypeName = requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    private void dispatchResult() {
        long startTime = System.currentTimeMillis();
        AdFailureHandler failureHandler;
        if (highEcpmItem != null) {
            String thirdPartyId = EventReporter.getDeviceIdentifier();
            getSlotState(thirdPartyId).setExpireTime(lastUpdateTime);
            if (highEcpmItem.isSuccess()) {
                failureHandler = new AdFailureHandler(this, thirdPartyId);
                failureHandler.onSuccess(highEcpmItem);
            } else {
                failureHandler = new AdFailureHandler(this, thirdPartyId);
                failureHandler.onError(-1, highEcpmItem.errorMsg);
            }

        } else {
            AdEventDispatcher listener = this.listener;
            if (listener != null) {
                // 触发加载失败事件
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isRequested(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        boolean result = controller.isReady;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventDispatcher getFailListener(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdEventDispatcher listener = controller.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

}
