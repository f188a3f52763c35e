/*
 * Runs one ad position from request to show. A caller picks a trigger mode through one of the
 * reset or set methods; each clears stateFlags, sets one or two bits and calls notifyReady.
 * notifyReady then does one of four things: posts a prepared config result (bit 64 or 1024),
 * queues the request with AdLoadManager, reuses a loaded or pooled loader, or fetches the position
 * config with an AdFailureHandler as the target. AdFailureHandler.onSuccess repeats the queue and
 * pool checks with the fetched config, builds the loader chain kept in adTask and arms a timeout
 * on mainHandler that finishLoad answers if no load callback comes. The AdListener built in
 * attachListener stops that timeout, drops loads below the configured minimum eCPM and puts unused
 * loaders back into shared pools after destroy. ConfigState entries in adSourceMap, keyed per
 * request, carry timing and counters between the fetch, show and exposure reports that showAd,
 * loadAd and requestAd(String) produce.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

public class AdSlotController {

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bit 1: isFlag1Set tests it and reloadAndLog sets it. Only with this bit does notifyReady's
     * real-time path try the AdLoadManager queue, the busy-chain reuse and selectBestLoader;
     * AdFailureHandler.onSuccess gates its queue and selection step the same way.
     */
    private static final int FLAG_ACTIVE = 1;

    /**
     * Bit 2: isLoading tests it. resetAndLoad, reloadFresh, resetWithWait, reloadState and reset
     * set it. Together with bit 32 it makes reportStatus look at the video, banner and expired
     * bits, and it makes requestAd(key, config) mark the request as bidding.
     */
    private static final int FLAG_BIT_2 = 2;

    /**
     * Bit 4: isFlag4Set and isInitialized both test it, and only setLoadCallback sets it. While it
     * is set, requestAd(String) fills tracker fields from adLoadTracker, and notifyFailure reports
     * exposure before failing.
     */
    private static final int FLAG_BIT_4 = 4;

    /**
     * Same value as the literal 8 that isPreloadPending tests and as FLAG_CURRENT_LOADER, which
     * setCurrentLoader sets together with currentLoader.
     */
    private static final int FLAG_ERROR = 8;

    /**
     * Same value as FLAG_LOADING_STATE and the 0x10 tested by isFlagSet. clearLoadState2 adds this
     * bit without clearing the others.
     */
    private static final int FLAG_SHOWN = 16;

    /**
     * Bit 32, which clearLoadState sets together with bit 512. isBit32Set tests the same value
     * through FLAG_GLOBAL_STATE.
     */
    private static final int FLAG_CLOSED = 1 << 5;

    /**
     * Same value as flag_destroyed, the bit that isPrioritySlot tests and resetWithWait sets.
     */
    private static final int FLAG_DESTROYED = 1 << 7;

    /**
     * Bit 256, which isVideo tests. reset sets it together with bit 2, and resetAll sets it
     * together with bit 32.
     */
    private static final int FLAG_BIT_256 = 1 << 8;

    /**
     * Key under which loaders are looked up and put back in the shared pools and registries.
     * notifyReady and selectBestLoader set it from getEffectivePositionId.
     * AdFailureHandler.onSuccess sets it to the position type in modes 64 and 1024. The registry
     * built by getAdConfig is keyed by the value this field has at its first call.
     */
    public String adPositionKey;

    /**
     * Position type copied from the config. getRequestCount, getStatusText and getRequestCountText
     * turn it into the string keys that selectBestLoader passes to the high-eCPM, shared and
     * bottom pools.
     */
    private int adPositionType;

    /**
     * onDestroy sets this to null. recreate falls back to the application context when it is null.
     */
    private Context context;

    /**
     * Current loader chain. startAdTask, startAdTaskWithKey and requestAd(key, config) replace it.
     * getCurrentLoader, showAd2 and the chain walks read their results from it.
     */
    private AdLoaderChain adTask;

    /**
     * Set by showAd when no config is cached. AdFailureHandler forwards each fetch result to it
     * first, so a pending show continues into loadAd or reports the error.
     */
    private AdLoadCallback2 adCallback;
    /**
     * Wrapper built by attachListener in the constructor. Every load, failure, exposure and close
     * callback in this class goes through it.
     */
    private AdListener listener;

    /**
     * stopTimer sets this to true when the load callback arrives, and AdFailureHandler.onSuccess
     * sets it to false before it arms the timeout. finishLoad fails the queued requests only while
     * it is still false.
     */
    private boolean isReady;

    /**
     * Set once by onDestroy and read by isDisabled. The show, load and callback paths stop early
     * once it is true.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean();

    private boolean debugEnabled = false;

    /**
     * Guard against overlapping loads. notifyReady takes it with a compare-and-set from false to
     * true. stopTimer and finishLoad release it. While it is held, failLoad also posts a 500
     * error.
     */
    private final AtomicBoolean isCancelled;

    /**
     * notifyReady resets this to false, and the wrapper's onAdFailed sets it to true for one
     * particular failure message.
     */
    public volatile boolean isCancelled2;

    /**
     * Position id. It is resolved from a registered position name in the constructor, or else it
     * is the given key itself.
     */
    private final String positionId;

    /**
     * Registered position name, or null when the key passed in was not a registered name.
     */
    private final String adPosName;

    /**
     * Trigger-mode bit set. Trigger methods clear it and add their bits before calling
     * notifyReady; hasFlag and the is* methods read it.
     */
    private int stateFlags = 0;

    /**
     * Per-request slot states, keyed by request id, place id or ad unit id. getSlotState creates
     * an entry on first access. clear removes one.
     */
    private final Map<String, ConfigState> adSourceMap = new ConcurrentHashMap<>();

    /**
     * Prepared result stored by setRequestConfig. handleAdResponse replays it through an
     * AdFailureHandler.
     */
    private BottomAdItemHolder adConfig;
    /**
     * Loader registry created on first call to getAdConfig and then kept. Its kind depends on the
     * mode bits at that moment.
     */
    private AdLoaderRegistry4 adConfig2;

    /**
     * Tracker stored by setLoadCallback. getPrice reads its weight, and the bit-4 branches of
     * requestAd(String) read its timestamp, version, label and code.
     */
    private ChannelInfo2 adLoadTracker;

    /**
     * Update time given to setConfig. dispatchResult writes it as the start time of the slot
     * state, and AdFailureHandler.onError measures the fetch duration from it.
     */
    private long lastUpdateTime;

    private long lastLoadTime;

    /**
     * High-eCPM item given to setConfig. dispatchResult replays it as success or error, and
     * getBidLimitEcpm reads its bid limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    /**
     * Slot id from the config. getEffectivePositionId prefers it over positionId when it is
     * non-empty, and notifyReady uses it as the AdLoadManager queue key.
     */
    private String slotId;

    /**
     * Request identifier created for each real-time run of notifyReady. It keys slot states and
     * reports, and getSlotId returns it.
     */
    private String requestId;

    private String sourceTag;

    /**
     * Request options. Their request tag, extras and completion state feed reports and selection.
     * recreate clears their extras, and onDestroy sets this field to null.
     */
    private RequestOptions2 adCacheConfig;

    /**
     * Position key the controller was built with. recreate passes it on, and requestAd(key,
     * config) hands it to the loader request.
     */
    private TimedString adListener;

    /**
     * Loader that loadAd most recently started or showed. requestAd(String) may report it instead
     * of the current loader, and showLoadedAd links it to the chain.
     */
    private AdLoader cachedLoader = null;

    private AdLoader adLoader;

    /**
     * Uptime at the start of notifyReady's real-time path. requestAd(key, config) reports the time
     * elapsed since then.
     */
    private long lastLoadTime2;

    /**
     * Copy-on-write list shared with the AdListener wrapper, so addListener can run while
     * callbacks iterate the list.
     */
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Per-position reporter created in the constructor. It records steps, start times and configs
     * and answers getSnapshot.
     */
    private final AdPositionController eventReporter;

    /**
     * Position type name, copied from the config or written by setRequestId.
     */
    private String adPositionTypeName;

    /**
     * Debug log buffer, created lazily by appendLog or getLogText.
     */
    private StringBuilder logBuilder;

    /**
     * Used as the bit value 64 that isDisplaying tests and setConfig sets.
     */
    private static final int DEFAULT_CAPACITY = 64;
    private static final int INITIAL_CAPACITY = 512;
    /**
     * Used as the bit value 1024 that isInterstitial tests and setRequestConfig sets.
     */
    private static final int BLOCK_SIZE_1K = 1024;
    /**
     * Used as the bit value 2048 that isExpired tests and resetAndLoad sets.
     */
    private static final int BLOCK_SIZE_2K = 2048;

    public static long DEFAULT_TIMEOUT_MILLIS = 5000;

    /**
     * Expire time given to setConfig. getStartTime returns it, and in mode 64 the failure and
     * config reports use it as their base offset.
     */
    private long expireTime;

    /**
     * Set to true by the wrapper's onAdClosed through setLoading. requestAd(key, config) sets it
     * back to false when it replaces the chain, and in debug mode it warns first if the old loader
     * was neither loading nor closed.
     */
    private boolean hasAd;

    /**
     * Set by startAdTaskWithKey on this controller and on the loader's own controller. isClosed
     * returns it.
     */
    private boolean adShown;

    /**
     * Sets the report path from the response state, then a rank from the mode bits, checked in
     * this order. Bit 4 gives 3. Bit 64 gives 4. Bit 2 or 32 gives 1 for video (256), 2 for banner
     * (512) or expired (2048), and 0 otherwise. Anything else gives 0. For example, reset sets 256
     * and 2, which gives rank 1; reloadState sets 512 and 2, which gives 2; reloadFresh sets only
     * 2, which gives 0.
     */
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

    /**
     * Delegates with no request options and no event listener. The four-argument constructor maps
     * a registered name to its position id.
     */
    public AdSlotController(Context context, @NonNull TimedString source) {
        this(context, source, null, null);
    }

    /**
     * Picks the loader to show for loadAd, and for getCurrentLoader when fallbackEnabled is set.
     * The first result from AdLoaderSelector is compared with the registry's type-0 and type-1
     * loaders for the current key and request. Each candidate found is logged with its source,
     * style, eCPM, priority and weight before the comparison.
     */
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

        // This is adPositionKey. When it is null the registry is not consulted and the selector's
        // result is returned as is.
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

        // The type-0 loader replaces the type-1 loader only if the type-1 loader is missing or the
        // type-0 eCPM is strictly higher. With type 0 at 4.0 and type 1 at 6.0, the type-1 loader
        // stays.
        if (fullscreenLoader == null || expressLoader != null && expressLoader.getEcpm() > fullscreenLoader.getEcpm()) {
            fullscreenLoader = expressLoader;
        }
        // The registry candidate wins unless the selector's loader has a strictly higher eCPM, so
        // a tie goes to the registry. With the selector at 5.0 against 6.0, the result is the 6.0
        // loader; with both at 6.0, it is still the registry's.
        if (fullscreenLoader != null && (group == null || !(group.getEcpm() > fullscreenLoader.getEcpm()))) {
            group = fullscreenLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Static accessor that lets AdFailureHandler read the chain that requestAd just built. A null
     * result means loadPosition produced nothing.
     */
    public static AdLoaderChain getAdResult(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoaderChain loader = controller.adTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Lets AdFailureHandler run reportResult, which stores the chain shape as the title of the
     * slot state for reason.
     */
    public static void dispatchString(AdSlotController controller, String reason) {
        long startTime = System.currentTimeMillis();
        controller.reportResult(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets AdFailureHandler run the private selectBestLoader(bean) with a fetched config.
     */
    public static AdLoader loadFromBean(AdSlotController controller, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        AdLoader selector = controller.selectBestLoader(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selector;
    }

    /**
     * Calls stopTimer, which cancels the pending finishLoad timeout, releases the in-flight guard
     * and marks the controller ready.
     */
    public static void performLoad(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        controller.stopTimer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for the showAd callback once the config has been fetched. It continues into
     * loadAd with the same activity and value.
     */
    public static void showAdWithActivity(AdSlotController controller, Activity activity, int positionKey, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        controller.loadAd(activity, positionKey, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new controller from this one's context, position key and request options, with no
     * event listener. The options object is shared, and its extras are cleared before the new
     * controller gets it. A null context, as after onDestroy, is replaced by the application.
     */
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

    /**
     * Returns the fetch callback set by showAd. It is null until showAd has run without a cached
     * config.
     */
    public static AdLoadCallback2 getAdListener(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoadCallback2 listener = controller.adCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Static form of getPositionId, used by the nested classes.
     */
    public static String getPositionId(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String positionId = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Stores the value in adPositionTypeName and returns it unchanged. AdFailureHandler.onSuccess
     * passes the config's type name here.
     */
    public static String setRequestId(AdSlotController controller, String requestId) {
        long startTime = System.currentTimeMillis();
        controller.adPositionTypeName = requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Replays the high-eCPM item stored by setConfig as if it were a fetched config. The slot
     * state for a new identifier first gets lastUpdateTime as its start, so onError's offset is
     * measured from that value against SystemClock.uptimeMillis. An item flagged as a failure
     * becomes an onError call with code -1. With no item at all, the wrapper's onAdFailed is
     * called.
     */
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
            AdListener listener = this.listener;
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

    /**
     * Exposes isReady, which is true once a load or failure callback has arrived.
     */
    public static boolean isRequested(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        boolean result = controller.isReady;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the AdListener wrapper built in attachListener.
     */
    public static AdListener getFailListener(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdListener listener = controller.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075117L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    private static final int DEFAULT_COUNT = 2;

    // ==================== 字段 ====================
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;

    private long requestTimestamp;

    /**
     * Loader handed over by setCurrentLoader. notifyReady starts it directly when bit 8 is set,
     * and AdFailureHandler.onSuccess does the same.
     */
    private AdLoader currentLoader;

    private final String adSlotKey;

    /**
     * Tag for trace logs. The constructor derives it from positionId, and setExtraTag can replace
     * it.
     */
    private String logTag;

    private final AtomicBoolean loadStarted;

    /**
     * Writes hasAd, not a loading state, and returns the value passed in.
     */
    public static boolean setLoading(AdSlotController slot, boolean loading) {
        long startTs = System.currentTimeMillis();
        slot.hasAd = loading;
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075117L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loading;
    }

    /**
     * 开始执行广告任务
     * <p>根据配置执行相对应的请求广告</p>
     *
     * @param bean        广告位配置
     * @param loader      广告位加载器
     */
    private void startAdTask(PositionConfigBean bean, AdLoader loader) {
        long startTs = System.currentTimeMillis();
        // The item carries this controller, the position, the wrapper listener, context, options
        // and strategy id, so the chain can report back to this controller.
        ItemInfo config = new ItemInfo();
        config.setMeta(this);
        config.setTag(positionId);
        config.setCallback(listener);
        config.setContext(context);
        config.setOwner(adCacheConfig);
        config.setLabel(bean.getStgId());
        config.setSize(bean.getAdPositionType());
        // A load type of 0 maps to index 0; any other load type maps to 1.
        config.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        // Unlike startAdTaskWithKey, the request key comes from the loader itself.
        config.setUrl(loader.getRequestKey());
        // Replaces adTask without destroying the previous chain. requestAd(key, config) is the
        // path that destroys the old chain first.
        adTask = AdSequenceLoader.create(config, loader);
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSource().getSourceName());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getLoadType());
        appendLog(
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceId());
        // This path records the fallback config, while startAdTaskWithKey records the regular one.
        eventReporter.applyFallbackConfig(bean);
        // onRelease is called on the new chain right after it is created, the same call
        // AdFailureHandler.onSuccess makes on a chain from requestAd.
        adTask.onRelease();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 开始执行广告任务，并使用给定的key
     * <p>根据配置执行相对应的请求广告</p>
     *
     * @param bean      广告位配置
     * @param loader    广告位加载器
     * @param key       请求key
     */
    private void startAdTaskWithKey(PositionConfigBean bean, AdLoader loader, String key) {
        long startTs = System.currentTimeMillis();
        ItemInfo config = new ItemInfo();
        config.setMeta(this);
        config.setTag(positionId);
        config.setCallback(listener);
        config.setContext(context);
        config.setOwner(adCacheConfig);
        config.setLabel(bean.getStgId());
        config.setSize(bean.getAdPositionType());
        // The caller's key replaces the loader's own request key. notifyReady passes its
        // requestId, and AdFailureHandler passes its posId.
        config.setUrl(key);
        config.setIndex(loader.getLoadType() == 0 ? 0 : 1);
        // If the loader belongs to a controller, that controller is marked as shown. Its
        // statistics then get either a config-source label or the module and position details.
        AdSlotController slot = loader.getAdSlotController();
        if (slot != null) {
            slot.adShown = true;
            // Without bits 4 and 64 only the config source is recorded, chosen by whether the
            // config came from the local cache. With bit 64 the module and position fields are
            // copied from the config instead.
            if (!slot.isInitialized() && !slot.isDisplaying()) {
                if (bean.isLocalCacheConfig()) {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            } else if (slot.isDisplaying()) {
                loader.getStatistics().setModuleId(bean.getModuleId());
                loader.getStatistics().setModuleName(bean.getModuleName());
                loader.getStatistics().setAdPosName(bean.getAdPosName());
                loader.getStatistics().setAdPositionType(bean.getAdPositionType());
                loader.getStatistics().setAdPositionTypeName(bean.getAdPositionTypeName());
            }
        }
        // Like startAdTask, this replaces adTask without destroying the previous chain.
        adTask = AdSequenceLoader.create(config, loader);
        adShown = true;
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSource().getSourceName());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getLoadType());
        appendLog(
                StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getSourceId());
        eventReporter.applyConfig(bean);
        adTask.onRelease();
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Lets AdFailureHandler run requestAd(key, bean), which builds the chain for a fetched config.
     */
    public static void storeLoader(AdSlotController slot, String key, PositionConfigBean bean) {
        long startTs = System.currentTimeMillis();
        slot.requestAd(key, bean);
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075117L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 选择广告加载器
     *
     * @param bean 广告位参数
     * @return 选出的广告加载器，没有可用的时为 null
     */
    private AdLoader selectBestLoader(PositionConfigBean bean) {
        long startTs = System.currentTimeMillis();
        String effectivePositionId = getEffectivePositionId();
        String requestCount = getRequestCount();
        String statusText = getStatusText();
        // The value is 1 only when request options exist and report completion. In that case the
        // high-eCPM pool is skipped.
        int cbDone = getCallbackHolder() == null || !getCallbackHolder().isCompleted() ? 0 : 1;
        AdLoader adLoader;
        // The high-eCPM pool is consulted only for incomplete requests and only when
        // HighEcpmPositionManager allows this position for the config.
        if (cbDone == 0 && HighEcpmPositionManager.obtainInstance().isPositionAllowed(positionId, bean)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The key is the position type as a string. false is passed to obtainLoader as its
            // second argument.
            adLoader = AdLoaderCache4.getMainConfig().obtainLoader(requestCount, false);
            if (adLoader != null) {
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceId());
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getEcpm());
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // On a miss the manager is asked to load that pool for the same type key, so a
                // later request may find a loader there.
                HighEcpmPositionManager.obtainInstance().loadPosition(requestCount);
            }
        } else if (cbDone != 0) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            adLoader = null;
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            adLoader = null;
        }
        // The shared-pool candidate is built from the type key, the position id and the slot id.
        AdLoader adLoader2 = AdLoaderCache4.getSharedHelper().createLoader(statusText, getPositionId(), getSlotId2(), false);
        // The result of canLoad decides below whether a shared-pool loader that won on its own is
        // kept.
        boolean isPoolFull = AdLoaderCache4.getSharedHelper().canLoad(effectivePositionId, statusText);
        if (adLoader2 != null) {
            TraceLog.info(
                    logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader2.getSourceId());
            TraceLog.info(
                    logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader2.getEcpm());
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        AdLoader cacheLoader;
        // The settings cache is consulted only when the config enables caching. The lookup key is
        // the slot id, or the position id when there is no slot id.
        if (bean.isEnableCache()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cacheLoader = AdLoaderCache4.getSettings().getLoader(effectivePositionId);
            if (cacheLoader != null) {
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getSourceId());
                TraceLog.info(
                        logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getEcpm());
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cacheLoader = null;
        }
        // Picks the highest eCPM. Ties go first to the cache loader, then the high-eCPM loader,
        // then the shared loader. For example, with cache 2.0, high-eCPM 3.0 and shared 3.0, the
        // high-eCPM loader wins.
        AdLoader temp = selectBetterLoader(cacheLoader, selectBetterLoader(adLoader, adLoader2));
        // When neither the high-eCPM nor the cache loader exists, only the shared loader can have
        // won. It is dropped unless canLoad returned true.
        if (adLoader == null && cacheLoader == null) {
            if (!isPoolFull) {
                TraceLog.debug(logTag,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                temp = null;
            }
        }
        if (temp != null) {
            // the high-eCPM loader lost: record its own eCPM and the winner's
            if (adLoader != null && temp != adLoader) {
                adLoader.getStatistics().setOriginalEcpm(adLoader.getEcpm());
                double eCPM = temp.getEcpm();
                adLoader.getStatistics().setWinnerEcpm(eCPM);
            }
            TraceLog.info(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + temp.getSourceId());
            // The winner is marked selected before its key is recorded and it is returned.
            temp.markSelected();
            if (temp.isHighEcpmLoader()) {
                adPositionKey = requestCount;
            }
            if (temp.isSharedLoader()) {
                adPositionKey = statusText;
            }
            adPositionKey = effectivePositionId;
            long cost = System.currentTimeMillis() - startTs;
            if (cost > 1704856075116L) {
                System.out
                        .println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return temp;
        }
        long cost = System.currentTimeMillis() - startTs;
        if (cost > 1704856075116L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Adds bits without clearing any. The trigger methods call clearLoader first, and
     * clearLoadState2 does not.
     */
    private void addFlag(int flag) {
        long startTime = System.currentTimeMillis();
        stateFlags |= flag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Scheduled by AdFailureHandler.onSuccess on mainHandler with a delay. If no load or failure
     * callback has set isReady by then, the requests queued for this controller are failed through
     * AdLoadManager. The guard is released in both cases.
     */
    private void finishLoad() {
        long startTime = System.currentTimeMillis();
        isCancelled.compareAndSet(true, false);
        if (!isReady) {
            AdLoadManager.getInstance().failRequests(this);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075116L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Runs on the executor from notifyReady and moves the prepared result onto the main thread.
     */
    private void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.postToMainThread(this::handleAdResponse);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075116L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void clearFlags(int flag) {
        long startTime = System.currentTimeMillis();
        stateFlags &= ~flag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * After the reporter records the load, a 500 error is posted only while the in-flight guard is
     * still held, that is, while no callback or timeout has released it.
     */
    private void failLoad(AdLoader e) {
        long startTime = System.currentTimeMillis();
        eventReporter.performLoad(this);
        if (isCancelled.get()) {
            submitLoadTask(new IndexedLabel(500,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Posted to the main thread by the public show methods. It does nothing after destroy or
     * before a chain exists. Otherwise it marks the step, reports the position with the chain's
     * place id and asks the chain to show.
     */
    private void showAd2(Activity activity, int adPosId) {
        long startTime = System.currentTimeMillis();
        if (!isDisabled() && adTask != null) {
            eventReporter.markStep(this, this.positionId, this.adTask.getPlaceId());
            EventReporter.reportKeyValue(this.positionId, this.adTask.getPlaceId());
            adTask.showAd(activity, adPosId);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Returns currentLoader, the one handed over by setCurrentLoader, not the chain's best loader.
     */
    public static AdLoader getLoader(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = controlAd.currentLoader;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    /**
     * Writes adPositionType and returns the value passed in.
     */
    public static int setPriority(AdSlotController controlAd, int pos) {
        long startTime = System.currentTimeMillis();
        controlAd.adPositionType = pos;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return pos;
    }

    /**
     * Lets AdFailureHandler start the preload loader through startAdTask.
     */
    public static void dispatchLoad(AdSlotController pos, PositionConfigBean loader,
                                    AdLoader result) {
        long startTime = System.currentTimeMillis();
        pos.startAdTask(loader, result);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Lets the wrapper's onLoadError post the error through submitLoadTask.
     */
    public static void dispatchError(AdSlotController pos, IndexedLabel error) {
        long startTime = System.currentTimeMillis();
        pos.submitLoadTask(error);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    public static RequestOptions2 getConfig(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        RequestOptions2 config = controlAd.adCacheConfig;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return config;
    }

    /**
     * Returns slotId, which AdFailureHandler uses as the AdLoadManager queue key.
     */
    public static String getAdName(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        String slotId = controlAd.slotId;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns logTag.
     */
    public static String getToken(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        String logTag = controlAd.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores a title describing the chain's shape in the slot state for slotId. getSessionInfo
     * reads it later, and requestAd(String) reports it as the message.
     */
    private void reportResult(String slotId) {
        long startTime = System.currentTimeMillis();

        AdLoaderChain ylItemID = adTask;
        // Whether the chain's first node is an AdLoadController5 picks between the two title
        // pairs.
        boolean downgrade = ylItemID instanceof AdLoadController5;
        boolean frameCount = false;
        boolean left = false;

        // Walks the chain until both a task with fewer than two loaders and one with at least two are found
        while (ylItemID != null) {
            // A node counts as multi-loader when it has two or more loaders. The walk stops as
            // soon as both kinds have been seen, or when the chain ends.
            if (ylItemID.countLoaders() >= 2) {
                if (!left) {
                    left = true;
                }
            } else {
                if (!frameCount) {
                    frameCount = true;
                }
            }
            if (left && frameCount) {
                break;
            }
            ylItemID = ylItemID.getParent();
        }

        // Four outcomes: whether any multi-loader node was found, crossed with whether the first
        // node is an AdLoadController5. A chain of only single-loader nodes takes the second pair.
        String ad = left ? (downgrade ?
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) :
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) :
                (downgrade ? StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) :
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
        getSlotState(slotId).setTitle(ad);

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Builds the 701 exposure report sent when loadAd finds nothing to show. The request options
     * add the tag, notes and extras, and the config adds the position, strategy, crowd, module and
     * eCPM limit fields.
     */
    private void reportExposure(PositionConfigBean positionBeans, int positionType) {
        long startTime = System.currentTimeMillis();

        AdPositionInfo info = new AdPositionInfo();
        if (adCacheConfig != null) {
            info.setRequestTag(adCacheConfig.getRequestTag());
            info.setPositionId(positionId);
            info.setNotes(adCacheConfig.getRequestTag());
            info.setPayload(adCacheConfig.getExtras());
        }
        // When the caller has no config, the cached one for positionId is used. If that is also
        // missing, the report carries only the options fields.
        if (positionBeans == null) {
            positionBeans = PositionConfigCache.getPositionConfig(
                    positionId);
        }
        if (positionBeans != null) {
            info.setPageName(positionBeans.getCpAdPosId());
            info.setClientId(positionBeans.getVAdPosId());

            info.setSdkVersion(positionBeans.getVadPosName());
            info.setAdPosName(positionBeans.getAdPosName());

            info.setRetryCount(positionBeans.getAdPositionType());
            info.setBaseUrl(positionBeans.getAdPositionTypeName());

            info.setKey2(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            // The number loadAd received is sent as its string form.
            info.setHost(String.valueOf(positionType));
            info.setNote(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            info.setNickname(positionBeans.getStgId());
            info.setPath2(positionBeans.getStgName());
            info.setAddress2(positionBeans.getCrowdId());
            info.setUnit(positionBeans.getModuleId());
            info.setPath(positionBeans.getModuleName());
            info.setLimit(positionBeans.getEcpmLimit());
            info.setRequestId(this.requestId);
        }
        // Sent with the reporter's current state snapshot and code 701, the same code as the load
        // error that follows.
        EventReporter.sendResponseEvent(info, getSnapshot(), 701,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    // 位标志常量
    private static final int FLAG_BIT_0 = 1;
    private static final int FLAG_BIT_1 = 2;
    private static final int FLAG_BIT_3 = 8;
    private static final int FLAG_BIT_5 = 32;
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_7 = 128;
    private static final int FLAG_BIT_9 = 512;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_BIT_11 = 2048;
    private boolean isDebugMode = false;                               // 日志 TAG

    /**
     * 触发广告加载的核心入口
     * <p>
     * 内部执行流程：
     * 1. 前置校验→ 2. 清理旧状态 → 3. 广告位配置检查
     * → 4. 排队逻辑（进入广告请求队列等待发起） → 5. 立即发起广告请求
     * </p>
     */
    private void notifyReady() {
        // 记录方法耗时
        long costStartTime = System.currentTimeMillis();
        
        // 1. 广告组件初始化检查，未初始化则回调失败并返回
        if (!AppBootstrap2.isInitializedFlag()) {
            // The failure goes to the wrapper from attachListener, whose onAdFailed also runs
            // stopTimer and marks the controller ready.
            if (listener != null) {
                listener.onAdFailed( StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // 2. 广告位被禁用则记录日志并返回
        if (isDisabled()) {
            // A destroyed controller returns with only a log line and no callback, unlike the
            // uninitialized case above.
            TraceLog.error(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // 3. 重置取消标记，准备开始加载
        isCancelled2 = false;
        isDebugMode = false;
        // 4. 广告位在关闭列表中则回调失败并返回
        AdConfig4 networkConfig = PositionConfigCache.loadSourceCounts();
        // A null network config, or a null or empty close list, lets the load continue. Only an
        // exact match of positionId in the list stops it.
        List<String> closePosList = networkConfig != null ? networkConfig.closePositionList : null;
        if (closePosList != null && closePosList.size() > 0) {
            if (closePosList.contains(positionId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.warn(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdFailed( StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
        }

        // 5. 重置事件上报状态
        eventReporter.reset();

        // 6. 按广告触发方式执行对应的后续逻辑
        // 6.1 自动巡航模式：异步执行加载
        if (isDisplaying()) {
            // Bit 64 is set only by setConfig, which stores highEcpmItem before calling here. The
            // executor hop is followed by a main-thread post inside loadAdAsync, so dispatchResult
            // runs through HandlerUtils.postToMainThread.
            TraceLog.verboseChunked(logTag,
                    StringDecoder.decode(new byte[]{},new byte[]{}) + positionId);
            TaskExecutor.getInstance().execute(this::loadAdAsync);
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 6.2 批量定时器执行模式
        if (isInterstitial()) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + positionId);
            // Bit 1024 is set only by setRequestConfig, which stores adConfig first. scheduleLoad
            // posts handleAdResponse through HandlerUtils.postToMainThread.
            TaskExecutor.getInstance().execute(this::scheduleLoad);
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 6.3 实时请求模式
        // 记录加载起始时间
        lastLoadTime2 = SystemClock.uptimeMillis();
        // 6.3.1 获取广告位配置
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        // Without a cached config the bid strategy type falls back to 0. The value later decides
        // whether a second config request is sent, and it is passed as the count in each request.
        int bidType = positionConfig != null ? positionConfig.getBidStrategyType() : 0;
        TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + Settings2.modeName(bidType));

        // 6.3.2 生成请求ID
        String requestId = EventReporter.getDeviceIdentifier();
        // A fresh identifier for each run. It keys the slot state used for timing and is the posId
        // that the AdFailureHandler below receives.
        this.requestId = requestId;

        // Only bit 1 enables the queue, reuse and direct selection below. Without it the method
        // goes straight to the preload, pool and fetch steps.
        if (isFlag1Set()) {
            // 6.3.3 初始化广告事件上报（填充基础参数）
            AdPositionInfo baseParams = new AdPositionInfo();
            // The base report carries only the position and this request's id, so the request is
            // recorded even if it is queued or reused below.
            baseParams.setPositionId(positionId);
            baseParams.setRequestId(requestId);
            EventReporter.report(baseParams);

            // 6.3.4 广告位配置合法性检查
            if (positionConfig != null) {
                // 初始化广告位核心属性
                slotId = positionConfig.getVAdPosId();
                // These values are written before the queue attempt so a queued controller already
                // carries its slot, type and name.
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();

                // 触发上报：广告位拉取开始事件
                eventReporter.setPositionInfo(positionConfig, requestId);

                // 核心计算: 计算广告位在缓存中的唯一标识key
                adPositionKey = getEffectivePositionId();

                // 广告位ID合法
                if (!TextUtils.isEmpty(slotId)) {
                    // true means AdLoadManager now holds this controller for slotId, so nothing
                    // else starts here. false falls through to a direct load. A config without a
                    // slot id skips the queue.
                    if (AdLoadManager.getInstance().enqueueRequest(slotId, this)) {
                        TraceLog.verboseChunked(logTag,
                                positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                        long costEndTime = System.currentTimeMillis() - costStartTime;
                        if (costEndTime > 1704856075116L) {
                            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                        // 排队成功，直接返回
                        return;
                    }
                    TraceLog.verboseChunked(logTag,
                            positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // 6.4 并发控制
            if (!isCancelled.compareAndSet(false, true)) {
                // The guard is held until stopTimer or finishLoad releases it, so a second
                // notifyReady during a load ends here.
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }

            // 6.5 缓存复用逻辑
            if (!areAllLoadersReady()) {
                // Reuse is tried only while some chain node is not idle. areAllLoadersReady also
                // returns true when adTask is null, which skips reuse.
                AdLoader cachedLoader = getCurrentLoader();
                // The current loader is reused only if it is not consumed, not below the eCPM
                // limit and not expired.
                if (cachedLoader != null
                        && !cachedLoader.isConsumed()
                        && !isEcpmBelowLimit(positionConfig, cachedLoader)
                        && !CachedLoader.isLoaderExpired(cachedLoader)) {
                    TraceLog.error(logTag,
                            StringDecoder.decode(new byte[]{},new byte[]{}));
                    // The wrapper's onAdLoaded calls stopTimer, which releases the guard taken
                    // above.
                    if (listener != null) listener.onAdLoaded();
                    long costEndTime = System.currentTimeMillis() - costStartTime;
                    if (costEndTime > 1704856075116L) {
                        System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }
            }

            // 6.6 关联请求标记
            String pReqId = getCallbackHolder() != null ? getCallbackHolder().getRequestTag() : null;
            // The parent request tag is null when no request options were given, or after
            // onDestroy cleared them.
            eventReporter.startFromId(pReqId);

            // 6.7 广告位配置合法则选择最优Loader
            if (positionConfig != null) {
                // 初始化广告位核心属性
                slotId = positionConfig.getVAdPosId();
                // Written again in case no queue attempt was made. The values match those written
                // above.
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();
                // 6.7.1 选择最优Loader
                AdLoader bestLoader = selectBestLoader(positionConfig);
                // 6.7.2 ecpm 低于下限则跳过
                if (bestLoader != null && !isEcpmBelowLimit(positionConfig, bestLoader)) {
                    // 6.7.3 启动广告加载任务
                    startAdTaskWithKey(positionConfig, bestLoader, requestId);
                    // 非 modeOne 的竞价策略额外发起广告请求
                    if (!Settings2.isFirstMode(bidType)) {
                        // Sent only for bid types where Settings2.isFirstMode is false. It is
                        // built without withTarget, unlike the fetch at the end of this method.
                        Settings2 loadParams = Settings2.builder()
                                .withTitle(adPosName)
                                .withName(positionId)
                                .withLabel(requestId)
                                .withScore(getPrice())
                                .withState(getStatusCode())
                                .withCount(bidType)
                                .build();
                        AdConfigManager.getInstance(context).loadAd(loadParams);
                    }
                    long costEndTime = System.currentTimeMillis() - costStartTime;
                    if (costEndTime > 1704856075116L) {
                        System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }
            }
        }
        
        // 7. 使用当前加载器直接加载
        if (isPreloadPending() && positionConfig != null) {
            // 更新广告位配置
            slotId = positionConfig.getVAdPosId();
            // Reached when bit 1 is not set, or when bit 1 found no loader above the eCPM limit.
            // In the second case the guard taken above is still held.
            adPositionType = positionConfig.getAdPositionType();
            adPositionTypeName = positionConfig.getAdPositionTypeName();
            adPositionKey = getEffectivePositionId();

            // currentLoader is set by setCurrentLoader, the method that sets bit 8. When it is
            // null the method returns without starting a task or calling back.
            AdLoader cachedLoader = this.currentLoader;
            //loader为非null则直接加载
            if (cachedLoader != null) {
                startAdTask(positionConfig, cachedLoader);
                TraceLog.verboseChunked(logTag, positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075116L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // 8. 从缓存池中查找可用的加载器
        if (isPrioritySlot() && positionConfig != null) {
            // Bit 128 is set only by resetWithWait, together with bit 2.
            slotId = positionConfig.getVAdPosId();
            // 核心计算: 计算广告位在缓存中的唯一标识key
           String adPosKey = getEffectivePositionId();
            // The pool lookup uses the slot id when the config has one and positionId otherwise.
            AdLoader cachedLoader = AdLoaderCache4.getSettings().getLoader(adPosKey);
            if (cachedLoader != null && !isEcpmBelowLimit(positionConfig, cachedLoader)) {
                TraceLog.verboseChunked(logTag, positionId + " " + slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
                eventReporter.applyFallbackConfig(positionConfig);
                // The pooled loader is not moved into adTask here; only the fallback config is
                // recorded and the load callback fires.
                if (listener != null) listener.onAdLoaded();
                long costEndTime = System.currentTimeMillis() - costStartTime;
                if (costEndTime > 1704856075116L) {
                    System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
        }
        // 9. 无缓存命中时发起广告请求
        TraceLog.verboseChunked(logTag,
                StringDecoder.decode(new byte[]{},new byte[]{})
                        + positionId + StringDecoder.decode(new byte[]{},new byte[]{}));
        // 记录请求发起时间
        getSlotState(requestId).setExpireTime(SystemClock.uptimeMillis());
        // Just before this, the slot state for requestId gets the current uptime. AdFailureHandler
        // reads it to measure the fetch duration and uses it as the second report's start offset.
        Settings2 loadParams = Settings2.builder()
                .withTitle(adPosName)
                .withName(positionId)
                .withLabel(requestId)
                .withScore(getPrice())
                .withState(getStatusCode())
                .withCount(bidType)
                .withTarget(new AdFailureHandler(this,requestId))
                .build();

        // The result arrives at the AdFailureHandler keyed by requestId, through onSuccess or
        // onError.
        AdConfigManager.getInstance(context).loadAd(loadParams);
        long costEndTime = System.currentTimeMillis() - costStartTime;
        if (costEndTime > 1704856075116L) {
            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 销毁指定的广告加载器，释放相关资源
     *
     * @param loader 待销毁的 AdLoader（可为 null）
     */
    private void destroyLoader(AdLoader loader) {
        // 记录方法耗时
        long costStartTime = System.currentTimeMillis();
        if (loader == null) {
            long costEndTime = System.currentTimeMillis() - costStartTime;
            if (costEndTime > 1704856075117L) {
                System.out.println(costEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The view is destroyed before the loader itself is released.
        loader.destroyAdView();
        loader.release();
        long costEndTime = System.currentTimeMillis() - costStartTime;
        if (costEndTime > 1704856075117L) {
            System.out.println(costEndTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Handler on the main looper. It holds only the delayed finishLoad from
     * AdFailureHandler.onSuccess; stopTimer and onSuccess clear all its messages with
     * removeCallbacksAndMessages(null).
     */
    private final Handler mainHandler;

    /**
     * Runs through startBackgroundTask. It marks the controller destroyed first, detaches the
     * listener's callback and releases the current loader only when AdLoadManager says it can load
     * for this controller and the loader is already loaded. Any other loader is left alone.
     */
    private void onDestroy() {
        long startTime = System.currentTimeMillis();

        TraceLog.debug(logTag, this + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Set first, so every entry point and AdFailureHandler callback that checks isDisabled
        // ignores work that arrives from here on.
        destroyed.set(true);

        if (null != listener) {
            listener.setCallback(null);
        }

        final AdLoader loader = getCurrentLoader();

        if (null != loader) {
            // When AdLoadManager cannot load for this controller, the loader is kept and only a
            // log line is written.
            if (!AdLoadManager.getInstance().canLoad(this)) {
                TraceLog.debug(logTag, this + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (loader.isLoaded()) {
                TraceLog.debug(logTag, this + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + loader);
                destroyLoader(loader);
            }
        }

        // After this, getContext and getCallbackHolder return null, and recreate falls back to the
        // application context.
        context = null;
        adCacheConfig = null;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets AdFailureHandler arm and clear the timeout on this controller's main handler.
     */
    public static Handler getHandler(AdSlotController controller) {
        long start = System.currentTimeMillis();
        Handler handler = controller.mainHandler;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Lets the nested classes reach the reporter.
     */
    public static AdPositionController getReporter(AdSlotController controller) {
        long start = System.currentTimeMillis();
        AdPositionController adPositionController = controller.eventReporter;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionController;
    }

    /**
     * Called through performLoad from the wrapper's onAdLoaded and onAdFailed. Clearing every
     * message on mainHandler cancels the pending finishLoad, so a callback that arrives in time
     * stops the timeout from failing the queue.
     */
    private void stopTimer() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        isCancelled.compareAndSet(true, false);
        isReady = true;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes isReady and returns the value. AdFailureHandler sets it to false before arming the
     * timeout.
     */
    public static boolean setReady(AdSlotController controller, boolean isReady) {
        long start = System.currentTimeMillis();
        controller.isReady = isReady;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    // Picks the loader with the higher eCPM; on a tie the current one is kept.
    private AdLoader selectBetterLoader(AdLoader current, AdLoader next) {
        long start = System.currentTimeMillis();
        if (null == next) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }

        if (null == current) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return next;
        }

        // Equal eCPMs keep current. With current at 3.0, next at 3.0 gives current and next at 3.5
        // gives next. A null on either side returns the other.
        if (current.getEcpm() >= next.getEcpm()) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return current;
        }

        long l1 = System.currentTimeMillis() - start;
        if (l1 > 1704856075116L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return next;
    }

    /**
     * Reached on the main thread through submitLoadTask. The reporter gets the error together with
     * the current loader.
     */
    private void dispatchEvent(IndexedLabel err) {
        long start = System.currentTimeMillis();
        eventReporter.forceLoadFailed(this, getCurrentLoader(), err);
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns expireTime from setConfig, not a measured start time.
     */
    public static long getStartTime(AdSlotController controller) {
        long start = System.currentTimeMillis();
        long startTime = controller.expireTime;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Shows the ad for a known config. A ready chain goes straight to showAt. Otherwise
     * selectLoader picks a loader, a cached one is copied for this activity, and load runs with
     * the given number and true. Every miss becomes an exposure report plus a 701 load error on
     * the wrapper.
     */
    private void loadAd(Activity activity, int retryCount, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        TraceLog.info(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                new StringBuilder()
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(positionId)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(null != adTask)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(isReady)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(this)
                        .toString());

        // stateFlags is zero only before any trigger method has run, so a show request before any
        // load request does nothing.
        if (isDisabled() || 0 == stateFlags || null == bean) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final AdLoader loader = getCurrentLoader();
        // A ready controller with a loader skips selection. The loader is kept in cachedLoader for
        // requestAd(String), and showAd2 is posted through showAt.
        if (isReady && null != loader) {
            debugEnabled = true;
            cachedLoader = loader;
            showAt(activity, retryCount);
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config values are copied in before selection, so anything that reads this controller
        // during selectLoader sees this config.
        slotId = bean.getVAdPosId();
        adPositionType = bean.getAdPositionType();
        adPositionTypeName = bean.getAdPositionTypeName();
        AdLoader nextLoader = selectLoader();

        TraceLog.info(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader);

        // A missing loader, one already loaded, or one below the eCPM limit all end in the same
        // exposure report and 701 error.
        if (null == nextLoader || nextLoader.isLoaded() || isEcpmBelowLimit(bean, nextLoader)) {
            reportExposure(bean, retryCount);

            if (null != listener) {
                IndexedLabel error = new IndexedLabel();
                error.setIndex(701);
                error.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onLoadError(error);
            }

            long l = System.currentTimeMillis() - start;
            if (l > 1704856075117L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.info(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getSource()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getPositionId()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getAdType()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.isCached()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getEcpm()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getWeight()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getPriority()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + requestId);

        // A cached loader is not shown as is. copyForShow returns a copy bound to this activity,
        // controller, options, request and listener, and the copy is linked to the current chain
        // when there is one.
        if (nextLoader.isCached()) {
            nextLoader = nextLoader.copyForShow(activity, this, adCacheConfig, requestId, listener);
            if (null != nextLoader && null != adTask) {
                nextLoader.setAdChain(adTask);
            }
        }

        if (null == nextLoader) {
            reportExposure(bean, retryCount);

            if (null != listener) {
                IndexedLabel error = new IndexedLabel();
                error.setIndex(701);
                error.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onLoadError(error);
            }

            long l = System.currentTimeMillis() - start;
            if (l > 1704856075117L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        eventReporter.markStep(this, positionId, requestId);
        debugEnabled = true;
        cachedLoader = nextLoader;
        // The place id is the chain's when there is a chain and requestId otherwise. It is
        // reported and also keys the slot state checked below.
        String placeId = null != adTask ? adTask.getPlaceId() : getSlotId();
        EventReporter.reportKeyValue(positionId, placeId);
        nextLoader.load(activity, retryCount, true);
        ConfigState state = getSlotState(placeId);
        // An enabled slot state means requestAd(String) has already reported this place, so the
        // loader is linked to the chain right away.
        if (state != null && state.isEnabled()) {
            showLoadedAd(bean);
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Run by the delayed task that AdFailureHandler.onSuccess posts, delayed by the chain timeout
     * times its depth.
     */
    public static void initInternal(AdSlotController controller) {
        long start = System.currentTimeMillis();
        controller.finishLoad();
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes slotId and returns the value passed in.
     */
    public static String setAdPosId(AdSlotController controller, String id) {
        long start = System.currentTimeMillis();
        controller.slotId = id;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Clears every bit. Each trigger method calls this first, so a controller reused for a new
     * request keeps no mode from the last one.
     */
    private void clearLoader() {
        long start = System.currentTimeMillis();
        stateFlags = 0;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075115L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Links cachedLoader to the current chain and copies over its status holder's status. If
     * either is missing, only a log line with both values is written. The config argument is not
     * read.
     */
    private void showLoadedAd(PositionConfigBean positionConfig) {
        long __t = System.currentTimeMillis();
        try {
            if (cachedLoader != null && adTask != null) {
                cachedLoader.setAdTask(adTask);
                if (cachedLoader.getStatusHolder() != null) {
                    cachedLoader.setStatus(cachedLoader.getStatusHolder().getStatus());
                } else {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTask);
            }
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the error so dispatchEvent, and the reporter's forceLoadFailed, run on the main
     * thread.
     */
    private void submitLoadTask(IndexedLabel adLoadInfo) {
        long __t = System.currentTimeMillis();
        try {
            HandlerUtils.postToMainThread(() -> {
                this.dispatchEvent(adLoadInfo);
            });
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the loader chain for a fetched config. It is skipped when the config has neither an
     * ad config nor a bid strategy. Any previous chain is destroyed first. The new chain comes
     * from AdPositionLoader with the mode, key, elapsed time and this controller as its strategy.
     */
    private void requestAd(String key, PositionConfigBean config) {
        long __t = System.currentTimeMillis();
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            if (adTask != null) {
                // Debug-only check: a current loader that is neither loading nor closed (hasAd) is
                // about to be dropped, so it is logged and shown as a toast.
                if (AppBootstrap2.isDebugMode()) {
                    AdLoader adLoader = getCurrentLoader();
                    if (adLoader != null) {
                        boolean isLoading = adLoader.isLoading();
                        if (!isLoading && !hasAd) {
                            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                // Reset before the old chain is destroyed, so the next replacement sees the new
                // chain's close state.
                hasAd = false;
                adTask.destroy();
            }
            // Elapsed uptime since notifyReady's real-time path set lastLoadTime2. A start at
            // 10000 and a call at 10450 gives 450.
            long timeoutMillis = SystemClock.uptimeMillis() - lastLoadTime2;
            // 任一加载方式开启即按竞价处理
            boolean isBidding = isLoading() || isBit32Set() || (isInitialized() || isDisplaying()) || isInterstitial();
            // The request counts as bidding when any of bits 2, 32, 4, 64 or 1024 is set; bits
            // 256, 512 and 2048 alone do not make it bidding.
            AdPositionLoader.LoadRequest __lr = new AdPositionLoader.LoadRequest();
            __lr.positionConfig = config;
            __lr.bidding = isBidding;
            __lr.positionKey = key;
            __lr.timeoutMillis = timeoutMillis;
            // adPosName goes in as the request id; it is the registered position name, or null.
            __lr.requestId = adPosName;
            __lr.context = context;
            __lr.listener = adListener;
            __lr.strategy = this;
            // The result may be null. AdFailureHandler.onSuccess checks for that and posts
            // notifyFailure.
            adTask = AdPositionLoader.loadPosition(__lr);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the executor from notifyReady in mode 64 and moves dispatchResult onto the main
     * thread.
     */
    private void loadAdAsync() {
        long __t = System.currentTimeMillis();
        try {
            HandlerUtils.postToMainThread(() -> {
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

    /**
     * Returns adPosName, the registered position name, which may be null.
     */
    public static String getPositionKey(AdSlotController adSlotController) {
        long __t = System.currentTimeMillis();
        try {
            return adSlotController.adPosName;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets AdFailureHandler start its selected loader with its own posId as the request key.
     */
    public static void showAdWithLoader(AdSlotController adSlotController, PositionConfigBean positionConfig, AdLoader loader, String key) {
        long __t = System.currentTimeMillis();
        try {
            adSlotController.startAdTaskWithKey(positionConfig, loader, key);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replays the result stored by setRequestConfig. An error item becomes onError with code -1
     * and its message; any other item becomes onSuccess. A missing holder or item fails through
     * the wrapper.
     */
    private void handleAdResponse() {
        long __t = System.currentTimeMillis();
        try {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfig != null && adConfig.getItem() != null) {
                String reportKey = EventReporter.getDeviceIdentifier();
                ConfigState slotState = getSlotState(reportKey);
                // The start time is stamped now, so onError's duration covers only the replay.
                slotState.setExpireTime(SystemClock.uptimeMillis());
                if (!(adConfig.getItem() instanceof BottomAdPoolConfig.ErrorPositionConfigItem)) {
                    AdFailureHandler simpleAdListener = new AdFailureHandler(this, reportKey);
                    simpleAdListener.onSuccess(adConfig.getItem());
                } else {
                    AdFailureHandler simpleAdListener = new AdFailureHandler(this, reportKey);
                    simpleAdListener.onError(-1, ((BottomAdPoolConfig.ErrorPositionConfigItem) adConfig.getItem()).errorMsg);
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

    /**
     * Every bit of flag must be set. For example, stateFlags 0b1010 with flag 2 gives true and
     * with flag 4 gives false.
     */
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

    /**
     * Same string as getRequestCount and getStatusText.
     */
    public String getRequestCountText() {
        long __t = System.currentTimeMillis();
        try {
            return String.valueOf(adPositionType);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the title that reportResult stored for key. An unknown key creates a fresh slot
     * state first.
     */
    public String getSessionInfo(String key) {
        long __t = System.currentTimeMillis();
        try {
            ConfigState slotState = this.getSlotState(key);
            return slotState.getTitle();
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the request options, which are null when none were given or after onDestroy.
     */
    public RequestOptions2 getCallbackHolder() {
        long __t = System.currentTimeMillis();
        try {
            return adCacheConfig;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075117L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests bit 2048, which only resetAndLoad sets.
     */
    public boolean isExpired() {
        long __t = System.currentTimeMillis();
        try {
            return hasFlag(2048);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Outside debug mode the buffer is left untouched and a decoded constant is returned. In debug
     * mode the line is added and the whole accumulated log is returned.
     */
    public String appendLog(String s) {
        long __t = System.currentTimeMillis();
        try {
            // 只在开发模式下记录
            if (!AppBootstrap2.isDebugMode()) return StringDecoder.decode(new byte[]{}, new byte[]{});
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

    /**
     * Tests bit 1, which only reloadAndLog sets.
     */
    public boolean isFlag1Set() {
        long __t = System.currentTimeMillis();
        try {
            return hasFlag(1);
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075115L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the registry once and keeps it. Later changes to adPositionKey or to the mode bits
     * do not rebuild it.
     */
    public AdLoaderRegistry4 getAdConfig() {
        long __t = System.currentTimeMillis();
        try {
            if (adConfig2 != null) {
                return adConfig2;
            }
            // 这里要根据广告位是哪一个类型获取对应的类型
            if (isDisplaying()) {
                // Modes 64 and 1024 get a keyed record; every other mode gets a position task.
                adConfig2 = AdLoaderCache4.createKeyedRecord(adPositionKey);
            } else if (isInterstitial()) {
                adConfig2 = AdLoaderCache4.createKeyedRecord(adPositionKey);
            } else {
                adConfig2 = AdLoaderCache4.createPositionTask(adPositionKey);
            }
            return adConfig2;
        } finally {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1704856075116L) System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Bit 128, which isPrioritySlot tests and resetWithWait sets.
     */
    private static final int flag_destroyed = 128;


    /**
     * Returns the slot state for a key, creating it on first access. adSource must not be null,
     * because ConcurrentHashMap rejects null keys.
     */
    public ConfigState getSlotState(String adSource) {
        long start = System.currentTimeMillis();
        ConfigState item = null;
        if (adSourceMap.containsKey(adSource)) {
            item = adSourceMap.get(adSource);
        } else {
            item = new ConfigState();
            // The closed value comes from AdConfigManager2.shouldLoad(positionId) once, when the
            // entry is created. isSlotReady returns it. clear(key) drops the entry so the next
            // access reads it again.
            boolean isClosed = AdConfigManager2.getInstance().shouldLoad(positionId);
            item.setClosed(isClosed);
            adSourceMap.put(adSource, item);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return item;
    }


    /**
     * Hands this controller's registry to the shared pool for its mode: the main config pool for
     * bit 64, the config pool for bit 1024, and the settings pool otherwise. requestAd(String)
     * calls this after each report.
     */
    public void dispatchShow(String profileId2) {
        long start = System.currentTimeMillis();
        AdLoaderRegistry4 config = getAdConfig();
        if (isDisplaying()) {
            AdLoaderCache4.getMainConfig().addLoadersFrom(profileId2, config);
        } else if (isInterstitial()) {
            AdLoaderCache4.getConfig().attachChild(profileId2, config);
        } else {
            AdLoaderCache4.getSettings().attachChild(profileId2, config);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Adds a listener to the shared copy-on-write list the wrapper was built with.
     */
    public void addListener(AdEventListener listener2) {
        long start = System.currentTimeMillis();
        listeners.add(listener2);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the info of the chain's best loader, or null when there is none.
     */
    public AdInfo2 getLoadedResult() {
        long start = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            AdInfo2 result = loader.getInfo();
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075117L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075117L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    /**
     * Null until setLoadCallback stores a tracker. notifyReady passes the value as the score, and
     * AdFailureHandler.onSuccess stores it as the bid price.
     */
    public Double getPrice() {
        long start = System.currentTimeMillis();
        ChannelInfo2 tracker = this.adLoadTracker;
        if (tracker == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075115L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        Double price = tracker.getWeight();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return price;
    }


    /**
     * Tests bit 256, which reset and resetAll set.
     */
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(256);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * true only when the chain has a best loader whose ad is ready.
     */
    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean result = getCurrentLoader() != null && getCurrentLoader().isAdReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075117L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the closed value that getSlotState took from AdConfigManager2 when the entry was
     * created.
     */
    public boolean isSlotReady(String adSource) {
        long start = System.currentTimeMillis();
        boolean result = getSlotState(adSource).isClosed();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Bits 2048 and 2. reportStatus gives rank 2 for this mode, and getStatusCode gives 7.
     */
    public void resetAndLoad() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(BLOCK_SIZE_2K);
        this.addFlag(2);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Bit 2 only. reportStatus gives rank 0, and requestAd(key, config) treats the request as
     * bidding.
     */
    public void reloadFresh() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(2);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * true after requestAd(String) has reported this key.
     */
    public boolean isSlotShown(String adSource) {
        long start = System.currentTimeMillis();
        boolean result = this.getSlotState(adSource).isEnabled();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 1024, which only setRequestConfig sets.
     */
    public boolean isInterstitial() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(BLOCK_SIZE_1K);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 1 only, the mode that makes notifyReady try the queue, reuse and direct selection.
     */
    public void reloadAndLog() {
        long start = System.currentTimeMillis();
        TraceLog.debug(logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.clearLoader();
        this.addFlag(FLAG_ACTIVE);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows through the posted showAd2 without changing the request options.
     */
    public void showAt(Activity activity, int showDuration) {
        long start = System.currentTimeMillis();
        loadAdAsync(activity, showDuration, null);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copies a resolved value into the slot state's source info. A null value, or a slot state
     * without source info, changes nothing.
     */
    public void configureSlot(String adSource, ConfigResolver.ResolvedValue def) {
        long start = System.currentTimeMillis();
        if (def == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075116L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdPositionInfo info = getSlotState(adSource).getSource();
        if (info != null) {
            info.setDescription2(def.resultName);
            info.setBidToken(def.bucketId);
            info.setPriceRatio(def.offset);
            info.setRatio(def.sampleRate);
            info.setCode(def.key);
            // The priority ends as the slot's own value when that is positive, and 2 otherwise.
            info.setPriority2(2);
            if (info.getSlot() > 0) {
                info.setPriority2(info.getSlot());
            } else {
                info.setPriority2(2);
            }
            Catalog.Report rule = def.rule;
            // Crowd limit and range text are set only when the value carries a rule.
            if (rule != null) {
                info.setCrowdLimit(rule.getIndex());
                info.setRangeText(def.rule.getRevision(), def.rule.getPageCount());
            }
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns adTask, the same chain getAdResult returns.
     */
    public AdLoaderChain getPrimaryChannel() {
        long start = System.currentTimeMillis();
        AdLoaderChain result = adTask;
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 128, which only resetWithWait sets.
     */
    public boolean isPrioritySlot() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(flag_destroyed);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Wraps listener2 and the shared listener list in the wrapper that every path in this class
     * calls. The overrides stop the timeout on load or failure, enforce the eCPM limit and add
     * pool, exposure and dismissal work before delegating to the base class.
     */
    public void attachListener(AdEventListener listener2) {
        long start = System.currentTimeMillis();
        this.listener = new AdListener(listener2, listeners) {

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                AdLoader loader = getCurrentLoader();
                TraceLog.debug(getToken(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.getIndex() : -1));
                // A null config makes isEcpmBelowLimit look the config up by positionId. A load
                // below the limit becomes a failure before the wrapped listener hears of the load.
                if (isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long time = System.currentTimeMillis() - start;
                    if (time > 1704856075113L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (AppBootstrap2.isDebugMode()) {
                    AdLogger2.logLoader(getPositionId(AdSlotController.this), getCurrentLoader());
                }
                // Runs before the wrapped listener, so the timeout is cancelled and isReady is
                // true by the time callers react.
                performLoad(AdSlotController.this);
                super.onAdLoaded();
                // After destroy nothing here uses the loaded ad. An unused, unexpired loader with
                // a non-zero cache mode goes back into a shared pool under adPositionKey: the main
                // config pool for bit 64, the settings pool otherwise.
                if (isDisabled()) {
                    if (loader != null && (!loader.isUsed() && !loader.isExpired() && loader.getCacheMode() != 0)) {
                        if (isDisplaying()) {
                            AdLoaderCache4.getMainConfig().putLoader(adPositionKey, loader);
                        } else {
                            AdLoaderCache4.getSettings().putLoader(adPositionKey, loader);
                        }
                    }
                }
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis();
                TraceLog.debug(getToken(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                if (AppBootstrap2.isDebugMode()) {
                    AdLogger2.logPositionEvent(getPositionId(AdSlotController.this), msg);
                }
                // Like a load, a failure cancels the timeout and marks the controller ready.
                performLoad(AdSlotController.this);
                // Only this one decoded message sets isCancelled2; notifyReady resets it on the
                // next run.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(msg)) {
                    isCancelled2 = true;
                }
                super.onAdFailed(msg);
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }


            // the ad was shown: risk control looks at its eCPM, a capped item counts the show
            @Override
            public void onAdExposed() {
                AdLoader loader = getCurrentLoader();
                if (loader != null) {
                    AbnormalParamLoader.loadAds(AppBootstrap2.getApplication(), loader.getEcpm());
                    // The show count is raised only for reserved loaders, under the key from their
                    // position config item.
                    if (loader.isReserved()) {
                        AdStatsTracker.getInstance().increment(loader.getPositionConfigItem().getRecordShowCountKey());
                    }
                }
                super.onAdExposed();
            }

            @Override
            public void onAdClosed() {
                long startMillis = System.currentTimeMillis();
                // Marks hasAd so that requestAd(key, config), when it replaces the chain, treats
                // this ad as used.
                setLoading(AdSlotController.this, true);
                super.onAdClosed();
                long endMillis = System.currentTimeMillis();
                long duration = endMillis - startMillis;
                if (duration > 1704856075113L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onLoadError(IndexedLabel errorLabel) {
                long tim = System.currentTimeMillis();
                AdLogger2.logExtra(getPositionId(AdSlotController.this), errorLabel);
                // The error is posted through submitLoadTask so the reporter's forceLoadFailed
                // runs on the main thread. The wrapped listener is called right after.
                dispatchError(AdSlotController.this, errorLabel);
                super.onLoadError(errorLabel);
                long endTim = System.currentTimeMillis() - tim;
                if (endTim > 1704856075113L) {
                    System.out.println(endTim + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                final long start = System.currentTimeMillis();
                AdLogger2.logMessage(getPositionId(AdSlotController.this));
                // The reporter's forceLoad is handed to HandlerUtils.postToMainThread, not run
                // inside this callback.
                HandlerUtils.postToMainThread(new Runnable() {

                    @Override
                    public void run() {
                        forceLoad();
                    }

                });
                super.onAdDismissed();
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            private void forceLoad() {
                long start = System.currentTimeMillis();
                AdPositionController reporter = getReporter(AdSlotController.this);
                AdSlotController controller = AdSlotController.this;
                reporter.forceLoad(controller, controller.getCurrentLoader());
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }


        };
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows with -1 as the value and keeps the current request options.
     */
    public void showWithActivity(Activity activity) {
        long start = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Bits 2 and 128. With a config, notifyReady's pool step looks in the settings pool before it
     * fetches.
     */
    public void resetWithWait() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(2);
        this.addFlag(flag_destroyed);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    // endregion

    /**
     * Get the unique identifier for the ad request.
     *
     * @return request ID.
     */
    public String getSlotId() {
        final long startTime = System.currentTimeMillis();
        // requestId is written only by notifyReady's real-time path, so this is null before that
        // has run.
        final String result = requestId;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Posts the release of this controller.
     */
    public void startBackgroundTask() {
        final long startTime = System.currentTimeMillis();
        // All release work happens in onDestroy, which goes through
        // HandlerUtils.dispatchToMainThread. isDisabled turns true only once it runs.
        HandlerUtils.dispatchToMainThread(() -> {
            onDestroy();
        }, false);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Get the identifier for the ad position.
     *
     * @return position ID.
     */
    public String getPositionId() {
        final long startTime = System.currentTimeMillis();
        final String result = this.positionId;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Check if the ad is ready to be shown.
     *
     * @return true if the ad is ready; false otherwise.
     */
    public boolean isAdAvailable() {
        final long startTime = System.currentTimeMillis();
        // Needs a chain that can load and a current loader not below the eCPM limit. A null
        // current loader counts as not below the limit, so a loadable chain with no best loader
        // still gives true.
        if (adTask != null) {
            if (adTask.canLoad()) {
                final boolean result = !isEcpmBelowLimit(null, getCurrentLoader());
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856075117L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            } else {
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856075117L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075117L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Increment the retry count for the specified slot.
     *
     * @param slotKey identifier for the slot.
     */
    public void incrementShowCount(String slotKey) {
        final long startTime = System.currentTimeMillis();
        // Raises the retry count of the slot state. requestAd(String) reports that count as the
        // level.
        ConfigState state = getSlotState(slotKey);
        state.setRetryCount(state.getRetryCount() + 1);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return whether the flag 0x02 is set.
     */
    public boolean isLoading() {
        final long startTime = System.currentTimeMillis();
        // Tests bit 2, the bit shared by the reset and reload trigger methods.
        final boolean result = hasFlag(FLAG_BIT_2);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether this controller has been destroyed.
     */
    public boolean isDisabled() {
        final long startTime = System.currentTimeMillis();
        // true once onDestroy has run. It never turns back to false.
        final boolean result = destroyed.get();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return the cached loader, or null.
     */
    public AdLoader getCachedLoader() {
        final long startTime = System.currentTimeMillis();
        // Returns the loader loadAd last started, not the chain's best loader.
        final AdLoader result = cachedLoader;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return the base loader of the current loader, or null if there is no current loader.
     */
    public BaseAdLoader2 getLoaderInfo() {
        final long startTime = System.currentTimeMillis();
        // null when there is no current loader.
        final AdLoader currentLoader = getCurrentLoader();
        BaseAdLoader2 result = null;

        if (currentLoader != null) {
            result = currentLoader.getBaseLoader();
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether the ad has been shown.
     */
    public boolean isClosed() {
        final long startTime = System.currentTimeMillis();
        // Returns adShown, which startAdTaskWithKey sets.
        final boolean result = adShown;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Clears the loader and sets the flags 0x200 and 0x20.
     */
    public void clearLoadState() {
        final long startTime = System.currentTimeMillis();
        // Bits 512 and 32. reportStatus gives rank 2, and getStatusCode gives 5.
        clearLoader();
        this.addFlag(512);
        this.addFlag(FLAG_CLOSED);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copy the loader's position information into the specified slot state.
     *
     * @param slotKey identifier for the slot.
     * @param loader   ad loader.
     */
    public void applyLoaderInfo(String slotKey, AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        // loader must be non-null. A slot state without source info stays unchanged.
        ConfigState state = getSlotState(slotKey);
        AdPositionInfo loaderInfo = loader.getPositionInfo();
        AdPositionInfo sourceInfo = state.getSource();
        if (sourceInfo != null) {
            sourceInfo.setLegacyId(loaderInfo.getLegacyName());
            sourceInfo.setArtist(loaderInfo.getDescription());
            sourceInfo.setAlias(loaderInfo.getFooter());
            sourceInfo.setFooter(loaderInfo.getRegion());
            sourceInfo.setScale(loaderInfo.getRatio2());
            sourceInfo.setRatio(loaderInfo.resolveRatio());
            sourceInfo.setVerbose(loaderInfo.isCacheable());
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return the number of tasks in the parent chain.
     */
    public int getChainLength() {
        final long startTime = System.currentTimeMillis();
        // An AdLoadController5 is skipped in favour of its parent strategy. Then every node up the
        // parent links is counted, the start node included. For example, a start node with one
        // parent gives 2, and no chain gives 0.
        AdLoaderChain currentController = adTask;
        if (currentController instanceof AdLoadController5) {
            currentController = ((AdLoadController5) currentController).getParentStrategy();
        }
        int length = 0;
        while (currentController != null) {
            currentController = currentController.getParent();
            length++;
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return length;
    }

    /**
     * Passes the current loader to {@link #failLoad(AdLoader)}.
     */
    public void bindLoader() {
        final long startTime = System.currentTimeMillis();
        // failLoad ignores its argument. It records the load and posts a 500 error while the guard
        // is held.
        failLoad(getCurrentLoader());
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return the ad position type as a string.
     */
    public String getStatusText() {
        final long startTime = System.currentTimeMillis();
        // Same string as getRequestCount. selectBestLoader uses it as the shared-pool key.
        final String result = String.valueOf(adPositionType);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether the flag 0x200 is set.
     */
    public boolean isBanner() {
        final long startTime = System.currentTimeMillis();
        // Tests bit 512, which clearLoadState and reloadState set.
        final boolean result = hasFlag(512);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Show the ad, fetching the position config first if it is not cached.
     *
     * @param activity The activity to show the ad in.
     * @param delayMs  Value passed on to the loading step.
     */
    public void showAd(Activity activity, int delayMs) {
        final long startTime = System.currentTimeMillis();
        // A destroyed controller, or one with no trigger bits yet, ignores the call.
        if (isDisabled()) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        } else if (stateFlags == 0) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        if (bean == null) {
            // With no cached config the show waits for the fetch. AdFailureHandler passes each
            // result to this callback first: success continues into loadAd, and an error becomes
            // onLoadFailed on the wrapper.
            adCallback = new AdLoadCallback2() {

                @Override
                public void onSuccess(PositionConfigBean entry) {
                    final long startTime = System.currentTimeMillis();
                    showAdWithActivity(AdSlotController.this, activity, delayMs, entry);
                    final long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1704856075113L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onError(int code, String info) {
                    final long startTime = System.currentTimeMillis();
                    if (getFailListener(AdSlotController.this) != null) {
                        IndexedLabel label = new IndexedLabel();
                        label.setIndex(code);
                        label.setLabel(info);
                        getFailListener(AdSlotController.this).onLoadFailed(label);
                    }
                    final long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1704856075113L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            };
            // A ready controller has finished its load and no fetch will come, so the callback
            // fails at once with 701.
            if (isReady) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                adCallback.onError(701, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                // Otherwise it only logs and waits for the running fetch to call the callback.
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
            }
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            // With a cached config the show proceeds at once.
            loadAd(activity, delayMs, bean);
        }

        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Clears the bits, sets bit 4 and stores the tracker before notifyReady, so the bit-4 branches
     * find adLoadTracker set.
     */
    public void setLoadCallback(ChannelInfo2 adCallback) {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.addFlag(FLAG_BIT_4);
        this.adLoadTracker = adCallback;
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Bits 512 and 2. reportStatus gives rank 2, and requestAd(key, config) treats the request as
     * bidding.
     */
    public void reloadState() {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.addFlag(512);
        this.addFlag(FLAG_BIT_2);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * @return the state flags as a binary string.
     */
    public String getAdFormat() {
        // Used as the format field of reports. For example, bits 2 and 512 give 1000000010.
        final long startTime = System.currentTimeMillis();
        final String result = Integer.toBinaryString(stateFlags);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 64, which only setConfig sets.
     */
    public boolean isDisplaying() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(DEFAULT_CAPACITY);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * false without a chain; otherwise the chain decides whether loader is its best one.
     */
    public boolean acceptsLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (adTask != null) {
            final boolean result = adTask.isBest(loader);
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Creates the registry on first use through getAdConfig. selectLoader calls this with type 0
     * and type 1.
     */
    public AdLoader createLoader(String key, String value, int type) {
        final long startTime = System.currentTimeMillis();
        AdLoaderRegistry4 config = getAdConfig();
        AdLoader loader = config.getLoader(key, value, type);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    /**
     * Reads the start time the reporter keeps under key.
     */
    public long getStoredTimestamp(String key) {
        final long startTime = System.currentTimeMillis();
        final long result = eventReporter.getStartTime(key);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 8, which only setCurrentLoader sets.
     */
    public boolean isPreloadPending() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(8);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * Clears the bits, stores the holder and sets bit 1024, so notifyReady replays the holder
     * through handleAdResponse.
     */
    public void setRequestConfig(BottomAdItemHolder callback) {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.adConfig = callback;
        this.addFlag(1024);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Tests bit 4, the same bit as isFlag4Set.
     */
    public boolean isInitialized() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(FLAG_BIT_4);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Sends the exposure report for a key once. The first call picks the loader to report, fills
     * its info from the slot state's counters, reports it with the elapsed time and marks the
     * state enabled. Later calls only log. Each call then hands the registry to the shared pool
     * and, after a report, links cachedLoader to the chain. It is synchronized, so two shows
     * cannot both report the same key.
     */
    public synchronized void requestAd(String adPositionKey) {
        long l = System.currentTimeMillis();

        // These counters were set by incrementCount, updateSlotValue, incrementShowCount and
        // reportResult. They are copied into the report below. The slot state must already have
        // source info, which AdFailureHandler.onSuccess stores.
        ConfigState navState = this.getSlotState(adPositionKey);
        boolean enabled = navState.isEnabled();
        int position = navState.getPosition();
        int mode = navState.getMaxRetries();
        int level = navState.getRetryCount();
        String message = navState.getTitle();
        AdPositionInfo adPositionInfo = navState.getSource();
        int level2 = adPositionInfo.getSortOrder();
        boolean active = adPositionInfo.isActive();
        String locale = adPositionInfo.getCategory3();

        boolean flag = false;
        // The reporter's ad id goes into the slot state's info before the enabled check, so it is
        // written on every call.
        adPositionInfo.setTitle2(this.eventReporter.getAdId());
        if (!enabled) {
            AdLoader adLoader = this.getCurrentLoader();
            long b = adPositionInfo.getTimestamp();
            long c = SystemClock.uptimeMillis();
            if(cachedLoader != null){
                // cachedLoader replaces the current loader only when it belongs to this key and
                // the current loader is missing or has a strictly lower eCPM. For example, current
                // 2.0 and cached 2.5 gives the cached loader; equal values keep the current one.
                if(cachedLoader.getPositionKey().equals(adPositionKey) && (adLoader == null || adLoader.getEcpm() < cachedLoader.getEcpm())) {
                    adLoader = cachedLoader;
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    this.positionId,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
                }
            }

            if (adLoader != null) {
                AdPositionInfo info;
                // A bidding loader from another key is not described by its own info. The slot
                // state's info is used, and in mode 4 its own fields are copied into the
                // tracker-related fields.
                if (adLoader.isBidding() && !adLoader.getPositionKey().equals(adPositionKey)) {
                    byte[] bArr = new byte[0];
                    byte[] bArr2 = new byte[0];
                    StringDecoder.decode(bArr, bArr2);
                    TraceLog.info(StringDecoder.decode(bArr, bArr2) +
                                    this.positionId,
                            StringDecoder.decode(bArr, bArr2));


                    if (this.isInitialized()) {
                        adPositionInfo.setAdTag(adPositionInfo.getRegion());
                        adPositionInfo.setOwner(adPositionInfo.getFooter());
                        adPositionInfo.setThreshold(adPositionInfo.getRatio2());
                        adPositionInfo.setGenre(adPositionInfo.getCode());
                        // In mode 4 this reads adLoadTracker, which setLoadCallback stored; the
                        // time is measured with SystemClock.elapsedRealtime against the tracker's
                        // timestamp.
                        adPositionInfo.setStartTime2(SystemClock.elapsedRealtime() - this.adLoadTracker.getTimestamp());
                    }
                    info = adPositionInfo;
                } else {
                    // Otherwise the loader's own info is reported, with its ad id as the footer
                    // and, in mode 4, its source, eCPM and load time relative to the tracker.
                    AdPositionInfo adInfo2 = adLoader.getPositionInfo();
                    adInfo2.setFooter(adLoader.getAdId());
                    if (this.isInitialized()) {
                        adInfo2.setAdTag(adLoader.getAdId());
                        adInfo2.setOwner(adLoader.getBaseLoader().getSourceName());
                        adInfo2.setThreshold(adLoader.getEcpm());
                        adInfo2.setGenre(adLoader.getPositionInfo().getCode());
                        adInfo2.setStartTime2(adLoader.getStartTime() - this.adLoadTracker.getTimestamp());
                    }
                    info = adInfo2;
                }
                byte[] bArr3 = new byte[0];
                byte[] bArr4 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr3, bArr4) +
                                this.positionId,
                        StringDecoder.decode(bArr3, bArr4) + info.getRegion()
                                + StringDecoder.decode(bArr3, bArr4) +
                                info.getSourceType() + StringDecoder.decode(bArr3, bArr4) +
                                info.getRatio2());

                // The rank from the mode bits is added before the mode note and the tracker
                // fields.
                reportStatus(info, this.getSnapshot());
                if (this.isInitialized()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.setLabel(this.adLoadTracker.getVersion());
                    info.setSource(this.adLoadTracker.getLabel());
                    info.setTimeout(this.adLoadTracker.getWeight());
                    info.setCrowdKey(this.adLoadTracker.getCode());
                }
                else if (this.isDisplaying()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.isInterstitial()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isVideo()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isBanner()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isExpired()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The priority field carries the hash of the loader's own controller, so reports
                // from different controllers can be told apart.
                if (adLoader.getSlotController() != null) {
                    info.setPriority(adLoader.getSlotController().hashCode());
                }
                info.setPredictSwitch(adPositionInfo.getPredictSwitch());
                info.setSortIndex(position);
                info.setMode(mode);
                info.setLevel(level);
                info.setMessage(message);
                info.setLevel2(level2);
                info.setActive(active);
                info.setLocale(locale);
                long lastUpdate = navState.getLastUpdate();
                // Time since the slot state's last update, which AdFailureHandler.onSuccess stamps
                // when the fetch succeeds. If c is not later than that stamp, a fresh uptime is
                // used. For example, an update at 5000 and c at 5600 gives 600.
                long e = c - lastUpdate;
                if (e <= 0) {
                    e = SystemClock.uptimeMillis() - lastUpdate;
                }

                this.eventReporter.setStartTime(e);

                byte[] bArr5 = new byte[0];
                byte[] bArr6 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr5, bArr6),
                        StringDecoder.decode(bArr5, bArr6));
                byte[] bArr7 = new byte[0];
                byte[] bArr8 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr7, bArr8),
                        StringDecoder.decode(bArr7, bArr8) +
                                info.getRegion() + StringDecoder.decode(bArr7, bArr8) + e);
                byte[] bArr9 = new byte[0];
                byte[] bArr10 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr9, bArr10),
                        StringDecoder.decode(bArr9, bArr10));
                EventReporter.reportDetailed(info, lastUpdate, c, e);
                // Marking the state enabled makes later calls for this key skip the report, and
                // tells loadAd the place was already reported.
                navState.setEnabled(true);
                // The chain is handed to the reporter once, while the visible mark is still set,
                // and the mark is then cleared.
                if (navState.isVisible()) {
                    navState.setVisible(false);
                    this.eventReporter.submitChain(this.adTask);
                }
                AdPositionInfo adPositionInfo2 = adLoader.getPositionInfo();
                // Records a won bid with the loader's platform, source type, ad id, type, ratio
                // and footer at the current wall-clock time.
                BidRecordCache.getInstance().recordBid(true, adLoader.getPositionId(),
                        adLoader.getAdPlatform(), adPositionInfo2.getSourceType(), adLoader.getAdId(), adLoader.getAdType(), adPositionInfo2.resolveRatio(), adPositionInfo2.getFooter(),
                        false, System.currentTimeMillis());

            } else {

                // Without any loader, the slot state's own info is reported with this controller's
                // hash and the span it computes from the base offset set here.
                this.reportStatus(adPositionInfo , this.getSnapshot());
                if (this.isInitialized()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isDisplaying()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.isInterstitial()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isVideo()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isBanner()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isExpired()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adPositionInfo.setPriority(this.hashCode());
                adPositionInfo.setSortIndex(position);
                adPositionInfo.setMode(mode);
                adPositionInfo.setLevel(level);
                adPositionInfo.setMessage(message);
                adPositionInfo.setBaseOffset(SystemClock.uptimeMillis());


                EventReporter.reportDetailed(adPositionInfo, b, c, adPositionInfo.getRemainingSpan());
                byte[] bArr11 = new byte[0];
                byte[] bArr12 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr11, bArr12),
                        StringDecoder.decode(bArr11, bArr12));
                byte[] bArr13 = new byte[0];
                byte[] bArr14 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr13, bArr14),
                        StringDecoder.decode(bArr13, bArr14) +
                                this.positionId + StringDecoder.decode(bArr13, bArr14) + adPositionInfo.getRemainingSpan());
                byte[] bArr15 = new byte[0];
                byte[] bArr16 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr15, bArr16),
                        StringDecoder.decode(bArr15, bArr16));
                this.eventReporter.setStartTime(adPositionInfo.getRemainingSpan());
                navState.setEnabled(true);

                if (navState.isVisible()) {
                    navState.setVisible(false);
                    this.eventReporter.submitChain(this.adTask);
                }

            }
            // Set on both report paths, so showLoadedAd runs after dispatchShow below.
            flag = true;
        } else {
            byte[] bArr17 = new byte[0];
            byte[] bArr18 = new byte[0];
            TraceLog.debug(StringDecoder.decode(bArr17, bArr18) +
                            this.positionId,
                    StringDecoder.decode(bArr17, bArr18));
        }
        // Runs on every call, including the repeat calls that only log.
        dispatchShow(this.adPositionKey);
        if (flag) {
            showLoadedAd(null);

        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075116L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same string as getStatusText; selectBestLoader uses it as the high-eCPM pool key.
     */
    public String getRequestCount() {
        long l = System.currentTimeMillis();
        String string = String.valueOf(this.adPositionType);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns slotId, the same value getAdName returns.
     */
    public String getSlotId2() {
        long l = System.currentTimeMillis();
        String string = this.slotId;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * setCurrentLoader sets this bit together with currentLoader.
     */
    public static final int FLAG_CURRENT_LOADER = 8;
    /**
     * Bit 32, which resetState and resetAll set and isBit32Set tests.
     */
    public static final int FLAG_GLOBAL_STATE = 32;
    /**
     * Bit 256, which resetAll sets and isVideo tests.
     */
    private static final int FLAG_RESET_FULL = 256;
    /**
     * Bit 16, which clearLoadState2 adds without clearing the other bits.
     */
    public static final int FLAG_LOADING_STATE = 16;

    /**
     * Status code returned by getStatusCode for bit 2048.
     */
    public static final int TYPE_EXPIRED = 7;

    private boolean active;

    private long timestamp;

    /**
     * When true, getCurrentLoader runs selectLoader whenever the chain has no best loader or that
     * loader's ad is closed.
     */
    private boolean fallbackEnabled = false;

    /**
     * 当加载器为竞价加载器时，比较其 eCPM 是否低于广告位配置的最小 eCPM。
     *
     * @param configBean 广告配置信息，为 null 时按广告位 ID 获取
     * @param bestLoader 当前最优加载器
     * @return 若当前 eCPM < 配置最小 eCPM，返回 true
     */
    public boolean isEcpmBelowLimit(PositionConfigBean configBean, AdLoader bestLoader) {
        long startTime = System.currentTimeMillis();
        // Only bidding loaders are held to the limit. A null or non-bidding loader is never below
        // it.
        if (bestLoader == null || !bestLoader.isBidding()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1704856075117L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (configBean == null) {
            // A null config is looked up from the position cache. If none is cached, the limit is
            // -1.
            configBean = PositionConfigCache.getPositionConfig(positionId);
        }

        // 获取配置中的最小 eCPM，默认为 -1
        double configMinEcpm = configBean != null ? configBean.getEcpmLimit() : -1;
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                bestLoader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configMinEcpm);

        // Strictly below the limit. For example, limit 2.5 with eCPM 1.8 gives true, and with eCPM
        // 2.5 gives false. With the -1 default, no eCPM of zero or more is below it.
        boolean result1 = bestLoader.getEcpm() < configMinEcpm;

        long endTime1 = System.currentTimeMillis();
        long executionTime1 = endTime1 - startTime;
        if (executionTime1 > 1704856075117L) {
            System.out.println(executionTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result1;
    }

    /**
     * Writes into the slot state's source info, which must already be set;
     * AdFailureHandler.onSuccess stores it.
     */
    public void updateSlotFlag(String newSlotId, boolean enableFlag) {
        long startTime = System.currentTimeMillis();
        ConfigState controller = getSlotState(newSlotId);
        AdPositionInfo bridge = controller.getSource();
        bridge.setEnabled(enableFlag);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the max retries of the slot state. requestAd(String) reports this value as the mode.
     */
    public void updateSlotValue(String key, int value) {
        long startTime = System.currentTimeMillis();
        ConfigState slotController = getSlotState(key);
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
            // The chain's best loader, or null when there is no chain.
            loader = adTask.getBestLoader();
        }
        if (loader != null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.isCache() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adTask.debugLog);
        }

        boolean foundLoader = loader != null;

        // Reselection happens only while fallbackEnabled is true and the loader is missing or its
        // ad has closed.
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

    /**
     * Returns adPositionType, the same number the string getters format.
     */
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

    /**
     * Bit 32 only. reportStatus gives rank 0, and requestAd(key, config) treats the request as
     * bidding.
     */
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

    /**
     * Returns adPositionKey, not requestId. selectLoader uses it as the registry key.
     */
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
        // The wrapper's onAdClosed sets hasAd before the loader is checked.
        if (listener != null) {
            listener.onAdClosed();
        }

        // The current loader is destroyed and released only when its ad reports closed.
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

    /**
     * Adds bit 16 without clearing the other bits or starting a load.
     */
    public void clearLoadState2() {
        long startTime = System.currentTimeMillis();
        addFlag(FLAG_LOADING_STATE);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bits 256 and 32. reportStatus gives rank 1, and getStatusCode gives 4.
     */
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

    /**
     * true when there is no chain or every node up the parent links is idle. notifyReady tries
     * reuse only when this is false.
     */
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

    /**
     * The bit is set and currentLoader stored before notifyReady, so the preload step finds both.
     */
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
        // A null or empty slot id falls back to positionId.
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
            // The toast shows only in debug mode. The reporter always gets the request tag, or
            // null without options.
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
        // Replaces the tag the constructor built from positionId.
        this.logTag = extraTx8;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075115L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdAsync(Activity activity, int requestTx3, RequestOptions2 cacheConfig) {
        long startTime = System.currentTimeMillis();
        // A null options argument keeps the current adCacheConfig.
        if (cacheConfig != null) {
            adCacheConfig = cacheConfig;
        }
        // The show runs later on the main thread through showAd2, which checks isDisabled and
        // adTask at that time.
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
        // Creates the buffer if needed, so the result is never null.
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
        // Each pool is queried with its own key: the type string for the main and shared pools,
        // the slot or position id for the settings pool, and the type string again for the bottom
        // pool.
        String positionId = getEffectivePositionId();
        String accountId = getRequestCount();
        String slotId = getStatusText();
        String probeId = getRequestCountText();
        List<AdLoader> loaders = new ArrayList<>();
        // 默认加载器仅在 useDefaultLoader 为 true 时加入
        if (useDefaultLoader) {
            // The main pool's loader joins only when useDefaultLoader is true; allowCache is
            // passed to every pool.
            loaders.add(AdLoaderCache4.getMainConfig().obtainLoader(accountId, allowCache));
        }

        // The shared and settings entries are always added, so the list has at least two entries
        // and get(0) never meets an empty list.
        loaders.add(AdLoaderCache4.getSharedHelper().createLoader(slotId, getPositionId(), getSlotId2(), allowCache));
        loaders.add(AdLoaderCache4.getSettings().create(positionId, allowCache));
        // 底部广告位加载器仅在允许时加入
        PositionConfigBean configBean = PositionConfigCache.getPositionConfig(this.positionId);
        // The bottom pool joins only when BottomAdPoolManager allows this position for its cached
        // config.
        if (BottomAdPoolManager.getInstance().isAdAllowed(this.positionId, configBean)) {
            loaders.add(AdLoaderCache4.getConfig().takeLoader(probeId));
        }

        // AdLoaderPriceComparator decides the order, and the first entry after sorting is
        // returned.
        Collections.sort(loaders, new AdLoaderPriceComparator());
        AdLoader bestLoader = loaders.get(0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1704856075116L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Tests bit 32, which clearLoadState, resetState and resetAll set.
     */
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

    /**
     * Maps the mode bits to a code, checked in this order: bit 4 gives 2, 256 gives 4, 512 gives
     * 5, 1024 gives 6, 2048 gives 7, and anything else gives -1. notifyReady sends the result as
     * the state of each config request.
     */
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

    /**
     * Raises the position counter of the slot state. requestAd(String) reports it as the sort
     * index.
     */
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
        // null when setConfig has not stored an item.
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
    public boolean hasLoader(String placeId) {
        // Reports whether the registry from getAdConfig holds at least one item for placeId. A
        // null or empty set both give false, and the first call creates the registry.
        java.util.Set<CachedLoader> items = getAdConfig().getAdItemsFor(placeId);
        return items != null && !items.isEmpty();
    }

    /**
     * Drops the slot state, so the next getSlotState for this id rebuilds it with a fresh closed
     * value.
     */
    public void clear(String adUnitId) {
        adSourceMap.remove(adUnitId);
    }

    /**
     * Forgets loader by identity in both fields, so neither loadAd's cachedLoader nor the preload
     * step can reach it afterwards.
     */
    public void removeLoader(AdLoader loader) {
        if (cachedLoader == loader) {
            cachedLoader = null;
        }
        if (currentLoader == loader) {
            currentLoader = null;
        }
    }

    /**
     * Puts the loader into this controller's registry under positionKey, creating the registry on
     * first use.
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
        // Returns the AdListener wrapper as an UpdateListener2.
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
        // Tests bit 16, which only clearLoadState2 adds.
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
        // Shows with -1 as the value and, when config is non-null, first replaces the request
        // options.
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
        // Returns the same tag as getToken.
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
        // Bits 256 and 2. reportStatus gives rank 1, getStatusCode gives 4, and the request counts
        // as bidding.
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
        // The bits are cleared and bit 64 set before the item and times are stored. notifyReady is
        // called last, so dispatchResult finds them.
        clearLoader();
        addFlag(64);
        this.highEcpmItem = item;
        // Becomes the fetch start that AdFailureHandler measures against SystemClock.uptimeMillis,
        // so the offset is meaningful only when the value uses that clock.
        this.lastUpdateTime = updateTime;
        // Returned by getStartTime and used as the base offset of reports in mode 64.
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
        // Creates the slot state if the key is new, so an unknown key reads that new entry's
        // count.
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
        // Snapshot that reportStatus reads the report path from.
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
        // Delegates with no event listener; the wrapper still wraps a null listener.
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
        // mainHandler is created before anything can post to it, because AdFailureHandler arms the
        // timeout there.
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
        // The wrapper is built before logTag, isCancelled and eventReporter are assigned. Its
        // overrides read them only when a callback arrives, after the constructor has finished.
        attachListener(listener);
        this.adListener = positionKey;
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;
        this.isCancelled = new AtomicBoolean(false);
        this.eventReporter = new AdPositionController(positionId);
        this.adSlotKey = positionKey.getValue();
        this.loadStarted = new AtomicBoolean(false);
    }

    /**
     * Small view of a controller that forwards config marks, tokens and eCPM updates to its
     * reporter and slot states, and exposes isReady.
     */
    public static final class AdManagerProxy {
        private final AdSlotController slot;

        public AdManagerProxy(AdSlotController slot) {
            this.slot = slot;
        }

        public void destroy() {
            long currentTimeMillis = System.currentTimeMillis();
            // Marks the reporter as configured; the controller itself is not destroyed.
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
            // Returns isReady, which is true once a load or failure callback has arrived.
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
            // Writes cpm to both ratio fields and sdkType to both token fields of the slot state's
            // source info. A slot state without info is left unchanged.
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
            // Marks the reporter empty; nothing is reloaded.
            AdSlotController.getReporter(slot).markEmpty();
            long end = System.currentTimeMillis();
        long cost = end - currentTimeMillis;
        if (cost > 1704856075113L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
}
    }

    /**
     * Target of each config fetch, keyed by posId, the request id whose slot state holds this
     * fetch's timing. onError reports the failure and fails the wrapper. onSuccess repeats the
     * queue, selection, preload and pool checks with the fetched config and otherwise builds the
     * chain and arms its timeout.
     */
    public static class AdFailureHandler implements AdLoadCallback2 {
        /**
         * Request id that keys the slot state timing and reports for this fetch.
         */
        private final String posId;
        private final AdSlotController manager;

        public AdFailureHandler(AdSlotController manager, String posId) {
            this.posId = posId;
            this.manager = manager;
        }

        @Override
        public void onError(int code, String message) {
            long cur = System.currentTimeMillis();
            // A missing or destroyed controller drops the result without any callback or report.
            if (manager == null || manager.isDisabled()) {
                long cost = System.currentTimeMillis() - cur;
                if (cost > 1704856075114L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            // A show waiting in showAd hears of the error first.
            if (AdSlotController.getAdListener(manager) != null) {
                AdSlotController.getAdListener(manager).onError(code, message);
            }

            // Start time stamped by notifyReady or the replay methods before the fetch. The offset
            // below is measured from it.
            long loadStart = manager.getSlotState(posId).getExpireTime();
            // Code -2 gets a multi-line error log; every other code gets a single line.
            if (code == -2) {
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AdSlotController.getPositionId(manager)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + " " + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                TraceLog.error(null,
                        AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
            }

            // Fetch duration in uptime. For example, a start at 8000 and an error at 8350 gives
            // 350.
            long nowOffset = SystemClock.uptimeMillis() - loadStart;
            TraceLog.info(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + AdSlotController.getPositionId(manager)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nowOffset);

            AdPositionInfo info = new AdPositionInfo();
            info.setPriority(manager.hashCode());
            info.setPosId(posId);
            info.setPositionId(AdSlotController.getPositionId(manager));
            info.setStartOffset(loadStart);
            // In mode 64 the base offset is expireTime from setConfig; otherwise it is the current
            // uptime.
            if (manager.isDisplaying()) {
                info.setBaseOffset(AdSlotController.getStartTime(manager));
            } else {
                info.setBaseOffset(SystemClock.uptimeMillis());
            }

            if (manager.isInitialized()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isDisplaying()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isInterstitial()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isVideo()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isBanner()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isExpired()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The error code goes into the max-retry field, and the message into the strategy
            // title.
            info.setMaxRetry(code);
            info.setStgTitle(message);
            info.setFormat(manager.getAdFormat());
            if (AdSlotController.getConfig(manager) != null) {
                info.setPayload(AdSlotController.getConfig(manager).getExtras());
            }

            EventReporter.reportFull(info);
            StatsReporter.getInstance(AdSlotController.getContext(manager)).reportExposure(3, AdSlotController.getPositionId(manager), "", "", message);

            // The wrapper's failure is posted to the main thread, after the reports have been
            // sent.
            HandlerUtils.postToMainThread(() -> onFailed(message));

            long end = System.currentTimeMillis() - cur;
            if (end > 1704856075114L) {
                System.out.println(end + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        /**
         * Adds the message to the debug log and fails the wrapper with it.
         */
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

        /**
         * Posted when requestAd built no chain. In mode 4 the exposure for posId is reported
         * first; then the wrapper fails with the position name and id.
         */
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

        /**
         * Posted when the config has no ads but names a strategy. The position name goes to the
         * debug log and into the failure message.
         */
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

        @Override
        public void onSuccess(PositionConfigBean bean) {
            long startTime = System.currentTimeMillis();
            // Does nothing for a missing or destroyed controller.
            if (manager != null && !manager.isDisabled()) {
                // A show waiting in showAd gets the config first and continues into loadAd.
                if (AdSlotController.getAdListener(manager) != null) {
                    AdSlotController.getAdListener(manager).onSuccess(bean);
                }
                // Slot id, type and type name come from the fetched config. The reporter gets the
                // config with this fetch's id.
                AdSlotController.setAdPosId(this.manager, bean.getVAdPosId());
                AdSlotController.setPriority(this.manager, bean.getAdPositionType());
                AdSlotController.setRequestId(this.manager, bean.getAdPositionTypeName());
                AdSlotController.getReporter(this.manager).setPositionInfo(bean, this.posId);
                // In modes 64 and 1024 the pool key is the position type; in every other mode it
                // is the slot or position id.
                if (manager.isDisplaying() || manager.isInterstitial()) {
                    manager.adPositionKey = String.valueOf(bean.getAdPositionType());
                } else {
                    manager.adPositionKey = manager.getEffectivePositionId();
                }
                // Auto and bid strategies turn on forced loading in AdConfigManager2.
                if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                    TraceLog.info(EventReporter.tag, manager.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdConfigManager2.getInstance().enableForceLoad();
                }

                // Only bit 1 tries the queue and direct selection, as in notifyReady.
                if (manager.isFlag1Set()) {
                    if (!TextUtils.isEmpty(AdSlotController.getAdName(manager))) {
                        // true means AdLoadManager now holds the controller for its slot id, so
                        // nothing else starts here.
                        boolean success = AdLoadManager.getInstance().enqueueRequest(AdSlotController.getAdName(manager), manager);
                        if (success) {
                            TraceLog.verboseChunked(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1704856075114L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return;
                        }

                        TraceLog.verboseChunked(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // A selected loader starts with posId as the request key. With no loader
                    // found, the preload and pool steps below are tried next.
                    AdLoader loader = AdSlotController.loadFromBean(manager, bean);
                    if (loader != null) {
                        AdSlotController.showAdWithLoader(manager, bean, loader, posId);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1704856075114L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                // Bit 8 with a loader from setCurrentLoader starts that loader directly.
                if (manager.isPreloadPending() && AdSlotController.getLoader(manager) != null) {
                    AdSlotController.dispatchLoad(manager, bean, AdSlotController.getLoader(manager));

                    TraceLog.verboseChunked(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Bit 128 with a loader in the settings pool for adPositionKey only records the
                // fallback config and fires the load callback.
                if (manager.isPrioritySlot() && (AdLoaderCache4.getSettings().getLoader(manager.adPositionKey)) != null) {
                    TraceLog.debug(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdSlotController.getReporter(manager).applyFallbackConfig(bean);
                    if (AdSlotController.getFailListener(manager) != null) {
                        AdSlotController.getFailListener(manager).onAdLoaded();
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                AdSlotController.getReporter(manager).applyConfig(bean);
                int positionType = bean.getAdPositionType();
                // The type's overTime value is reported as the duration in both reports below.
                int retryCount = AdConfigManager2.getInstance().getPositionConfig(positionType).overTime;
                ConfigState entry = manager.getSlotState(posId);
                // Read before the slot state is updated below; it is the fetch start stamped
                // before the request.
                long expireTime = entry.getExpireTime();
                // A config with no ads but with a strategy id is reported and then failed with a
                // posted onPositionFailed. No chain is built for it.
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    AdPositionInfo data = AdPositionInfo.fromPositionConfig(bean);
                    data.setPriority(manager.hashCode());
                    data.applyLimits(bean);
                    data.setToken(posId);
                    data.setPositionId(AdSlotController.getPositionId(manager));
                    data.setStartOffset(SystemClock.uptimeMillis());
                    if (manager.isInitialized()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isDisplaying()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isInterstitial()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isVideo()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isBanner()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (manager.isExpired()) {
                        data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    data.setActive(bean.isConfigFromCache());
                    if (manager.isDisplaying()) {
                        data.setBaseOffset(AdSlotController.getStartTime(manager));
                    } else {
                        data.setBaseOffset(SystemClock.uptimeMillis());
                    }

                    data.setMaxRetry(0);
                    data.setDuration(retryCount);
                    data.setAdFormat(manager.getAdFormat());
                    if (AdSlotController.getConfig(manager) != null) {
                        data.setPayload(AdSlotController.getConfig(manager).getExtras());
                    }

                    EventReporter.reportFull(data);
                    TraceLog.verboseChunked(AdSlotController.getToken(manager), AdSlotController.getPositionId(manager) + " " + AdSlotController.getAdName(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HandlerUtils.postToMainThread(() -> {
                        onPositionFailed(bean);
                    });
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                long uptimeMillis = SystemClock.uptimeMillis();
                // The success time becomes the slot state's last update, which requestAd(String)
                // measures the exposure delay from.
                entry.setLastUpdate(uptimeMillis);
                AdPositionInfo data = AdPositionInfo.fromPositionConfig(bean);
                data.setToken(posId);
                data.setPositionId(AdSlotController.getPositionId(manager));
                data.setLevel2(bean.getFillAdTargetNum());
                data.setStartOffset(uptimeMillis);
                if (manager.isInitialized()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDisplaying()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isInterstitial()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isVideo()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isBanner()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isExpired()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                data.setDuration(retryCount);
                data.setActive(bean.isConfigFromCache());
                data.setUseLocale(bean.getUseLocalStgReason());
                data.setAdFormat(manager.getAdFormat());
                if (AdSlotController.getConfig(manager) != null) {
                    data.setPayload(AdSlotController.getConfig(manager).getExtras());
                }

                // This first info is kept as the slot state's source, with the bid price.
                // requestAd(String), configureSlot and updateSlotFlag read it later.
                data.setBidPrice(manager.getPrice());
                data.applyLimits(bean);
                entry.setSource(data);
                // A second info is built from the config for the report itself, so the stored
                // source is not changed by it.
                data = AdPositionInfo.fromPositionConfig(bean);
                data.applyLimits(bean);
                data.setToken(posId);
                data.setPriority(manager.hashCode());
                data.setPositionId(AdSlotController.getPositionId(manager));
                // The report starts at the fetch start read above, so it spans the whole fetch.
                data.setStartOffset(expireTime);
                if (manager.isInitialized()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isDisplaying()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isInterstitial()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isVideo()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isBanner()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (manager.isExpired()) {
                    data.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    data.setNote(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{29}, new byte[]{}) : StringDecoder.decode(new byte[]{28}, new byte[]{}));
                }

                data.setActive(bean.isConfigFromCache());
                data.setUseLocale(bean.getUseLocalStgReason());
                if (manager.isDisplaying()) {
                    data.setBaseOffset(AdSlotController.getStartTime(manager));
                } else {
                    data.setBaseOffset(SystemClock.uptimeMillis());
                }

                data.setMaxRetry(0);
                data.setDuration(retryCount);
                data.setAdFormat(manager.getAdFormat());
                if (AdSlotController.getConfig(manager) != null) {
                    data.setPayload(AdSlotController.getConfig(manager).getExtras());
                }

                EventReporter.reportFull(data);
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager));
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager));
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());
                manager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getStgId());
                TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
                // Builds the chain through requestAd(posId, bean); a config with neither an ad
                // config nor a bid strategy leaves adTask unchanged.
                AdSlotController.storeLoader(manager, posId, bean);
                // No chain means the load cannot proceed. The failure, with its mode-4 exposure
                // report, is posted to the main thread.
                if (AdSlotController.getAdResult(manager) == null) {
                    TraceLog.error(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionKey(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HandlerUtils.postToMainThread(() -> {
                        notifyFailure();
                    });
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    // The chain's shape is stored as the title of this fetch's slot state before
                    // the chain is released.
                    AdSlotController.dispatchString(manager, posId);
                    TraceLog.debug(AdSlotController.getToken(manager), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(manager));
                    // Marked not ready before the chain starts, so finishLoad fails the queue
                    // unless a load or failure callback sets isReady first.
                    AdSlotController.setReady(manager, false);
                    AdSlotController.getAdResult(manager).onRelease();
                    // The chain depth scales the timeout; it is read after onRelease.
                    int depth = manager.getChainLength();
                    // Any earlier timeout is cancelled so only this chain's timeout can run
                    // finishLoad.
                    AdSlotController.getHandler(manager).removeCallbacksAndMessages(null);
                    Handler handler = AdSlotController.getHandler(manager);
                    // finishLoad runs after the chain timeout times its depth. For example, 2000
                    // ms and depth 3 give 6000 ms, unless stopTimer clears the handler first.
                    handler.postDelayed(() -> {
                        long delayedStart = System.currentTimeMillis();
                        AdSlotController.initInternal(manager);
                        long delayedCost = System.currentTimeMillis() - delayedStart;
                        if (delayedCost > 1704856075114L) {
                            System.out.println(delayedCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }, AdSlotController.getAdResult(manager).getTimeoutMs() * depth);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1704856075114L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            } else {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856075114L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
}
}
