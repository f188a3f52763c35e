package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告请求链
 *
 */
public abstract class AdLoadController5  extends AdLoaderChain implements Observer{
    private AdLoadLifecycle cacheStore;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader fallbackLoader;
    @Override
    public void onRelease() {


        final long t = System.currentTimeMillis();
        loaders.clear();
        // 数据仓库未就绪时直接返回
        if (!cacheStore.isReady()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1704856075030L) {
                System.out
                        .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        AdLoader chain = headLoader;
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{})
                + (autoLoad ?
                StringDecoder.decode(new byte[]{},new byte[]{}) :
                StringDecoder.decode(new byte[]{},new byte[]{})));

        while (chain != null) {
            String status = StringDecoder.decode(new byte[]{},new byte[]{});
            if (chain.isLoaded()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (chain.isFailed()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (chain.isLoading()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            }
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{})
                    + chain.getPriority() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    chain.getEcpm() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    chain.getConfig().getName() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    status +
                    StringDecoder.decode(new byte[]{},new byte[]{}), initBandings);
            chain.start();// 发起加载请求，不保证加载成功
            getRequest().recordRequest(placeId);// 记录请求数
            chain = chain.getNext();
        }
        // 超时任务
        mainHandler.postDelayed(cacheStore.getTimeoutTask(), timeoutMs);
        new AdSlotController.AdManagerProxy(request).destroy();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1704856075030L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object infoData) {

        final long t = System.currentTimeMillis();
        if(!(infoData instanceof AdInfo3)){
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1704856075031L) {
                System.out
                        .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        AdInfo3 info = (AdInfo3) infoData;
        String id = info.slotId;
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            if (autoLoad) {
                preload();
            } else {
                scheduleLoad();
            }
            fillLoaders();
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            appendRequestLog(info.source);
            applyRequest(info.source);
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + info.ecpm);
            HandlerUtils.postToMainThread(() -> onAdEvent(info));
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            if (autoLoad) {
                preload();
            } else {
                scheduleLoad();
            }
        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1704856075031L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 切换两个子广告加载器
     *
     * @param from      从当前广告链中移出的广告加载器
     * @param to        替换from的广告加载器
     */
    public abstract void switchLoader(final AdLoader from, final AdLoader to);
}
