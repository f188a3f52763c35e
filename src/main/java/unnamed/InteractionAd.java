/*
 * A Kuaishou native ad loader that reports itself as an interaction ad source and shows its ad
 * whenever the host activity resumes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends KuaishouNativeAdLoader {
    /**
     * Passes every argument unchanged to the parent loader.
     */
    public InteractionAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, RequestOptions2 requestOptions2, String adStyle) {
        super(context, adLoader, item, listener, requestOptions2, adStyle);
    }

    /**
     * Every resume calls showAd again, so an activity resumed three times asks for the ad three
     * times.
     */
    @Override
    public void onActivityResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports INTERACTION, whatever the loader's configuration.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
