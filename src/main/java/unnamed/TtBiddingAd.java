/*
 * Plugs TTAdSdk bidding into BiddingAdLoader. The slot id it reports is a bidding token fetched
 * from the SDK. A reported loss is recorded as a load error and resets the load state, and showAd
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲竞价广告
 */
public class TtBiddingAd extends BiddingAdLoader {

    public TtBiddingAd(Context context,
                       BaseAdLoader2 adLoader,
                       PositionConfigBean.PositionConfigItem adStrategy,
                       AdEventListener eventCallback,
                       RequestOptions2 requestInfo,
                       String adnName) {
        super(context, adLoader, adStrategy, eventCallback, requestInfo, adnName);
    }


    @Override
    public void onLossReported() {
        
        // The loss is reported as a load error first, and only then is the load state reset.
        reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetLoadState();
        
    }

    @Override
    public String getSlotId() {
        
        // A new token is requested on every call, built from buildAdSlot with the arguments true
        // and 2, so repeated calls may return different tokens.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        
        return token;
    }

    @Override
    public void showAd(Activity activity) {
        
    }
}
