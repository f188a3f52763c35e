/*
 * Specializes AdLoaderChain2 for a position config with fixed answers: tryLoad and canLoad always
 * return false and showAd does nothing, while isAdReady always returns true. Loaders arrive from
 * outside; addLoader forwards only those whose load succeeded, and onLoaderReady caches each ready
 * loader under adUnitId, reordering it when an event notifier is set, before handing it to the
 * base class.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdWrapper extends AdLoaderChain2 {

    public PositionAdWrapper(ItemInfo itemInfo, PositionConfigBean bean) {
        super(itemInfo, bean);
        // Runs after super(), so adType and mode hold whatever the base constructor set; the
        // prefix is then fixed for every log line this wrapper writes.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Only loaders that report success are passed on to the base handler
        if (!loader.isLoadSucceeded()) {
            // The rejected loader is logged through its string form and dropped without reaching
            // the base class.
            TraceLog.info(this.logTag, this.logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075050L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1704856075050L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
        // Without an event notifier the loader is only cached. With one, a marker goes into
        // debugLog and the loader is detached (passing false) before it is cached and moved to the
        // head, so caching follows the detach; in both cases the base onLoaderReady runs last.
        if (this.eventNotifier == null) {
            cacheLoader(this.adUnitId, loader);
        } else {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader, false);
            cacheLoader(this.adUnitId, loader);
            moveToHead(loader);
        }
        super.onLoaderReady(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
