package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionHandler extends AdLoaderChain2 {
    public AdPositionHandler(ItemInfo itemInfo, PositionConfigBean positionConfigBean) {
        super(itemInfo, positionConfigBean);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.suffix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean skipLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!adLoader.isEnabled()) {
            TraceLog.info(this.TAG, this.logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        super.onLoad(adLoader);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075049L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onShow(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.logInfo(this.TAG, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.verbose);
        if (this.pending == null) {
            notifyStage(this.stage, adLoader);
        } else {
            this.trace.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            release(adLoader, false);
            notifyStage(this.stage, adLoader);
            finishLoad(adLoader);
        }
        super.onFinish(adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
