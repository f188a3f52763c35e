/*
 * Ad chain controller for one slot described by an ItemInfo. The constructor builds a log prefix
 * from the inherited groupId and mode, the item's label and a variant picked by AdConfig7.
 * addLoader admits only loaders that report themselves available. onLoaderReady caches a ready
 * loader under the inherited adUnitId before the parent's handling runs.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotLoader extends AdChainController {

    public AdSlotLoader(ItemInfo info) {
        super(info);
        String prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        String variant;
        // The AdConfig7 checks run in order and the first true one wins. Only the fourth type also
        // replaces the prefix. When none match, the variant is an empty string so the prefix still
        // builds.
        if (AdConfig7.isFirstType()) {
            variant = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdConfig7.isSecondType()) {
            variant = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdConfig7.isThirdType()) {
            variant = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdConfig7.isFourthType()) {
            variant = StringDecoder.decode(new byte[]{},new byte[]{});
            prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            variant = "";
        }
        // logPrefix is fixed once here and reused by addLoader and onLoaderReady for their log
        // lines.
        logPrefix = prefix + StringDecoder.decode(new byte[]{},new byte[]{}) + groupId + StringDecoder.decode(new byte[]{},new byte[]{})
                + info.getLabel() + StringDecoder.decode(new byte[]{},new byte[]{}) + mode + StringDecoder.decode(new byte[]{},new byte[]{}) + variant
                + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An unavailable loader is logged and returned from early, so it never reaches
        // super.addLoader and the parent only receives loaders that were available when added.
        if (!loader.isAvailable()) {
            TraceLog.info(logTag, logPrefix + loader + StringDecoder.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075055L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int screenOrientation) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}), pricesUpdated);
        // Without an eventNotifier, the loader is only cached under adUnitId. With one, a note
        // goes to debugLog and the loader is detached (passing false), cached, then moved to the
        // head, in that order.
        if (eventNotifier == null) {
            cacheLoader(adUnitId, loader);
        } else {
            debugLog.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            detachLoader(loader, false);
            cacheLoader(adUnitId, loader);
            moveToHead(loader);
        }
        // The parent's onLoaderReady runs after caching in both branches, so it sees the loader
        // already cached.
        super.onLoaderReady(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
