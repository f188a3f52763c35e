/*
 * Decides whether an ad position may load by walking its chain of ad loaders. A loader whose ad
 * was already shown or has expired is swapped for a replacement, and the check is then repeated.
 * When this chain has no loader left, the answer comes from the parent chain. Showing is handed to
 * the waterfall helper. The constructor builds logPrefix once, right after super(...), from
 * adType, the item label and mode.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionHandler2 extends AdLoaderChain2 {

    /**
     * @param config 广告位对应的配置
     */
    public AdPositionHandler2(ItemInfo itemInfo, PositionConfigBean config) {
        super(itemInfo, config);
        // The prefix is composed once here and reused by the log line canLoad writes when it swaps
        // loaders.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + mode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075050L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * 尝试显示广告
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();

        // A null result means this chain has nothing left to offer, which sends the question to
        // the parent chain further down.
        AdLoader loader = pollNextLoader(true);
        if (loader != null) {
            // Only a loader that is loading, loaded or cached is examined further; in any other
            // state it counts as free to load, and true is returned below.
            if (loader.isLoading() || loader.isLoaded() || loader.isCached()) {
                // A loader in one of those states whose ad was already shown or has expired can't
                // serve again, so it is replaced.
                if (loader.isShown() || CachedLoader.isLoaderExpired(loader)) {
                    // 找到下一个loader，放到最前面
                    AdLoader next = takeLoader(loader.isCached());
                    // takeLoader is asked using the stale loader's cached flag; if it yields
                    // nothing, there is no replacement and the method answers false.
                    if (next != null) {
                        TraceLog.logInfo(
                                logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceName(),
                                pricesUpdated
                        );

                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // The stale loader is removed and the replacement moved to the head before
                        // recursing, so the recursive canLoad judges the replacement rather than
                        // the same stale loader.
                        removeLoader(loader);

                        moveToHead(next);

                        // The swap repeats for each replacement that is itself shown or expired,
                        // until a usable loader, a missing replacement or an empty chain ends it.
                        boolean canLoad = canLoad();
                        long endTime = System.currentTimeMillis();
                        long tmTime = endTime - startTime;
                        if (tmTime > 1704856075050L) {
                            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return canLoad;
                    }

                    long endTime = System.currentTimeMillis();
                    long tmTime = endTime - startTime;
                    if (tmTime > 1704856075050L) {
                        System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }

            long endTime = System.currentTimeMillis();
            long tmTime = endTime - startTime;
            if (tmTime > 1704856075050L) {
                System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reached when the loader is in none of the three states, or is in one of them but
            // neither shown nor expired.
            return true;
        }

        // With no loader here, the parent chain answers if there is one; otherwise the result is
        // false.
        if (parent != null) {
            boolean canLoad = parent.canLoad();
            long endTime = System.currentTimeMillis();
            long tmTime = endTime - startTime;
            if (tmTime > 1704856075050L) {
                System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return canLoad;
        }

        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075050L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void showAd(final Activity activity, final int level) {
        long startTime = System.currentTimeMillis();
        // Display is delegated to WaterfallAdLoader.showWithFallback, which receives this handler,
        // the activity and the level unchanged.
        WaterfallAdLoader.showWithFallback(this, activity, level);
        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075050L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
