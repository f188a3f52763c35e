/*
 * Tracks one ad position through a load cycle and fills a single reusable ResponseState record
 * that is reported at three points: when a request id starts (startFromId), when a load is
 * dispatched (performLoad), and when a load ends (applyRequest, reached from finishLoad or
 * submitChain). The initialized and loading flags form the cycle. markStep starts it through
 * ensureStarted, beginLoad and performLoad. forceLoad or forceLoadFailed ends it in finishLoad,
 * which clears both flags so the next markStep starts again. Config methods (applyConfig,
 * applyFallbackConfig, setPositionInfo, applyToken) fill descriptive fields beforehand, and reset
 * clears the per-request fields between requests.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位控制器 - 管理单个广告位的生命周期和状态
 * 每个广告位对应一个 AdPositionController 实例
 */
public class AdPositionController {

    /**
     * These two values are passed as the flag to dispatchLoad and written into the count field by
     * applyConfig and applyFallbackConfig. performLoad also compares MODE_SET against the
     * retry-count field, where markConfigured stores 1.
     */
    public static final int MODE_SET = 1;
    public static final int MODE_CLEAR = 0;

    /**
     * Tag passed to every TraceLog call in this class.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 首次记录的 uptime
    private Long startUptime;

    /**
     * Copied into the message field both at construction and again by setPositionInfo, and
     * included in getStartTime's log line.
     */
    private final String adPositionId;

    /**
     * One mutable record per instance, shared by every method and reused across load cycles. reset
     * clears only some of its fields; path, startTime, endTime and the position config fields
     * survive it.
     */
    private final ResponseState adState;
    /**
     * 是否已初始化
     */
    private final AtomicBoolean initialized;
    /**
     * 广告加载中标识
     */
    private final AtomicBoolean loading;

