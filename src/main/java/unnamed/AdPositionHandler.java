/*
 * Specializes the ad loader chain for one ad position. Only enabled loaders are admitted to the
 * chain. A loader that reports ready is cached under the chain's ad unit id before the parent
 * chain handles the event. When an event notifier is set, the ready loader is also detached and
 * moved to the head. The remaining queries return fixed answers: tryLoad and canLoad return false,
 * isAdReady returns true, and showAd has no visible effect.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionHandler extends AdLoaderChain2 {
    public AdPositionHandler(ItemInfo itemInfo, PositionConfigBean positionConfigBean) {
        super(itemInfo, positionConfigBean);
        // Builds the prefix for this handler's log lines from the ad type, the item's label and
        // the mode, joined with decoded text pieces; addLoader and onLoaderReady put it in front
        // of their messages.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A disabled loader is only logged and returns early, so it never reaches super.addLoader
        // and the parent chain never holds it.
        if (!adLoader.isEnabled()) {
            TraceLog.info(this.TAG, this.logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Only enabled loaders get here, and they are handed to the parent chain unchanged.
        super.addLoader(adLoader);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075049L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs the prefix together with the current pricesUpdated flag, so the trace shows that
        // flag as it was when the loader became ready.
        TraceLog.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
        // With no event notifier the ready loader is simply cached under adUnitId. With one, it is
        // first detached (passing false), then cached, then moved to the head of the chain, in
        // that order.
        if (this.eventNotifier == null) {
            cacheLoader(this.adUnitId, adLoader);
        } else {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(adLoader, false);
            cacheLoader(this.adUnitId, adLoader);
            moveToHead(adLoader);
        }
        // The parent's handling runs only after the loader is already cached, so anything it does
        // can find the loader under adUnitId.
        super.onLoaderReady(adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
