/*
 * Reward video variant of RewardVideoLoader2 whose only added behaviour is reporting
 * AdSourceType.REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAd2 extends RewardVideoLoader2 {
    /**
     * Takes the context, base loader, position config, event listener, request options and scene
     * ad id and hands them to RewardVideoLoader2 unchanged and in that order.
     */
    public RewardVideoAd2(Context context,
                          BaseAdLoader2 baseAdLoader,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener eventListener,
                          RequestOptions2 requestOptions,
                          String sceneAdId) {
        super(context, baseAdLoader, positionConfigItem, eventListener, requestOptions, sceneAdId);
    }

    /**
     * Always returns REWARD_VIDEO; the timing check around it never changes the result.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1704856075358L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
