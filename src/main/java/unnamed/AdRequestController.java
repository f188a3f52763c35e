/*
 * Runs one round of ad-config requests for a placement. startLoad collects the current bids from
 * the loader chain, reports the best one, refreshes the slot, arms a 5-second timeout on the main
 * handler and sends a request whose reply arrives in onSuccess or onError. The shared controller
 * in context holds the chain head, the next manager, the handler and the flags this class sets. A
 * successful config goes to the AdLoaderChain2 next manager, and finishRequest then either
 * releases that manager or resets the controller and starts preload or scheduleLoad.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController implements AdLoadLifecycle, AdLoadCallback2 {
    /**
     * Delay in milliseconds given to mainHandler.postDelayed before handleTimeout runs.
     */
    public static final int timeoutMillis = 5000;

    /**
     * Shared controller whose fields (headLoader, nextManager, mainHandler, placeId and the state
     * flags) this class reads and writes.
     */
    private final AdLoadController5 context;
    private final String logTag;
    /**
     * Set from SystemClock.uptimeMillis just before loadAd, then used as the start of the config
     * cost time and of the failure event.
     */
    private long requestStartTime;
    /**
     * Flipped once by compareAndSet in startLoad and never reset in this class, so only the first
     * startLoad on an instance sends a request.
     */
    private final AtomicBoolean started;
    private final AdSlotController reporter;
    /**
     * Kept as one Runnable instance because removeCallbacks only cancels the exact object that was
     * posted.
     */
    private final Runnable timeoutTask;
    /**
     * Copied from context each time shouldContinue runs.
     */
    private String logPrefix;
    /**
     * Once true, later onSuccess and onError calls return early, so a late reply after the timeout
     * is dropped.
     */
    private volatile boolean timedOut;
    /**
     * Set only after a valid config is handed on; finishRequest reads it through isLoaded to
     * choose between release and reset.
     */
    private volatile boolean loaded;

    public AdRequestController(AdLoadController5 controller) {
        this.context = controller;
        this.logTag = controller.logTag;
        this.reporter = controller.request;
        started = new AtomicBoolean(false);
        timedOut = false;
        timeoutTask = this::handleTimeout;
    }

    /**
     * 处理请求超时：
     * 按错误码 500 走错误处理，随后标记为已超时。
     */
    private void handleTimeout() {
        long startTime = System.currentTimeMillis();
        // timedOut is still false here, so onError reports the failure event and finishes the
        // round; setting the flag only afterwards keeps that report from being skipped.
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 fallbackReady 与 adEnabled 置为 true，表示当前请求流程已走完。
     */
    private void markRequestDone() {
        long startTime = System.currentTimeMillis();
        context.fallbackReady = true;
        context.adEnabled = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleRetry() {
        long startTime = System.currentTimeMillis();
        // startLoad is still guarded by started, so the retry only sends a request if no earlier
        // startLoad on this instance got through.
        context.paused2 = true;
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        startLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集当前流程的出价信息，选出最佳价格并更新 eCPM。
     * 同时返回一份“出价表”（位置 -> 价格），供后续请求使用。
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        // Keys are position ids, values are the highest price seen for that position, with -1 for
        // bidders that have no loaded or cached ad.
        Map<String, Double> priceMap = new HashMap<>();

        AdLoader loader = context.headLoader;

        // Starting at 0 means only positive prices can become best; with none, reportBidResult
        // gets 0 and the initial position id.
        double bestPrice = 0f;
        String bestPositionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Walks the linked chain from headLoader via getNextLoader; for loaders p1 at 2.0, p1 not
        // loaded (-1) and p2 at 3.5 the map is p1=2.0, p2=3.5 and the best is 3.5 at p2.
        while (loader != null) {
            if (loader.isBidding() || loader.isPriceAvailable()) {
                String positionId = loader.getPositionId();
                double price = -1f;

                // 若广告已加载或已缓存，则读取其价格
                if (loader.isAdLoaded() || loader.cached) {
                    price = loader.getEcpm();
                }

                // 按最高价合并同位置出价：同一位置仅保留较高的价格
                if (!priceMap.containsKey(positionId)) {
                    priceMap.put(positionId, price);
                } else {
                    Double existing = priceMap.get(positionId);
                    double existingPrice = existing != null ? existing : -1f;
                    if (price > existingPrice) {
                        priceMap.put(positionId, price);
                    }
                }

                // 在全部出价中找到最高价及其对应位置
                if (price > bestPrice) {
                    bestPrice = price;
                    bestPositionId = positionId;
                }
            }
            // 继续遍历到下一个节点
            loader = loader.getNextLoader();
        }

        // 回报最优出价
        reportBidResult(bestPrice, bestPositionId, context.placeId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * 在日志开启时将出价表序列化为 JSON，否则返回空串。
     */
    private String mapToJson(Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        // Serialization is skipped when logging is off or the map is null, and the empty string is
        // returned instead.
        if (map != null && TraceLog.isEnabled()) {
            String json = JSON.toJSONString(map);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * 将本轮竞价结果（最优价格与其对应位置）回报给上层管理器。
     */
    private void reportBidResult(double price, String bestPlace, String loadPlaceId) {
        long startTime = System.currentTimeMillis();
        // A new proxy wraps the reporter for each call.
        new AdSlotController.AdManagerProxy(reporter)
                .updateEcpm(price, bestPlace, loadPlaceId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 广告请求成功回调。
     * 若当前未超时，则将配置交由后续处理器处理，并结束本轮请求链路；
     * 否则直接忽略结果。
     */
    @Override
    public void onSuccess(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 请求已完成，取消超时任务，避免回调后仍触发超时处理
        context.mainHandler.removeCallbacks(timeoutTask);

        if (timedOut) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 配置非法：空对象或配置列表为空时，按错误处理
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The config can only be delivered to an AdLoaderChain2; any other next manager, including
        // null, takes the same -500 error path as an empty config.
        if (!(context.nextManager instanceof AdLoaderChain2)) {
            // 类型不匹配，按错误处理
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 标记当前广告请求成功
        loaded = true;

        // 交由后续处理器继续处理
        long costTime = SystemClock.uptimeMillis() - requestStartTime;
        ((AdLoaderChain2) context.nextManager).setConfigCostTime(costTime);

        ((AdLoaderChain2) context.nextManager).onConfigLoaded(config);

        // 当前轮请求完成并收尾
        finishRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告加载流程。
     */
    @Override
    public void start() {
        long startTime = System.currentTimeMillis();
        // isInitialized lives on the shared context, so start only triggers startLoad the first
        // time for that context.
        if (!context.isInitialized) {
            context.isInitialized = true;
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 真正发起一次加载。
     */
    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        if (!started.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Prices are gathered and reported before the slot is refreshed.
        Map<String, Double> priceMap = collectPrices();

        // 广告刷新
        AdSlotController.AdManagerProxy proxy = new AdSlotController.AdManagerProxy(context.request);
        proxy.refresh();

        // 注册超时任务
        context.mainHandler.postDelayed(timeoutTask, timeoutMillis);

        // Passing this as callback routes the reply to onSuccess or onError.
        requestAds(priceMap, this);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int code, String message) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        // 请求已完成，取消超时任务，避免发生超时处理
        context.mainHandler.removeCallbacks(timeoutTask);

        // 若已超时或无需上报，直接结束；否则上报失败事件并收尾
        if (timedOut || reporter == null || reporter.isDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 广告失败：结束请求链路
        long currentTime = SystemClock.uptimeMillis();

        // Failure event: priority from the reporter's hash code, start and end in uptime
        // milliseconds, event type 4 and the reporter's request id as session.
        AdPositionInfo info = new AdPositionInfo();
        info.setPriority(reporter.hashCode());
        info.setPlaceId(context.placeId);
        info.setPositionId(reporter.getPositionId());
        info.setStartTime(requestStartTime);
        info.setEndTime(currentTime);
        info.setStage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.setErrorCode(code);
        info.setErrorMessage(message);
        info.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.setSessionId(reporter.getRequestId());
        info.setEventType(4);
        EventReporter.sendSessionEvent(info);

        finishRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldContinue() {
        long startTime = System.currentTimeMillis();
        // Refreshes the prefix used by every later log line in this class.
        logPrefix = context.logPrefix;
        // Without a next manager the round is marked done, yet the method still returns true
        // unless the context is empty.
        if (context.nextManager == null) {
            // 请求结束
            markRequestDone();
        }
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty context ends the round here: flags set, finishRequest run, and false returned
        // so the caller stops.
        if (context.isEmpty()) {
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markRequestDone();
            finishRequest();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 创建一个重试任务。
     * 每次执行都会置位 paused2，然后继续真正加载。
     */
    @Override
    public Runnable createRetryTask() {
        long startTime = System.currentTimeMillis();
        // Each run of the returned task calls scheduleRetry.
        Runnable retryTask = () -> scheduleRetry();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryTask;
    }

    /**
     * 真正发起广告请求。
     */
    public void requestAds(Map<String, Double> priceMap, AdLoadCallback2 callback) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(priceMap));
        }
        // Packs the source, type, place id, the request's price and status, a count of 1, the
        // price map and the callback into one load request.
        Settings2 settings = Settings2.builder()
                .withTitle(context.adSource)
                .withLabel(context.adType)
                .withName(context.placeId)
                .withScore(context.request.getPrice())
                .withState(context.request.getStatusCode())
                .withCount(1)
                .withWeights(priceMap)
                .withTarget(callback)
                .build();
        // Stamped after the settings are built and right before loadAd, so the measured time
        // covers only the config load.
        requestStartTime = SystemClock.uptimeMillis();

        AdConfigManager.getInstance(context.context).loadAd(settings);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 结束当前广告请求流程。
     */
    @Override
    public void finishRequest() {
        long startTime = System.currentTimeMillis();
        // Releasing the next manager needs both a manager and a successful config; every other
        // case resets the controller below.
        if (context.nextManager != null && isLoaded()) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.nextManager.onRelease();
        } else {
            if (!isLoaded()) {
                TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This is the controller's flag, separate from this class's own loaded field.
            context.loaded = false;
            // 请求结束
            markRequestDone();
            // autoLoad chooses an immediate preload; otherwise the next load is left to
            // scheduleLoad.
            if (context.autoLoad) {
                context.preload();
            } else {
                context.scheduleLoad();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareNext() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = context.findBestLoader();
        // The controller counts as loaded only when findBestLoader returns a loader; when it does
        // not, the head is released before preload, which runs in both cases.
        context.loaded = (loader != null);
        if (!context.loaded) {
            context.releaseHead(true);
        }
        context.preload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
