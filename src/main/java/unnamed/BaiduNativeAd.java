/*
 * Wraps a Baidu SDK NativeResponse, held in the inherited data field, behind the BaseNativeAd
 * accessors so callers read text, images and views without touching the SDK. Several getters
 * return a different response field than their names suggest, and callers get exactly the mapping
 * written here. Video creatives get a lazily built XNativeView, which needs the context set at
 * construction. View registration passes the supplied views to the SDK and turns its click and
 * exposure callbacks into the base class's async notifications.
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

public class BaiduNativeAd extends BaseNativeAd<NativeResponse> {

    /**
     * Only getAdView reads this; a null context makes video creatives yield no view.
     */
    private Context context;
    
    /**
     * Cached video view, created on the first video call to getAdView and returned on every later
     * one.
     */
    public XNativeView nativeView;

    /**
     * The response and listener go to the base class first, so data is set before any accessor can
     * run.
     */
    public BaiduNativeAd(Context ctx, NativeResponse nativeResponse, AdEventListener listener) {
        super(nativeResponse, listener);
        setContext(ctx);
    }

    /**
     * Logs and returns the SDK's Baidu logo URL; no placement identifier is read.
     */
    @Override
    public String getPlacementId() {
        long _tt = System.currentTimeMillis();
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getBaiduLogoUrl());
        String baiduLogoUrl = data.getBaiduLogoUrl();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return baiduLogoUrl;
    }

    /**
     * Picks the download label when isVideo is true and the detail label otherwise. The strings
     * come from the application's resources, not from the stored context.
     */
    @Override
    public String getAdvertiser() {
        long _tt = System.currentTimeMillis();
        int _cta_resId;
        if (isVideo()) {
            _cta_resId = R.string.baidu_ad_btn_ad_download;
        } else {
            _cta_resId = R.string.baidu_ad_btn_ad_detail;
        }
        String buttonText = AppBootstrap2.getApplication().getResources().getString(_cta_resId);
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return buttonText;
    }

    /**
     * Returns the response's brand name.
     */
    @Override
    public String getStarRating() {
        long _tt = System.currentTimeMillis();
        String brandName = data.getBrandName();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return brandName;
    }

    public void setContext(Context context) {
        long _tt = System.currentTimeMillis();
        this.context = context;
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074644L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Only a creative with a non-empty video URL and a positive duration gets a view. Image or
     * text creatives fall through to the logged null return at the end.
     */
    @Override
    public View getAdView() {
        long _tt = System.currentTimeMillis();
        if (!TextUtils.isEmpty(data.getVideoUrl()) && data.getDuration() > 0) {
            // Checked before building the view because XNativeView is constructed from this
            // context; with none, the caller gets null and a warning.
            if (context == null) {
                TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long _cost = System.currentTimeMillis() - _tt;
                if (_cost > 1704856074645L) {
                    System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return null;
            }
            // The view is built, styled, bound and rendered once. Later calls reuse the instance
            // without calling setNativeItem or render again.
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                // 设置是否在使用视频播放组件时，显示进度条
                nativeView.setShowProgress(true);
                // 设置进度条的颜色
                nativeView.setProgressBarColor(Color.GRAY);
                // 设置进度条底部背景颜色
                nativeView.setProgressBackgroundColor(Color.BLACK);
                // 设置进度条的高度
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(data);
                nativeView.render();
            }
            XNativeView videoView = nativeView;
            long _cost = System.currentTimeMillis() - _tt;
            if (_cost > 1704856074645L) {
                System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return videoView;
        }
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * True only when the SDK's action type equals 2; getAdvertiser uses this result to choose its
     * button label.
     */
    @Override
    public boolean isVideo() {
        long _tt = System.currentTimeMillis();
        boolean isDownload = data.getAdActionType() == 2 ;
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return isDownload;
    }

    /**
     * Static accessor that hands back the raw response as Object; ad must be non-null.
     */
    public static Object unwrapResponse(BaiduNativeAd ad) {
        long _tt = System.currentTimeMillis();
        Object response = ad.data;
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074644L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return response;
    }

    /**
     * Maps to the response title.
     */
    @Override
    public String getHeadline() {
        long _tt = System.currentTimeMillis();
        String title = data.getTitle();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return title;
    }

    /**
     * Maps to the response description.
     */
    @Override
    public String getBody() {
        long _tt = System.currentTimeMillis();
        String desc = data.getDesc();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return desc;
    }

    /**
     * Returns the icon URL from the response.
     */
    @Override
    public String getCallToAction() {
        long _tt = System.currentTimeMillis();
        String iconUrl = data.getIconUrl();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * Returns a decoded constant rather than any value from the response.
     */
    @Override
    public String getIconUrl() {
        long _tt = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * Fills the inherited items list once. A single image URL wins; otherwise every multi-picture
     * URL is copied; with neither, the list stays empty. The cached list is returned as is on
     * every later call, so an empty result is kept as well. Example: an empty image URL with
     * multi-picture URLs [a, b] gives [a, b].
     */
    @Override
    public List<String> getImageUrls() {
        long _tt = System.currentTimeMillis();
        if (items == null) {
            items = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                items.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                items.addAll(data.getMultiPicUrls());
            }
        }
        List<String> urls = items;
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return urls;
    }

    @Override
    public void registerAdView() {
        long _tt = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Does nothing unless the response exists and at least one view is given. The same list is
     * passed to the SDK as both the clickable views and the creative views.
     */
    @Override
    public void onViewsRegistered(@NonNull ViewGroup rootView, @NonNull List<View> container) {
        long _tt = System.currentTimeMillis();
        if (data != null && container != null && container.size() > 0) {
            // Despite the annotation, a null root is handled here. The first view becomes the root
            // if it is a ViewGroup, otherwise its parent is used, and if it has no parent the root
            // stays null.
            if (rootView == null) {
                View firstView = container.get(0);
                if (firstView instanceof ViewGroup) {
                    rootView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    rootView = (ViewGroup) firstView.getParent();
                } else {
                    rootView = null;
                }
            }
            // Copied into a final local because rootView is reassigned above, and the anonymous
            // listener can only capture effectively final variables.
            final ViewGroup finalParent = rootView;
            data.registerViewForInteraction(rootView, container, container, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    long _tt = System.currentTimeMillis();
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyAdClickedAsync();
                    long _cost = System.currentTimeMillis() - _tt;
                    if (_cost > 1704856074642L) {
                        System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int reasonCode) {
                    long _tt = System.currentTimeMillis();
                    long _cost = System.currentTimeMillis() - _tt;
                    if (_cost > 1704856074642L) {
                        System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADExposed() {
                    long _tt = System.currentTimeMillis();
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    data.recordImpression(finalParent);
                    notifyAdShownAsync();
                    long _cost = System.currentTimeMillis() - _tt;
                    if (_cost > 1704856074642L) {
                        System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long _tt = System.currentTimeMillis();
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long _cost = System.currentTimeMillis() - _tt;
                    if (_cost > 1704856074642L) {
                        System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long _tt = System.currentTimeMillis();
                    TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long _cost = System.currentTimeMillis() - _tt;
                    if (_cost > 1704856074642L) {
                        System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Uses reflection to check whether BaseNativeAd itself declares a method with (ViewGroup,
     * List) parameters under a decoded name; getDeclaredMethod does not see inherited methods.
     * Only when that lookup fails does this register clickView alone through onViewsRegistered.
     * When the method is found, this call registers nothing.
     */
    @Override
    public void prepareView(@NonNull ViewGroup rootView, @NonNull View clickView) {
        long _tt = System.currentTimeMillis();
        boolean isExistsMethod = false;
        try {
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            isExistsMethod = true;
        } catch (NoSuchMethodException ex) {
            // A missing method is an expected branch: the trace is printed and control continues
            // to the fallback below.
            ex.printStackTrace();
        }
        if (!isExistsMethod) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(clickView);
            onViewsRegistered(rootView, views);
        }
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the bundled logo mipmap from this module's resources.
     */
    @Override
    public int getIconResId() {
        long _tt = System.currentTimeMillis();
        int logoResId = R.mipmap.ygsdk_baidu_ad_logo;
        long _cost = System.currentTimeMillis() - _tt;
        if (_cost > 1704856074645L) {
            System.out.println(_cost+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return logoResId;
    }


}
