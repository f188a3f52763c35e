/*
 * Adapts an SDK NativeResponse, held in the inherited data field, to the BaseNativeAd accessors.
 * The text getters read title, description, brand name and URLs from the response, getAdvertiser
 * picks a string resource by isVideo, and getImageUrls builds a list once and caches it.
 * prepareView wraps one click view in a list and passes it to onViewsRegistered, which registers
 * the views with the response. That registration also forwards exposure and click callbacks to
 * notifyAdShownAsync and notifyAdClickedAsync. Each method times its own body and prints only when
 * the elapsed milliseconds exceed a fixed limit.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends BaseNativeAd<NativeResponse> {
    /**
     * Cached result of getImageUrls. It is null until the first call, then the same list instance
     * is returned on every later call.
     */
    private List<String> imageUrls;
    public BaiduNativeAd3(NativeResponse nativeResponse, AdEventListener adEventListener) {
        super(nativeResponse, adEventListener);
    }

    @Override
    public String getHeadline() {
        // Start of the per-method timing that every method here repeats: the difference is printed
        // only when it exceeds the fixed limit.
        long nanoTime = System.currentTimeMillis();
        String title = data.getTitle();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long nanoTime = System.currentTimeMillis();
        String desc = data.getDesc();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdvertiser() {
        long nanoTime = System.currentTimeMillis();
        // The label depends on isVideo, so an action type of 2 selects the download string and any
        // other value selects the detail string. It is resolved through the application returned
        // by AppBootstrap2 rather than through a view context.
        int resId = isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String string = AppBootstrap2.getApplication().getResources().getString(resId);
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String getIconUrl() {
        long nanoTime = System.currentTimeMillis();
        // Not read from the response; the result is whatever StringDecoder.decode returns for
        // these arguments.
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public int getIconResId() {
        long nanoTime = System.currentTimeMillis();
        // A bundled mipmap resource id, not taken from the response.
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public String getPlacementId() {
        long nanoTime = System.currentTimeMillis();
        // Reads the logo URL from the wrapped response.
        String url = data.getBaiduLogoUrl();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    @Override
    public String getStarRating() {
        long nanoTime = System.currentTimeMillis();
        // Reads the brand name from the wrapped response.
        String brandName = data.getBrandName();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getCallToAction() {
        long nanoTime = System.currentTimeMillis();
        // Reads the icon URL from the wrapped response.
        String iconUrl = data.getIconUrl();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long nanoTime = System.currentTimeMillis();
        // Built only once. A single image URL wins, and the multi-picture list is used only when
        // that URL is null or empty. For example, an empty image URL with two multi-picture URLs
        // gives a list of two. With neither, an empty list is cached, and later changes to the
        // response are not picked up.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                imageUrls.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(data.getMultiPicUrls());
            }
        }
        // Callers get the cached list itself, so adding to it changes what later calls return.
        List<String> list = imageUrls;
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public boolean isVideo() {
        long nanoTime = System.currentTimeMillis();
        // True only when getAdActionType returns 2; getAdvertiser reads this to choose its label.
        boolean video = data.getAdActionType() == 2;
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return video;
    }

    @Override
    public View getAdView() {
        long nanoTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No view is created here; callers get null.
        return null;
    }

    @Override
    public void registerAdView() {
        // No registration happens here; only the timing runs. Views are bound through prepareView
        // and onViewsRegistered.
        long nanoTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup view, @NonNull List<View> clickViews) {
        long nanoTime = System.currentTimeMillis();
        // Nothing is registered when data is null or no click views are given. The NonNull
        // annotations do not enforce this at run time.
        if (data != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup impressionView = view;
            // With no container given, the first click view is used if it is a ViewGroup, and
            // otherwise its parent. That choice also becomes the view whose impression is
            // recorded. For example, a lone Button inside a LinearLayout makes the LinearLayout
            // the container.
            if (view == null) {
                View clickView = clickViews.get(0);
                if (clickView instanceof ViewGroup) {
                    view = (ViewGroup) clickView;
                } else if (clickView.getParent() != null) {
                    view = (ViewGroup) clickView.getParent();
                }
                impressionView = view;
            }
            // Effectively final copy, so the anonymous listener can capture it.
            ViewGroup finalImpressionView = impressionView;
            // The same list is passed both as the click views and as the creative views.
            data.registerViewForInteraction(view, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long nanoTime = System.currentTimeMillis();
                    // On exposure, a warning is logged, the impression is recorded on the wrapped
                    // response against the chosen container, and then listeners are told through
                    // notifyAdShownAsync.
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getNativeResponse(BaiduNativeAd3.this)).recordImpression(finalImpressionView);
                    notifyAdShownAsync();
                    long time = System.currentTimeMillis() - nanoTime;
                    if (time > 1704856074643L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long nanoTime = System.currentTimeMillis();
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Forwards the click to notifyAdClickedAsync after the warning log.
                    notifyAdClickedAsync();
                    long time = System.currentTimeMillis() - nanoTime;
                    if (time > 1704856074643L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    // Exposure failures, status changes and union clicks are received but only
                    // timed; no notification is sent for them.
                    long nanoTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis() - nanoTime;
                    if (time > 1704856074643L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long nanoTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis() - nanoTime;
                    if (time > 1704856074643L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long nanoTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis() - nanoTime;
                    if (time > 1704856074643L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup view, @NonNull View clickView) {
        long nanoTime = System.currentTimeMillis();
        boolean useRegister = false;
        // The decoded name is looked up on BaseNativeAd with a (ViewGroup, List) signature.
        // getDeclaredMethod sees only methods declared on BaseNativeAd itself, not inherited ones.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseNativeAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            useRegister = true;
        } catch (NoSuchMethodException e) {
            // A missing method lands here; the stack trace is printed and useRegister stays false.
            e.printStackTrace();
        }
        // Registration runs here only when that lookup failed; when the method exists, this call
        // registers nothing. The single click view is wrapped in a one-element list to match
        // onViewsRegistered.
        if (!useRegister) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            onViewsRegistered(view, clickViews);
        }
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that the exposure callback uses to reach the wrapped response. It is typed
     * as Object, so callers cast it back to NativeResponse.
     */
    public static Object getNativeResponse(BaiduNativeAd3 ad) {
        long nanoTime = System.currentTimeMillis();
        Object response = ad.data;
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1704856074650L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

}
