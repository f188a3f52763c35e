/*
 * Builds the ordered list of ad slots for one placement from a position config and hands it to a
 * caller on the main thread. requestAds runs dispatchAds on the UI thread, and dispatchAds calls
 * getAds, sortAds, limitAds and filterAds in turn. Config items are wrapped into AdSlotState
 * objects, sorted by descending eCPM and numbered into price tiers. Each slot is then turned into
 * an AdLoader, bound to the slot and registered with the AdLoaderChain. positionConfig, logTag and
 * logPrefix are shared state, set by the constructor, setPositionConfig and cacheValue.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 管理广告列表
 */
public class AdListManager implements AdRepository {
    /**
     * Source of the items read by getAds and passed into every LoadRequest; setPositionConfig
     * replaces it.
     */
    public PositionConfigBean positionConfig;

    /**
     * Supplies slot type, ad type, placement id, context, request and callback, and collects each
     * created loader through addLoader.
     */
    public AdLoaderChain adSource;

    public ItemInfo callback;

    public String logPrefix;

    public String logTag;

    /**
     * Copied into LoadRequest.bidding for every item built in filterAds.
     */
    public boolean isPreload;

    public AdListManager(AdLoaderChain adSource, PositionConfigBean positionConfig, ItemInfo callback, boolean isPreload) {
        this.isPreload = isPreload;
        this.positionConfig = positionConfig;
        this.adSource = adSource;
        this.callback = callback;
    }

