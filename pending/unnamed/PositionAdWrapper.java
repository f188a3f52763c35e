package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdWrapper extends AdLoaderChain2 {

    public PositionAdWrapper(ItemInfo itemInfo, PositionConfigBean bean) {
        super(itemInfo, bean);
        this.description = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.position + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdAvailable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Only loaders that report success are passed on to the base handler
        if (!loader.isLoadSucceeded()) {
            TraceLog.info(this.tag, this.description + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075050L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.onAdLoaded(loader);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1704856075050L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onActivityChanged(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TraceLog.logInfo(this.tag, this.description + StringDecoder.decode(new byte[]{}, new byte[]{}), this.debugEnabled);
        if (this.nextHandler == null) {
            handleLoad(this.slotName, loader);
        } else {
            this.logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatchResult(loader, false);
            handleLoad(this.slotName, loader);
            afterLoad(loader);
        }
        super.startLoading(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
