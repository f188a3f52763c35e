/*
 * Manages a chain of ad loaders for one slot. canLoad examines the loader returned by
 * pollNextLoader(true) and keeps it if it is still usable. Otherwise it puts a replacement from
 * takeLoader at the head and recurses. It defers to the parent chain when no loader is available.
 * showAd hands display to WaterfallAdLoader.showWithFallback with this controller. isAdReady
 * always returns false, so readiness is decided through canLoad.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController extends AdLoaderChain2  {

    public AdLoadController(ItemInfo itemInfo, PositionConfigBean positionConfigBean) {
        super(itemInfo, positionConfigBean);
        // The prefix joins the slot type, the item label and adUnitId between decoded separators.
        // It is built once here, so a later change to any of those values is not reflected in log
        // lines.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075049L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is false on every call, whatever the loaders hold.
        return false;
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // 获取当前加载器
        AdLoader loader = pollNextLoader(true);
        if (loader == null) {
            // 如果无加载器且存在父链，交给父链处理
            boolean result = false;
            // With no loader, the answer comes from the parent chain if one is set, otherwise
            // false. A chain with no parent and no loaders can never load.
            if (this.parent != null) {
                result = this.parent.canLoad();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime> 1704856075049L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // A loader counts as usable if it has not failed, timed out or fallen back. Failing that,
        // it still counts if it has not been shown and CachedLoader does not report it expired.
        // For example, a failed loader that is unshown and unexpired still returns true.
        if ((!loader.isFailed() && !loader.isTimeout() && !loader.isFallback()) || (!loader.isShown() && !CachedLoader.isLoaderExpired(loader))) {
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime> 1704856075049L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // The rejected loader's fallback flag is passed to takeLoader, and a null result ends the
        // search with false.
        AdLoader nextLoader = takeLoader(loader.isFallback());
        if (nextLoader != null) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceInfo(), pricesUpdated);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The rejected loader is removed and the replacement moved to the head before the
            // recursive call. The recursion stops when a loader is usable, no replacement exists,
            // or the chain has none.
            removeLoader(loader);
            moveToHead(nextLoader);
            boolean tryShow = canLoad();
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime> 1704856075049L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tryShow;
        } else {
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime> 1704856075049L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        // Display, including any fallback, is handled entirely by WaterfallAdLoader using this
        // controller and the given index.
        WaterfallAdLoader.showWithFallback(this, activity, index);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075049L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