    /**
     * 调度广告列表
     */
    private void dispatchAds(ResultCallback2<List<AdSlotState>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // sortAds and limitAds change the list from getAds in place and return it, so
        // availableAds, sortedAds and ads are one list object; only filterAds builds a new one.
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 第一步：获取广告列表
        List<AdSlotState> availableAds = getAds();
        // 第二步：按 ecpm 降序排序
        List<AdSlotState> sortedAds = sortAds(availableAds, new EcpmComparator());
        // 第三步：按 ecpm 分层编号
        List<AdSlotState> ads = limitAds(sortedAds);
        // 打印数量
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + ads.size());
        // 第四步：广告过滤器
        List<AdSlotState> filteredAds = filterAds(ads);
        // 回调
        HandlerUtils.postToMainThread(() -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            // The callback receives the unmodifiable list returned by filterAds, possibly empty.
            callback.onResult(filteredAds);
            long cost = System.currentTimeMillis() - currentTimeMillis2;
            if (cost > 1704856075068L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logAdList(List<AdSlotState> adItems) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告
     * 第一步：获取广告列表
     * 第二步：按 ecpm 降序排序
     * 第三步：按 ecpm 分层编号
     * 第四步：广告过滤器
     *
     * @param callback 回调方法，此方法会在主线程运行
     */
    @Override
    public void requestAds(@MainThread ResultCallback2<List<AdSlotState>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Through runOnUiThread all four steps, including loader creation and the Toast in
        // filterAds, run on the UI thread, and the result is then handed on through
        // postToMainThread.
        HandlerUtils.runOnUiThread(() -> dispatchAds(callback));
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定加载器
     *
     * @param adItem   广告
     * @param adLoader 加载器
     */
    public void bindLoader(AdSlotState adItem, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader priority is the price tier that limitAds stored in retryCount, so slots with
        // equal eCPM share a priority; this is only meaningful after limitAds has run.
        adLoader.priorityLevel = adItem.retryCount;
        adItem.adLoader = adLoader;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告列表
     */
    @Override
    public List<AdSlotState> getAds() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdSlotState> availableAds = new ArrayList<>();
        // 从 positionConfig 中获取 AdItem 并 封装 AdSlotState 列表
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        // A null or empty config list yields an empty list, which the later steps pass through so
        // the caller gets an empty result.
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem adAssetItem : adConfig) {
                // Each call makes fresh slot objects, so a repeated request starts with slots that
                // have no loader bound.
                AdSlotState adSlotState = new AdSlotState();
                adSlotState.positionConfig = adAssetItem;
                availableAds.add(adSlotState);
            }
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return availableAds;
    }

    /**
     * 排序广告
     */
    @Override
    public List<AdSlotState> sortAds(List<AdSlotState> availableAds, Comparator<AdSlotState> comparator) {
        long currentTimeMillis = System.currentTimeMillis();
        // 以 ecpm 降序排列
        Collections.sort(availableAds, new EcpmComparator());
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return availableAds;
    }

    /**
     * 过滤广告
     */
    @Override
    public List<AdSlotState> filterAds(List<AdSlotState> availableAds) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdSlotState> newAds = new ArrayList<>();
        // The position ad type is looked up once by slot type and shared by every item.
        AdConfig4.PositionAdType positionAdType = AdConfigManager2.getInstance().getPositionConfig(adSource.getSlotType());
        // A position filter exists only in debug mode; otherwise null is passed down to
        // AdPositionLoader.loadSingleItem.
        AdPositionFilter positionFilter = AppBootstrap2.isDebugMode() ? new AdPositionFilter() : null;
        // 创建绑定器和封装参数
        AdLoaderBinder adLoaderBinder = new AdLoaderBinder(adSource.getAdType());
        // One LoadRequest is built and shared by all items in the loop.
        AdPositionLoader.LoadRequest params = buildLoaderParams();
        // 过滤可用的广告
        AdPositionLoader.LoadResult result;
        boolean showTips = false;
        for (AdSlotState adItem : availableAds) {
            result = buildLoaderResult(adItem.positionConfig, positionAdType, params, positionFilter);
            // showTips turns true if any item's result was handled, so the Toast is shown at most
            // once, after the loop.
            showTips |= result.handled;
            AdLoader adLoader = result.loader;
            // Items without a loader are dropped: not bound, not returned and not added to
            // adSource.
            if (adLoader == null) {
                continue;
            }
            // 绑定 loader
            bindLoader(adItem, adLoader);
            // 添加到可用的广告列表
            newAds.add(adItem);
            // 绑定广告
            adLoaderBinder.bindLoader(adLoader);
            // 将广告添加到广告源中
            adSource.addLoader(adLoader);
        }
        if (showTips) {
            // 显示 Toast
            Toast.makeText(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // Reading adItem.adLoader here is fine because only slots that had a loader bound were
        // added to newAds.
        if (TraceLog.isEnabled() && newAds.size() > 0) {
            for (AdSlotState adItem : newAds) {
                TraceLog.info(logTag, logPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adItem.positionConfig.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adItem.adLoader.getDescription()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adItem.adLoader.priorityLevel
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Callers get a read-only view of newAds and cannot add or remove slots.
        List<AdSlotState> result2 = Collections.unmodifiableList(newAds);
        // 打印广告列表
        logAdList(result2);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * 按 ecpm 价格分层编号，价格不同时编号加一
     */
    @Override
    public List<AdSlotState> limitAds(List<AdSlotState> availableAds) {
        long currentTimeMillis = System.currentTimeMillis();
        int index = 0;
        // Tier numbering: the index grows only when the price differs from the previous item, so
        // sorted prices 50, 50, 30, 10, 10 give tiers 1, 1, 2, 3, 3; starting preEcpm at -999
        // makes the first item open tier 1 unless its price is exactly -999.
        double preEcpm = -999;
        double ecpm;
        for (AdSlotState adItem2 : availableAds) {
            ecpm = adItem2.positionConfig.getEcpmPrice();
            if (preEcpm != ecpm) {
                index++;
            }
            // The tier is stored in retryCount, from where bindLoader copies it into the loader
            // priority.
            adItem2.retryCount = index;
            if (TraceLog.isEnabled()) {
                TraceLog.debug(logTag, logPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adItem2.positionConfig.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ecpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + index);
            }
            preEcpm = ecpm;
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return availableAds;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only later getAds and buildLoaderParams calls see the new config; slots already built
        // keep their old items.
        this.positionConfig = positionConfig;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Raw Comparator that casts both arguments to AdSlotState, so any other element type throws
     * ClassCastException.
     */
    public static final class EcpmComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            long currentTimeMillis = System.currentTimeMillis();
            int result = compareEcpm((AdSlotState) o1, (AdSlotState) o2);
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1704856075068L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareEcpm(AdSlotState adItem1, AdSlotState adItem2) {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpm1 = adItem1.positionConfig.getEcpmPrice();
            double ecpm2 = adItem2.positionConfig.getEcpmPrice();
            // 同一对象视为相等
            if (adItem1 == adItem2) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1704856075068L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // 降序（价格大的排前面）
            int i = ecpm1 > ecpm2 ? -1 : ecpm1 < ecpm2 ? 1 : 0;
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1704856075068L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
    }

    public AdPositionLoader.LoadResult buildLoaderResult(PositionConfigBean.PositionConfigItem adAssetItem, AdConfig4.PositionAdType positionAdType, AdPositionLoader.LoadRequest params, @Nullable PositionFilter positionFilter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader.LoadResult result = AdPositionLoader.loadSingleItem(params, adAssetItem, positionAdType, positionFilter);
        // When no loader is produced, the reason is logged only if the message is non-empty; the
        // result is returned either way so filterAds can read handled.
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                TraceLog.debug(logTag, logPrefix + result.message);
            }
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1704856075068L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1704856075068L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * 初始化广告加载请求参数
     */
    public AdPositionLoader.LoadRequest buildLoaderParams() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionLoader.LoadRequest params = new AdPositionLoader.LoadRequest();
        // Fields come from the chain (placement id, context, request, callback handler and
        // timestamp) plus this manager's isPreload and current positionConfig.
        params.positionKey = adSource.placeId;
        params.bidding = isPreload;
        params.context = adSource.context;
        params.positionConfig = positionConfig;
        params.strategy = adSource.request;
        params.listener = adSource.callback.getHandler();
        params.timeoutMillis = adSource.callback.getTimestamp();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public void cacheValue(String logTag, String logPrefix) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the tag and prefix used by every log line in this class; both are null until the
        // first call.
        this.logPrefix = logPrefix;
        this.logTag = logTag;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075068L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
