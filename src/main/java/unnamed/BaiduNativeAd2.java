/*
 * Adapts a NativeResponse to BaseNativeAd, serving its fields through the getters and lazily
 * building one XNativeView that renders it. getAdView needs the context set by the constructor or
 * setContext. prepareView uses reflection to check whether BaseNativeAd declares a given method;
 * only when it does not, it registers the single target view through onViewsRegistered. That
 * method attaches an interaction listener to the response, so an exposure records an impression
 * and reports the ad shown, and a click reports it clicked, both asynchronously through the base
 * class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends BaseNativeAd<NativeResponse> {
    private Context context;
    /**
     * Created on the first getAdView call and reused afterwards, so later calls return the same
     * view bound to the same data.
     */
    private XNativeView nativeView;
    
    public BaiduNativeAd2(Context context, NativeResponse responseInfo, AdEventListener listener){
        super(responseInfo, listener);
        setContext(context);
    }

    @Override
    public View getAdView() {
        // No view can be built without a context, so the caller gets null after a warning.
        if (context == null) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(data);
            nativeView.render();
        }
        
        return nativeView;
    }


    @Override
    public boolean isVideo() {
        // Action type 2 counts as video; getAdvertiser also uses this test to choose its label.
        return data.getAdActionType() == 2;
    }

    @Override
    public String getHeadline() {
        return data.getTitle();
    }

    @Override
    public String getBody() {
        return data.getDesc();
    }

    @Override
    public String getCallToAction() {
        return data.getIconUrl();
    }

    @Override
    public String getIconUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached. A non-empty single image URL takes priority, and the
        // multi-picture list is used only when it is empty; for example, an empty image URL with
        // pictures [a, b] gives [a, b]. When both are absent, an empty list is cached.
        if (items == null) {
            items = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                items.add(data.getImageUrl());
            }
            else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                items.addAll(data.getMultiPicUrls());
            }
        }
        return items;
    }

    @Override
    public String getAdvertiser() {
        // The download label is picked when isVideo is true, otherwise the detail label.
        int ad_btn_text = isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return BaseApplication.getApplication().getResources().getString(ad_btn_text);
    }

    @Override
    public String getStarRating() {
        return data.getBrandName();
    }

    @Override
    public String getPlacementId() {
        return data.getBaiduLogoUrl();
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void registerAdView() {
        
    }

    /**
     * Static access to the raw response, used from the anonymous listener below to record the
     * impression.
     */
    public static Object getAdResponse(BaiduNativeAd2 ad) {
        return ad.data;
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup adContainer, @NonNull List<View> adViews) {
        // Nothing is registered when there is no response or no views to register.
        if (data != null && adViews != null && adViews.size() > 0) {
            ViewGroup container = adContainer;
            // Without a container, fall back to the first view or its parent
            if (adContainer == null) {
                View adView = adViews.get(0);
                if (adView instanceof ViewGroup) {
                    container = (ViewGroup) adView;
                } else if (adView.getParent() != null) {
                    container = (ViewGroup) adView.getParent();
                }
            }
            // Final copy of the chosen container, so the anonymous listener can pass it to
            // recordImpression.
            final View targetView = container;

            data.registerViewForInteraction(container, adViews, adViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getAdResponse(BaiduNativeAd2.this)).recordImpression(targetView);
                    notifyAdShownAsync();
                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdClick() {
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyAdClickedAsync();
                }

                @Override
                public void onADStatusChanged() {

                }
            });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View targetView) {
        // Stays false unless getDeclaredMethod finds the method; NoSuchMethodException only prints
        // its stack trace.
        boolean impl = false;
        // Registers the view here only when the base class does not declare the lookup method
        try {
            Class clazz = BaseNativeAd.class;
            // getDeclaredMethod sees only methods declared on BaseNativeAd itself, with exactly
            // the parameters (ViewGroup, List), not inherited ones.
            clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            impl = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        
        if (!impl) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single target view is wrapped in a new list, so onViewsRegistered gets a
            // non-empty list and goes on to register it.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(targetView);
            onViewsRegistered(container, clickableViews);
        }
    }

}
