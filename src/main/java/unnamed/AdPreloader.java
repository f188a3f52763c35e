/*
 * Preloads ad positions from a fetched PreLoadBean, keeping at most a configured number of loads
 * in flight and never starting a second load for a position id that is already pending. Control
 * starts in init, which fetches the bean through AdConfigManager and hands it to preloadFromBean;
 * that seeds up to maxQueueSize loads through loadConfig, and each finished load's listener starts
 * the next entry from the same list and then calls refillQueue. pendingPosIds (guarded by lock)
 * and adConfigList (the configs in flight) are the shared state that every path reads and updates.
 * The loading and autoPushStarted flags let startLoading and startAutoPush do their work only the
 * first time; started does the same for init but is cleared when the fetch fails.
 * requestAdInternal applies the same pending-id rule to single requests from an AdLoaderChain, and
 * preloadAd passes an already loaded loader's details to a slot.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * getInstance returns the one instance built by SingletonHolder, but the implicit public
 * constructor lets other code make more, and each would have its own pending set, queue and flags.
 */
public class AdPreloader {

    /**
     * Tag for most TraceLog calls in this class; the listener callbacks and requestAdInternal
     * build their own tags instead.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 等待加载队列
     */
    private final Set<String> pendingPosIds = new HashSet<>();

    /**
     * Configs whose load loadConfig has started and whose listener has not yet fired. Listeners
     * remove from it and log its size and contents while other threads may add, which the
     * copy-on-write list tolerates without external locking. refillQueue reads an empty list as
     * every preload being finished.
     */
    private final List<PreLoadBean.AdConfigBean> adConfigList = new CopyOnWriteArrayList<>();

    /**
     * Guards pendingPosIds, a plain HashSet. addPendingPosId and removePendingPosId take the write
     * lock; isPendingPosId takes the read lock, so several checks can run at once.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * 加载中标识
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * 启动广告加载标识
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * 自动推送标识
     */
    private final AtomicBoolean autoPushStarted = new AtomicBoolean(false);
    /**
     * 预加载最大队列长度
     */
    private int maxQueueSize = 3;