    /**
     * Both flags start false, so the first markStep always starts a cycle.
     */
    public AdPositionController(String positionId) {
        this.adPositionId = positionId;
        this.adState = new ResponseState();
        this.adState.setMessage(positionId);
        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Reads each flag once on entry. When either is false it starts a load; only when both are
     * already true (a load in progress) does it do nothing. An uninitialized controller first gets
     * a fresh path id, so performLoad's null-path check passes.
     */
    private void ensureStarted(AdSlotController slotController) {
        // Every method times itself with the wall clock and prints the duration only when it
        // exceeds this fixed threshold.
        long startTime = System.currentTimeMillis();
        boolean isInitialized = initialized.get();
        boolean isLoading = loading.get();

        if (!isInitialized || !isLoading) {
            if (!isInitialized) {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                markInitialized();
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            beginLoad(slotController);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces a mode-0 AdLoadController5 with its parent strategy, only one level deep. The
     * result may be null, which both chain walkers check for.
     */
    private AdLoaderChain unwrapWrapper(AdLoaderChain node) {
        long startTime = System.currentTimeMillis();
        if (node.getMode() == 0 && node instanceof AdLoadController5) {
            node = ((AdLoadController5) node).getParentStrategy();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return node;
    }

    /**
     * Generates a new id into the path field and marks the cycle initialized. A non-null path is
     * what forceLoad, forceLoadFailed and performLoad require before they record anything.
     */
    private void markInitialized() {
        long startTime = System.currentTimeMillis();
        adState.setPath(IdGenerator.generateId());
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.getPath());
        initialized.set(true);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when an app config exists and the bootstrap reports itself initialized. With
     * MODE_SET and no path yet, it starts a request id from requestId. onDataReceived passes
     * MODE_CLEAR, so it only flags the config.
     */
    private void dispatchLoad(int flag, String requestId) {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AppBootstrap2.getAppConfig();
        if (config != null && AppBootstrap2.isInitializedFlag()) {
            config.setInitialized(true);
            if (flag == MODE_SET && TextUtils.isEmpty(adState.getPath())) {
                startFromId(requestId);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the request tag, or null when no options holder is present. startFromId then leaves
     * the description unchanged.
     */
    private String extractId(RequestOptions2 requestOptions) {
        long startTime = System.currentTimeMillis();
        String tag = (requestOptions != null) ? requestOptions.getRequestTag() : null;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }


    /**
     * Ends a cycle after forceLoad or forceLoadFailed has filled the result fields. The level
     * field is always set from a walk of the primary channel.
     */
    private void finishLoad(AdSlotController slotController) {
        long startTime = System.currentTimeMillis();
        // Category 500 with a virtual position id (the query field written by setPositionInfo)
        // whose slot state is disabled makes that slot visible and keeps this cycle open.
        boolean ignoreCheck = adState.getCategory() == 500;
        boolean skipReset = false;

        if (ignoreCheck) {
            String placeId = adState.getQuery();
            if (!TextUtils.isEmpty(placeId)) {
                ConfigState slotState = slotController.getSlotState(placeId);
                if (!slotState.isEnabled()) {
                    slotState.setVisible(true);
                    skipReset = true;
                }
            }
        }

        adState.setLevel(walkAdChain(slotController.getPrimaryChannel()));

        // On the normal path, clearing both flags lets the next markStep start a fresh cycle, and
        // applyRequest then sends the network report. When skipped, the flags stay set,
        // ensureStarted will not restart, and no report is sent.
        if (!skipReset) {
            loading.set(false);
            initialized.set(false);
            applyRequest(slotController.getPrimaryChannel());
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Thin entry into performLoad used by ensureStarted, with a log line first.
     */
    private void beginLoad(AdSlotController slotController) {
        long startTime = System.currentTimeMillis();

        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        performLoad(slotController);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // 沿加载链查找本次请求的结果码
    private int walkAdChain(AdLoaderChain node) {
        // Walks from the unwrapped node toward the root and returns a code: -1 for a null node, -2
        // when unwrapping yields null.
        long startTime = System.currentTimeMillis();
        TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        int fallbackCode = -1;
        if (node == null) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain current = unwrapWrapper(node);
        // Only three outcomes change this default of -2: a loadable node yields 0, an intercepting
        // non-bidding node yields its mode, and an intercepting bidding node yields its head
        // loader's load code. A node that reports loaded ends the walk with -2 still in place.
        int code = -2;
        if (current == null) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }

        while (true) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getMode());
            boolean isLoaded = current.getLoaded();
            boolean isWrapper = current.isEmpty();

            if (isLoaded) {
                TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getMode());
                break;
            }

            // Empty nodes are skipped upward. Leaving the top through an empty node sets the
            // fallback to -2, which the null check at the bottom of the loop returns.
            if (isWrapper) {
                if (current.getParent() == null) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackCode = -2;
                }
                current = current.getParent();
            } else {
                boolean isIntercept = !current.isIdle();
                // The bidding test reads the node passed in, not the unwrapped current node. So a
                // bidding root lets any loadable ancestor yield 0, while otherwise only an
                // AdLoaderChain2 node qualifies.
                if (current.canLoad() && (node.bidding || current instanceof AdLoaderChain2)) {
                    code = 0;
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // Example: a root that is neither loadable nor intercepting, whose parent is
                // intercepting, non-bidding and of mode 3, returns 3.
                if (isIntercept) {
                    if (!current.bidding) {
                        code = current.getMode();
                        TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        break;
                    }
                    AdLoader loader = current.headLoader;
                    // Without a head loader, a bidding interceptor leaves the code at -2.
                    if (loader != null) {
                        code = loader.getLoadCode();
                    }
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                    break;
                }
                // A non-empty top node that matched nothing ends the walk with -2.
                if (current.getParent() == null) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                current = current.getParent();
            }

            if (current == null) {
                code = fallbackCode;
                break;
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Stores the status found by resolveStatus in the priority field before reporting, so the
     * report carries the chain state at that moment.
     */
    private void applyRequest(AdLoaderChain chain) {
        long startTime = System.currentTimeMillis();
        adState.setPriority(resolveStatus(chain));
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter.reportNetworkStats(adState);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks this as a primary config (count 1) and records the strategy id and type. The
     * retry-count field becomes 1 when the config lists at least one item and 2 otherwise;
     * performLoad later reads it. config must be non-null.
     */
    public void applyConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        adState.setCount(MODE_SET);
        adState.setSummary(config.getAutoStrategyId());
        adState.setPage(config.getAutoStrategyType());
        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            markConfigured();
        } else {
            markEmpty();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value goes into the elapsed field, not startTime; reset puts it back to 0.
     */
    public void setStartTime(long startTime) {
        long startTimeMethod = System.currentTimeMillis();
        adState.setElapsed(startTime);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTimeMethod;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public path to the end-of-load network report without clearing the cycle flags.
     */
    public void submitChain(AdLoaderChain chain) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyRequest(chain);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as applyConfig except the count field becomes 0, which marks the fallback config.
     */
    public void applyFallbackConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        adState.setCount(MODE_CLEAR);
        adState.setSummary(config.getAutoStrategyId());
        adState.setPage(config.getAutoStrategyType());

        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            markConfigured();
        } else {
            markEmpty();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing while the feature switch is off. Otherwise it makes sure a cycle is running and
     * then logs the step against the first uptime seen.
     */
    public void markStep(AdSlotController slotController, String adId, String stepName) {
        long startTime = System.currentTimeMillis();
        boolean isEnabled = AdConfigManager2.isFeatureEnabled();
        if (!isEnabled) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ensureStarted(slotController);

        // Only the first step after construction or reset fixes startUptime. Example: a first step
        // at uptime 5000 stores 5000, and a later step at 5400 logs 5400 beside 5000.
        if (startUptime == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepName + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptimeMillis);
            startUptime = uptimeMillis;
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepName + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUptime);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * MODE_CLEAR keeps dispatchLoad from starting a new request id here.
     */
    public void onDataReceived(String adId) {
        long startTime = System.currentTimeMillis();
        dispatchLoad(MODE_CLEAR, adId);
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void forceLoadFailed(AdSlotController slotController, AdLoader loader, IndexedLabel errInfo) {
        long startTime = System.currentTimeMillis();
        // Error index 701 is ignored entirely: nothing is recorded and the cycle stays open.
        if (errInfo != null && errInfo.getIndex() == 701) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Nothing is recorded unless a path id exists and the feature is on, so failures outside a
        // cycle leave the state untouched.
        boolean valid = adState.getPath() != null && AdConfigManager2.isFeatureEnabled();
        if (valid) {
            if (loader != null) {
                adState.setWeight(loader.getInfo().getPrice());
                adState.setRatio(loader.getInfo().getSortOrder());
            }
            // Marks the attempt failed and keeps the error index as status code and its label as
            // title before finishLoad reports it.
            adState.setEnabled(false);
            adState.setStatusCode(errInfo.getIndex());
            adState.setTitle(errInfo.getLabel());

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad(slotController);
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores a missing or empty key. Otherwise the summary is overwritten whenever it differs, so
     * afterwards it always equals the key; this can replace the strategy id written by
     * applyConfig.
     */
    public void applyToken(ConfigResolver.ResolvedValue info) {
        long startTime = System.currentTimeMillis();
        String token = info != null ? info.key : null;
        if (TextUtils.isEmpty(token)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String currentSummary = adState.getSummary();
        if (TextUtils.isEmpty(currentSummary) || !token.equals(currentSummary)) {
            adState.setSummary(token);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position's descriptive fields into the state. The virtual position id goes into
     * the query field, which finishLoad uses to look up slot state.
     */
    public void setPositionInfo(PositionConfigBean config, String virtualPosId) {
        long startTime = System.currentTimeMillis();
        adState.setMessage(adPositionId);
        adState.setLabel(config.getAdPosName());
        adState.setCode(config.getAdPositionType());
        adState.setHost(config.getAdPositionTypeName());
        adState.setBody(config.getVAdPosId());
        adState.setHeader(config.getVadPosName());
        adState.setDetail(config.getStgId());
        adState.setText(config.getStgName());
        adState.setUrl(config.getCrowdId());
        adState.setQuery(virtualPosId);

        // Total comes from the last config item only. Example: items with priorities 5, 3 and 1
        // give a total of 1; with no items it is 0.
        PositionConfigBean.PositionConfigItem lastItem = null;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            lastItem = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int priority = 0;
        if (lastItem != null) {
            priority = lastItem.getPriorityS();
        }
        adState.setTotal(priority);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirror of forceLoadFailed for success: enabled true, status 0, status code 200, and an empty
     * title, then the same finishLoad.
     */
    public void forceLoad(AdSlotController slotController, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean valid = adState.getPath() != null && AdConfigManager2.isFeatureEnabled();
        if (valid) {
            if (loader != null) {
                adState.setWeight(loader.getInfo().getPrice());
                adState.setRatio(loader.getInfo().getSortOrder());
            }
            adState.setEnabled(true);
            adState.setStatus(0);
            adState.setStatusCode(200);
            adState.setTitle("");

            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad(slotController);
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 沿加载链查找已展示或已成功节点的状态码
    public int resolveStatus(AdLoaderChain rootNode) {
        // Looks for the nearest node, from the unwrapped root upward, that is enabled or loaded,
        // and returns its mode.
        long startTime = System.currentTimeMillis();
        TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int code = -1;

        // A null root gives -1, an unwrap to null gives -2, and a sequence loader is not walked
        // and gives -1.
        if (rootNode == null) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        rootNode = unwrapWrapper(rootNode);

        if (rootNode == null) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        } else if (rootNode instanceof AdSequenceLoader) {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        do {
            TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rootNode.getMode());
            if (rootNode.getEnabled()) {
                code = rootNode.getMode();
                TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                break;
            } else {
                boolean hasNoParent = (rootNode.getParent() == null);
                boolean isPaused = rootNode.getPaused();
                // A paused top node stops the walk with -1 even if it reports loaded, because the
                // paused check comes first.
                if (hasNoParent && isPaused) {
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1704856075108L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else {
                    boolean isSuccess = rootNode.getLoaded();
                    if (isSuccess) {
                        code = rootNode.getMode();
                        TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        break;
                    } else {
                        // Climbing past a top node that is neither enabled, paused nor loaded ends
                        // the loop with the initial -1. Example: child not enabled or loaded,
                        // parent enabled with mode 2, returns 2.
                        rootNode = rootNode.getParent();
                    }
                }
            }
        } while (rootNode != null);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }


    /**
     * Falls back to the current uptime without storing it, so repeated calls before any markStep
     * return different values.
     */
    public long getStartTime(String adId) {
        long startTime = System.currentTimeMillis();
        long uptime = startUptime != null ? startUptime : SystemClock.uptimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uptime;
    }


    /**
     * Records one load dispatch and reports it. dispatchLoad runs first so a request id can create
     * the path before the null-path check below.
     */
    public void performLoad(AdSlotController slotController) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = slotController.getCurrentLoader();
        RequestOptions2 callbackWrapper = slotController.getCallbackHolder();
        String adId = (slotController.getPrimaryChannel() != null) ? slotController.getPrimaryChannel().getPlaceId() : "";

        dispatchLoad(MODE_SET, extractId(callbackWrapper));

        // Without a path id nothing is recorded and loading stays false, so the next markStep
        // tries again.
        if (adState.getPath() == null) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(adId)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Set only after both checks pass, so ensureStarted treats the load as in progress only
        // once something is actually recorded.
        loading.set(true);

        long currentUptime = SystemClock.uptimeMillis();
        // endTime moves on every dispatch, but timestamp is kept from the first dispatch until
        // reset nulls it.
        adState.setEndTime(currentUptime);
        if (adState.getTimestamp() == null) {
            adState.setTimestamp(currentUptime);
        }

        // startTime is written by startFromId, so this elapsed value spans from the request id
        // start to this dispatch.
        long elapsed = adState.getEndTime() - adState.getStartTime();
        long weight = adState.getTimestampOffset();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}) + weight);

        // Strategy details come from the slot state when it names a region. Otherwise a configured
        // position (retry count 1) records a scale of -1 with empty verb and content type, and any
        // other value records scale 0.
        AdPositionInfo strategyInfo = slotController.getSlotState(adId).getSource();
        if (strategyInfo != null && !TextUtils.isEmpty(strategyInfo.getRegion2())) {
            adState.setWeight(strategyInfo.getRatio2());
            adState.setRatio(strategyInfo.getRatio());
            adState.setScale(strategyInfo.getScore());
            adState.setVerb(strategyInfo.getRegion2());
            adState.setContentType(strategyInfo.getFormat());
        } else {
            if (adState.getRetryCount() == MODE_SET) {
                adState.setScale(-1.0);
                adState.setVerb("");
                adState.setContentType("");
            } else {
                adState.setScale(0.0);
            }
        }

        adState.setOk(false);
        // a loader taken directly (current or cached) builds no chain to walk
        if (slotController.isPreloadPending() || slotController.isPrioritySlot()) {
            if (adLoader != null) {
                adState.setOk(true);
                adState.setRetryCount(4);
            } else {
                adState.setRetryCount(3);
            }
            adState.setSize(-2);
        } else {
            long uptimeCheck = System.currentTimeMillis();
            // Chain loads record the code from walkAdChain and log how long the walk took.
            int errorCode = walkAdChain(slotController.getPrimaryChannel());
            adState.setSize(errorCode);
            long costTime = System.currentTimeMillis() - uptimeCheck;
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // success is fixed by the first dispatch after reset; later dispatches only change ok.
        if (adState.getSuccess() == null) {
            adState.setSuccess(adState.isOk());
        }

        // A new path id is generated only if nothing earlier in this cycle set initialized, such
        // as ensureStarted or startFromId.
        if (initialized.compareAndSet(false, true)) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markInitialized();
        }

        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        EventReporter.reportSimple(adState);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Clears per-request fields between requests. It leaves path, both flags, startTime, endTime
     * and the position config fields alone, so a cycle in progress is not interrupted. Count 2
     * distinguishes a reset state from the 1 and 0 written by the config methods.
     */
    public void reset() {
        long startTime = System.currentTimeMillis();

        adState.setElapsed(0L);
        startUptime = null;
        adState.setCount(2);
        adState.setSuccess(null);
        adState.setTimestamp(null);
        adState.setLevel(-1);
        adState.setWeight(0.0);
        adState.setRatio(0.0);
        adState.setScale(-1.0);
        adState.setContentType("");
        adState.setVerb("");
        adState.setRetryCount(0);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录本次广告策略已有配置
     */
    public void markConfigured() {
        // performLoad compares this 1 with MODE_SET to choose the placeholder scale, verb and
        // content type.
        long startTime = System.currentTimeMillis();
        adState.setRetryCount(1);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The description is set whenever the id is non-empty, even with the feature off. Only with
     * the feature on does it stamp startTime, generate a new path id rather than using the
     * argument, and upload the report.
     */
    public void startFromId(String path) {
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(path)) {
            adState.setDescription(path);
        }

        if (!AdConfigManager2.isFeatureEnabled()) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1704856075108L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        adState.setStartTime(SystemClock.uptimeMillis());
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markInitialized();

        EventReporter.uploadReport(adState);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 标记广告策略为空或不进行广告
     */
    public void markEmpty() {
        // Retry count 2 sends performLoad down the scale-0 branch when no strategy region is
        // known.
        long startTime = System.currentTimeMillis();
        adState.setRetryCount(2);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告ID
     *
     * @return 广告ID
     */
    public String getAdId() {
        // Null until markInitialized has run for this instance.
        long startTime = System.currentTimeMillis();
        String path = adState.getPath();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }


    /**
     * Returns the live record rather than a copy, so callers see and share every later change.
     */
    public ResponseState getAdState() {
        long startTime = System.currentTimeMillis();
        ResponseState result = adState;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1704856075108L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
