/*
 * Drives an ad loader chain for one item, with a controller (chainManager) tracking loader state
 * and an AdRepository fetching the ad list. A load round starts in onRelease, either directly or
 * through onConfigLoaded. It resets the controller and caches tags through reportFinish, and stops
 * early if isAdReady. Otherwise it asks the repository for ads, and the callback stores the list,
 * hands it to the controller and calls loadNext to rebuild the chain. Most parent hooks delegate
 * to chainManager, and prepareLoader and startLoader wrap the parent call between onAdFinished and
 * loadAd. Most methods also time themselves and print only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdLoaderChain2 extends AdChainController {

    /**
     * Returned by getTag, and passed to chainManager.setTags and adRequester.cacheValue in
     * reportFinish.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 加载器状态管理器
    public final AdLoadController3 chainManager;

    // 广告请求程序
    public AdRepository adRequester;

    // 广告缓存状态管理
    public List<AdSlotState> ads;

    // 广告加载器名称
    public String loaderName;

    // 自动策略的价格分档结果（AdLoaderChain.updatePrices 写入）
    public ConfigResolver.ResolvedValue resolvedValue;

    // 竞价配置请求的耗时（AdRequestController 写入）
    public long configCostTime;

    public void setConfigCostTime(long costTime) {
        this.configCostTime = costTime;
    }

    /** 服务端下发的广告位配置到达：广告列表按它重建，然后开始加载 */
    public void onConfigLoaded(PositionConfigBean config) {
        // The config must be set first, because onRelease at once has this same repository rebuild
        // and request the ad list.
        adRequester.setPositionConfig(config);
        onRelease();
    }

    /**
     * The parent constructor runs with host first; chainManager is final, so the controller built
     * here lasts for the chain's lifetime.
     */
    public AdLoaderChain2(ItemInfo host, PositionConfigBean bean) {
        super(host);
        started = true;
        chainManager = new DefaultAdLoadController(this);
        // An active host gets a TimedPositionLoader and any other host an AdListManager; both
        // receive this chain, the initial config, the host and the useCache value.
        adRequester = host.isActive() ? new TimedPositionLoader(this, bean, host, useCache) : new AdListManager(this, bean, host, useCache);
    }

    /**
     * Returns the constant TAG; only the timing guard surrounds it.
     */
    public String getTag() {

        long startTime = System.currentTimeMillis();

        String tag = TAG;

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        // This timing guard repeats in most methods: elapsed wall-clock milliseconds are printed
        // only when they exceed this fixed threshold, and no return value depends on it.
        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return tag;

    }

    /**
     * Overrides the parent without calling super, so releasing the head does nothing in this chain
     * apart from the timing.
     */
    @Override
    public void releaseHead(boolean force) {

        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 加载流程控制方法
     */
    @Override
    public void fillLoaders() {

        // When tracing is enabled, dumps the queue from headLoader along getNext, giving each
        // loader's name, priority and chainManager.describeLoader state, then the loader in
        // flight. super.fillLoaders runs whether or not anything was logged.
        long startTime = System.currentTimeMillis();

        // 调试日志开启时输出队列信息
        if (isNetworkAvailable()) {

            TraceLog.debug(getTag(), logPrefix
                    +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

            // 遍历队列中的所有加载器
            for (AdLoader loader = headLoader; loader != null; loader = loader.getNext()) {

                // 通过管理器获取加载器详细信息
                String state = chainManager.describeLoader(loader);

                TraceLog.debug(getTag(),
                        logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + loader.getName() +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + loader.priority
                                +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + state);

            }

            // 处理当前正在加载的加载器
            if (currentLoader != null) {

                // Logged at info level, and only while a loader is in flight.
                TraceLog.info(getTag(),
                        logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} )
                                + currentLoader.getName() +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + currentLoader.priority +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + currentLoader.getStatus() +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

            }

            TraceLog.debug(getTag(), logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

        }

        // 调用父类核心处理逻辑
        super.fillLoaders();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 判断是否需要跳过加载流程
     */
    public boolean shouldSkipLoad() {

        // Returns false here, so onRelease never stops at this check unless a subclass overrides
        // this public method.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return false;

    }

    @Override
    public void scheduleLoad() {

        // Overrides without calling super, so a load scheduled through the parent does nothing in
        // this chain.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    public void clearLoadState() {

        // Empty apart from timing; onRelease still calls it before onLoadStart when an ad is
        // already ready.
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 判断广告加载队列是否为空
     */
    @Override
    public boolean isEmpty() {

        long startTime = System.currentTimeMillis();

        boolean result;

        // Empty if the parent reports empty, if ads is null (before handleLoadedAds runs and after
        // destroy), or if the list has no entries. For example, a fetched list of size 0 makes
        // loadNext call onLoadStart instead of rebuilding.
        if (super.isEmpty() || ads == null || ads.size() == 0) {

            result =  true ;

        }

        else {

            result =  false ;

        }

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    /**
     * 加载下一个广告任务
     */
    public void loadNext() {

        // Called from handleLoadedAds after each fetch, and a destroyed chain returns at once.
        // Otherwise it clears loaders and lets chainManager.reload rebuild the chain from the ads
        // it was given. Only then does it copy the new headLoader into selection.primaryLoader, so
        // the selection points at the rebuilt head.
        long startTime = System.currentTimeMillis();

        // 判断对象是否已销毁
        if (destroyed) {

            long endTime = System.currentTimeMillis();

            long elapsed = endTime - startTime;

            if (elapsed > 1704856075038l) {

                System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

            }

            return ;

        }

        // 清空待处理队列
        loaders.clear();

        // 检查广告队列是否为空
        if (isEmpty()) {

            // With no ads, loaders has already been cleared and onLoadStart runs without any
            // rebuild.
            TraceLog.debug(logTag,
                    logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

            onLoadStart();

            long endTime = System.currentTimeMillis();

            long elapsed = endTime - startTime;

            if (elapsed > 1704856075038l) {

                System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

            }

            return ;

        }

        // 记录加载器名称
        debugLog.append(loaderName)
                .append( StringDecoder.decode( new byte[]{}, new byte[]{} ));

        // 重新初始化广告链表
        chainManager.reload();

        // 更新加载选择器头节点
        selection.primaryLoader = headLoader;

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    @Override
    public boolean isSortedUpTo(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        boolean result;

        // The parent's sort check is answered by the controller's tryLoadNext for this loader.
        result = chainManager.tryLoadNext(loader);

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    public void reportFinish() {

        // Resets the controller at the start of every round, because onRelease calls this before
        // anything else. It clears the chain, gives the controller the log tag, prefix and TAG,
        // then has adRequester cache TAG with logPrefix.
        long startTime = System.currentTimeMillis();

        // 清理广告链表资源
        chainManager.clear();

        // 设置广告标识
        chainManager.setTags(logTag, logPrefix, getTag());

        // 缓存到请求容器
        adRequester.cacheValue(getTag(), logPrefix);

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 判断是否输出调试日志
     */
    public boolean isNetworkAvailable() {

        long startTime = System.currentTimeMillis();

        boolean result;

        // Returns whether TraceLog is enabled; its caller here, fillLoaders, uses it only to
        // decide whether to dump the queue.
        result =  TraceLog.isEnabled();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    /**
     * 判断是否需要重新加载
     */
    @Override
    public boolean shouldRefill() {

        long startTime = System.currentTimeMillis();

        boolean result;

        // Refills only when the controller is active and more than one attempt is allowed; a
        // maxRetry of 1 or less never refills.
        result = chainManager.isActive() && maxRetry >  1 ;

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    /**
     * 验证加载器有效性
     */
    @Override
    public boolean isLoaderValid(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        // True when the parent accepts the loader or loader.isExpired() is true; isExpired is not
        // evaluated when the parent already accepts it.
        boolean result = super.isLoaderValid(loader) || loader.isExpired();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    /**
     * 管理批量加载流程控制
     */
    @Override
    public void checkBatchState(AdLoader loader) {

        // Compares callback.getState() with maxRetry, and every branch also needs verifyChain(),
        // which may be evaluated up to three times. If it is false, nothing happens, and only the
        // first branch notifies chainManager. With maxRetry 3, state 1 calls onAdStarted(loader,
        // 1) and state 3 only logs. With maxRetry 1, state 0 still takes the first branch and
        // state 1 reaches the single-load log.
        long startTime = System.currentTimeMillis();

        // 判断是否需要继续加载
        if (callback.getState() < maxRetry && verifyChain()) {

            TraceLog.infoBlock(logTag,
                    logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + callback.getState() +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + maxRetry +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

            // 通知管理器当前批次
            chainManager.onAdStarted(loader, callback.getState());

        }

        // 判断是否完成全部批次
        else if (verifyChain() && maxRetry >  1 && callback.getState() >= maxRetry) {

            TraceLog.infoBlock(logTag,
                    logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + callback.getState() +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + maxRetry +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

        }

        // 判断是否仅单次加载
        else if (verifyChain() && maxRetry <=  1 ) {

            TraceLog.info(logTag,
                    logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

        }

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    @Override
    public void prepareLoader(AdLoader loader) {

        // The controller hooks wrap the parent call: onAdFinished(loader, true) runs before
        // super.prepareLoader and loadAd(loader, true) after it.
        long startTime = System.currentTimeMillis();

        chainManager.onAdFinished(loader,  true );

        super.prepareLoader(loader);

        chainManager.loadAd(loader,  true );

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 清理广告链资源
     */
    @Override
    public void destroy() {

        // Parent teardown runs first, then the controller's, then ads is dropped, after which
        // isEmpty returns true.
        long startTime = System.currentTimeMillis();

        // 调用父类销毁逻辑
        super.destroy();

        // 销毁广告加载器链
        chainManager.destroy();

        // 清空广告缓存
        ads = null;

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    @Override
    public void logEnd() {

        long startTime = System.currentTimeMillis();

        // Ending the log cancels the controller's work; no field of this chain is reset.
        chainManager.cancel();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    @Override
    public void startLoader(AdLoader loader) {

        // Same wrapping as prepareLoader, but passes false to both controller hooks around
        // super.startLoader.
        long startTime = System.currentTimeMillis();

        chainManager.onAdFinished(loader,  false );

        // 调用父类加载逻辑
        super.startLoader(loader);

        chainManager.loadAd(loader,  false );

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 比较加载器优先级
     */
    @Override
    public boolean isHigherPriced(AdLoader loader, AdLoader other) {

        long startTime = System.currentTimeMillis();

        boolean result;

        // Order between two loaders is decided by chainManager.isHigherPriority, with the
        // arguments in the same order.
        result = chainManager.isHigherPriority(loader, other);

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return result;

    }

    @Override
    public void onRelease() {

        // Entry point of a load round, also reached from onConfigLoaded; reportFinish runs first
        // even when an ad turns out to be ready already.
        long startTime = System.currentTimeMillis();

        TraceLog.debug(logTag,
                logPrefix +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + loaderName +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

        reportFinish();

        // 判断是否跳过加载
        if (shouldSkipLoad()) {

            long endTime = System.currentTimeMillis();

            long elapsed = endTime - startTime;

            if (elapsed > 1704856075038l) {

                System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

            }

            return ;

        }

        // 检查是否已有可用广告
        if (isAdReady()) {

            // With an ad already ready, no request is made and clearLoadState then onLoadStart end
            // the round.
            TraceLog.warn(logTag,
                    loaderName +  StringDecoder.decode( new byte[]{}, new byte[]{} ));

            clearLoadState();

            onLoadStart();

            long endTime = System.currentTimeMillis();

            long elapsed = endTime - startTime;

            if (elapsed > 1704856075038l) {

                System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

            }

            return ;

        }

        // 请求新的广告资源，结果交由 handleLoadedAds 处理
        adRequester.requestAds(cacheAd -> {

            // Runs when the repository delivers its list, so loading continues asynchronously from
            // here rather than inside onRelease.
            handleLoadedAds(cacheAd);
        });

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 处理广告加载完成回调事件
     */
    private void handleLoadedAds(List adCache) {

        // ads must be assigned before loadNext, because loadNext's isEmpty check reads it. The raw
        // List is stored into the List<AdSlotState> field without a type check.
        long startTime = System.currentTimeMillis();

        // 保存有效广告列表
        ads = adCache;

        // 更新加载器链
        chainManager.setAdLoaders(adCache);

        // 继续加载流程
        loadNext();

        long endTime = System.currentTimeMillis();

        long elapsed = endTime - startTime;

        if (elapsed > 1704856075038l) {

            System.out.println(elapsed +  StringDecoder.decode( new byte[]{}, new byte[]{} ) );

        }

        return ;

    }

    /**
     * 子类需实现以检查广告是否准备就绪
     */
    public abstract boolean isAdReady();
}