    /**
     * Static entry point the load listeners use to clear a finished id, so a later request for the
     * same id is no longer treated as pending.
     */
    public static void onPosLoadFinished(AdPreloader adPreloader, String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.removePendingPosId(posId);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removing an id that is not in the set changes nothing. The unlock sits in finally so an
     * exception cannot leave the write lock held.
     */
    private void removePendingPosId(String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.remove(posId);
        } finally {
            lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Runs after every loadConfig load finishes and when the bean has no positions. Only in
     * auto-push mode with nothing in flight does it call startLoading; every other case just logs.
     * Example: with three loads in flight and no entries left in the list, the first two
     * completions only log, and the third empties adConfigList and starts loading.
     */
    private void refillQueue(boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isAutoPush && this.adConfigList.isEmpty()) {
            startLoading();
        } else if (!isAutoPush) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live AtomicBoolean, not its value, so init's onError can clear it and let a
     * later init call fetch again.
     */
    public static AtomicBoolean getStartedFlag(AdPreloader adPreloader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = adPreloader.started;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    /**
     * 处理广告加载
     * @param list 集合
     * @param  config 广告配置
     * @param isAutoPush 是否自动推送
     */
    private void loadConfig(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean config, boolean isAutoPush) {
        // Picks the position key (vAdPosId when non-empty, else adPosId) and handles one of three
        // cases. If the key is already loaded or already pending, the config is dropped from list
        // and loadFirst moves on to the new head. Otherwise the key is marked pending and the
        // config moves from list to adConfigList before its load starts. Because skipped entries
        // recurse through loadFirst, one call consumes a whole run of skipped entries and starts
        // at most one load. Example: list [A loaded, B pending, C] leaves list empty and starts
        // only C.
        long currentTimeMillis = System.currentTimeMillis();
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;
        String posId = vAdPosId;
        // Example: adPosId "p1" with an empty vAdPosId gives key "p1"; with vAdPosId "v1" the key
        // is "v1" even though the controller below is built from adPosId.
        if (TextUtils.isEmpty(vAdPosId)) {
            posId = adPosId;
        }
        if (AdLoaderCache4.getSettings().isLoaded(posId)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            // remove uses equals and drops the first matching element; the recursion then looks at
            // whatever is now at index 0.
            list.remove(config);
            loadFirst(list, isAutoPush);
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1704856075057L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (isPendingPosId(posId)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            list.remove(config);
            loadFirst(list, isAutoPush);
        } else {
            // The key is marked pending before the controller starts loading, so the listener's
            // removal always comes after this add.
            addPendingPosId(posId);
            TimedString source = new TimedString(adPosId);
            final String finalPosId = posId;
            // Both callbacks run the same steps: clear the pending key, drop this config from
            // adConfigList, start the next entry of the same captured list, then call refillQueue.
            // loadList has to come before loadQueue: if entries remain, adConfigList gains one
            // before its emptiness is checked, so startLoading fires only when both the list and
            // the queue are exhausted. Example: 5 positions with maxQueueSize 3 start 3 loads;
            // each completion starts one more, so no more than 3 are ever in flight from this
            // path.
            final AdSlotController item = new AdSlotController(AppBootstrap2.getApplication(), source, new RequestOptions2(), new AdListenerAdapter2(){
                @Override
                public void onAdFailed(String s) {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdFailed(s);
                    onPosLoadFinished(AdPreloader.this, finalPosId);
                    AdPreloader.getConfigList(AdPreloader.this).remove(config);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloader.getConfigList(AdPreloader.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloader.getConfigList(AdPreloader.this).toString());
                    AdPreloader.loadList(AdPreloader.this, list, isAutoPush);
                    AdPreloader.loadQueue(AdPreloader.this, isAutoPush);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075056L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdLoaded();
                    onPosLoadFinished(AdPreloader.this, finalPosId);
                    AdPreloader.getConfigList(AdPreloader.this).remove(config);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloader.getConfigList(AdPreloader.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloader.getConfigList(AdPreloader.this).toString());
                    AdPreloader.loadList(AdPreloader.this, list, isAutoPush);
                    AdPreloader.loadQueue(AdPreloader.this, isAutoPush);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075056L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The config leaves list and joins adConfigList before reset starts the load. Any
            // callback, even one fired during reset, then picks the next entry instead of this one
            // and finds this config to remove.
            list.remove(config);
            adConfigList.add(config);
            // A non-empty vAdPosId selects resetAll and an empty one selects reset; it is the same
            // test that chose the pending key above.
            if (!TextUtils.isEmpty(vAdPosId)) {
                item.resetAll();
            } else {
                item.reset();
            }
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigList.toString());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing on an empty list. It does not loop by itself; repeated skips come from
     * loadConfig calling back into this method.
     */
    private void loadFirst(List<PreLoadBean.AdConfigBean> list, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!list.isEmpty()) {
            loadConfig(list, list.get(0), isAutoPush);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告位
     */
    private void addPendingPosId(String vAdPosId) {
        // The parameter holds whichever key the caller chose, not always a vAdPosId. Adding an id
        // that is already present leaves the set unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.add(vAdPosId);
        } finally {
            lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The answer reflects the set only while the read lock is held; another thread may add or
     * remove the id right after it returns.
     */
    private boolean isPendingPosId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingPosIds.contains(str);
        } finally {
            lock.readLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static bridge that init's fetch callback uses to reach the private preloadFromBean.
     */
    public static void applyPreLoadBean(AdPreloader adPreloader, PreLoadBean preLoadBean, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.preloadFromBean(preLoadBean, isAutoPush);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a raw List; callers pass the bean's position list, and loadFirst treats its elements
     * as AdConfigBean.
     */
    public static void loadList(AdPreloader adPreloader, List list, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.loadFirst(list, isAutoPush);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge the load listeners use to reach refillQueue after each completion.
     */
    public static void loadQueue(AdPreloader adPreloader, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.refillQueue(isAutoPush);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Consumes one fetched bean: sets the queue size, then seeds the first loads. If the
     * application is not initialized, the bean is dropped with only a warning, and because started
     * stays true a later init call will not fetch again.
     */
    private void preloadFromBean(PreLoadBean preLoadBean, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap2.isInitializedFlag()) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Replaces the default of 3, and startLoading later reuses it. A size of 0 or less makes
        // the loop below run zero times, so no load starts and no listener ever calls refillQueue.
        maxQueueSize = preLoadBean.adLoadQueueSize;
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxQueueSize);
        List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionList.toString());
        // With no positions, refillQueue is called directly; in auto-push mode with nothing in
        // flight it goes straight to startLoading.
        if (positionList.isEmpty()) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refillQueue(isAutoPush);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1704856075057L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The loop bound is the smaller of the list size and maxQueueSize. Example: 5 positions
        // with size 3 gives 3; 2 positions with size 3 gives 2.
        int size = positionList.size();
        int i = this.maxQueueSize;
        if (size < i) {
            i = positionList.size();
        }
        // Each pass starts at most one load, but skipped entries are removed along the way, so the
        // list can run out early. Example: [A loaded, B, C] with bound 3: pass one drops A and
        // starts B, pass two starts C, pass three finds the list empty and returns.
        for (int i2 = 0; i2 < i; i2++) {
            if (positionList.isEmpty()) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1704856075057L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            loadConfig(positionList, positionList.get(0), isAutoPush);
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1704856075057L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * compareAndSet lets only the first caller hand off to HighEcpmPositionManager with the
     * current maxQueueSize. Nothing in this class sets loading back to false, so every later call
     * does nothing.
     */
    private void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loading.compareAndSet(false, true)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionManager.obtainInstance().startPreload(maxQueueSize);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared instance created by SingletonHolder.
     */
    public static AdPreloader getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPreloader adPreloader = AdPreloader.SingletonHolder.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075056L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPreloader;
    }

    /**
     * 获取配置列表
     */
    public static List getConfigList(AdPreloader preloader) {
        long currentTimeMillis = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> list = preloader.adConfigList;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Passes an already loaded loader's details to a slot. It does nothing for a null slot, a
     * position with no config, or a config whose isCacheNotEmptyAutoBidding is false. The loader
     * comes from the shared helper first and falls back to the settings lookup by effective
     * position id; if neither has one, the method returns without touching the slot.
     */
    public void preloadAd(AdSlotController adItemInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adItemInfo == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String positionId = adItemInfo.getPositionId();
        PositionConfigBean configResult = PositionConfigCache.getPositionConfig(positionId);
        if (configResult != null) {
            if (configResult.isCacheNotEmptyAutoBidding()) {
                AdLoader loader = null;
                AdLoader sharedLoader = AdLoaderCache4.getSharedHelper().createLoader(adItemInfo.getStatusText(), adItemInfo.getPositionId(), adItemInfo.getSlotId2(), false);
                if (sharedLoader != null) {
                    TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader = sharedLoader;
                } else {
                    final String str = logTag;
                    TraceLog.debug(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The fallback looks up by getEffectivePositionId, while the shared helper
                    // above was asked with getPositionId and the slot's other fields.
                    AdLoader loader2 = AdLoaderCache4.getSettings().getLoader(adItemInfo.getEffectivePositionId());
                    if (loader2 != null) {
                        TraceLog.debug(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader = loader2;
                    } else {
                        TraceLog.debug(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (loader == null) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1704856075057L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSdkVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
                // The loader's SDK version, platform, price, source code and load time are copied
                // into a ChannelInfo2 and set on the controller returned by
                // AdSlotController.recreate, not on adItemInfo.
                AdSlotController recreate = AdSlotController.recreate(adItemInfo);
                ChannelInfo2 channelInfo2 = new ChannelInfo2();
                channelInfo2.setVersion(loader.getSdkVersion());
                channelInfo2.setLabel(loader.getAdPlatform());
                channelInfo2.setWeight(loader.getPrice());
                channelInfo2.setCode(loader.getSource().getCodeValue());
                channelInfo2.setTimestamp(loader.getLoadTime());
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
                recreate.setLoadCallback(channelInfo2);
            } else {
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1704856075057L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one load for a chain node. The position config is looked up by ad type, while the
     * pending key is adUnitId. In auto-push mode a node whose config exists is refused unless
     * isCacheEmptyAutoPush is true and verifyChain passes; a node without config, or any node
     * outside auto-push, goes straight to the pending check. Unlike loadConfig, this path never
     * touches adConfigList and never calls refillQueue.
     */
    public void requestAdInternal(AdLoaderChain adChainNode, boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adChainNode == null) {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075057L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String adType = adChainNode.getAdType();
        String str2 = adChainNode.adUnitId;
        if (isAutoPush) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean configResult = PositionConfigCache.getPositionConfig(adType);
            if (configResult != null) {
                if (!configResult.isCacheEmptyAutoPush()) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1704856075057L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!adChainNode.verifyChain()) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1704856075057L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            } else {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A key that is already pending is only logged, so a second request for the same adUnitId
        // never starts a parallel load.
        if (isPendingPosId(str2)) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            addPendingPosId(str2);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adChainNode.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdSlotController request = adChainNode.getRequest();
            AdSlotController recreate = AdSlotController.recreate(request);
            final String str3 = str2;
            // The listener only clears the pending key; it does not start further loads.
            recreate.attachListener(new AdListenerAdapter2(){
                @Override
                public void onAdFailed(String s) {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdFailed(s);
                    onPosLoadFinished(AdPreloader.this, str3);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075056L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdLoaded();
                    onPosLoadFinished(AdPreloader.this, str3);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075056L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Four cases. A request with a pending preload calls clearLoadState in auto-push mode
            // and resetState otherwise. A request without one calls reloadState in auto-push mode
            // and reloadFresh otherwise.
            if (request.isPreloadPending()) {
                if (isAutoPush) {
                    recreate.clearLoadState();
                } else {
                    recreate.resetState();
                }
            } else if (isAutoPush) {
                recreate.reloadState();
            } else {
                recreate.reloadFresh();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Always uses auto-push mode, so the config and verifyChain checks in requestAdInternal apply.
     */
    public void requestAd(AdLoaderChain adChainNode) {
        long currentTimeMillis = System.currentTimeMillis();
        requestAdInternal(adChainNode, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the first call refreshes the BottomAdPoolManager pool; nothing here resets
     * autoPushStarted, so later calls do nothing.
     */
    public void startAutoPush() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.autoPushStarted.compareAndSet(false, true)) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().refreshPool();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True from the first startLoading call onward, since loading is never cleared in this class.
     */
    public boolean isLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.loading.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075057L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Same as init(true): the fetched bean is applied in auto-push mode.
     */
    public void startPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        init(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075056L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry to startLoading, bypassing refillQueue's check that nothing is in flight.
     */
    public void startLoadingNow() {
        long currentTimeMillis = System.currentTimeMillis();
        startLoading();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075056L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the call that flips started from false to true fetches the preload config; any other
     * call just logs a warning. onError clears started so a later init can retry. onSuccess casts
     * its object to PreLoadBean, so any other type throws ClassCastException. applyBean passes the
     * captured isAutoPush flag through to preloadFromBean.
     */
    public void init(boolean isAutoPush) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.started.compareAndSet(false, true)) {
            AdLogger2.logSimple();
            AdConfigManager.getInstance(AppBootstrap2.getApplication()).preloadAd(new LoadCallback() {
                public void applyBean(PreLoadBean preLoadBean) {
                    long currentTimeMillis = System.currentTimeMillis();
                    applyPreLoadBean(AdPreloader.this, preLoadBean, isAutoPush);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075055L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String str) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdPreloader.getStartedFlag(AdPreloader.this).set(false);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075055L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long currentTimeMillis = System.currentTimeMillis();
                    applyBean((PreLoadBean) obj);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075056L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Reached while an earlier init still holds started, including after a successful
            // fetch.
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075056L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True from the first init until a config fetch fails; it stays true after a successful fetch
     * or a bean dropped because the application was not initialized.
     */
    public boolean isStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.started.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075056L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Holder idiom: instance is created when this class is first initialized, normally on the
     * first get() call, and JVM class initialization makes that happen once even across threads.
     */
    public static class SingletonHolder {
        private static final AdPreloader instance;

        static {
            AdPreloader preloader = new AdPreloader();

            instance = preloader;
        }

        private SingletonHolder() {
        }

        public static AdPreloader get() {
            long currentTimeMillis = System.currentTimeMillis();
            AdPreloader preloader = SingletonHolder.instance;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075056L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return preloader;
        }
    }

}
