/*
 * Adapts a Kuaishou KsNativeAd to the BaseNativeAd contract, mapping SDK fields onto the generic
 * getters and turning SDK click and show callbacks into the base class's async notifications.
 * Image URLs are collected once and kept in the inherited items list. Interaction is wired in
 * onViewsRegistered; prepareView forwards to it with a one-element list only when a reflective
 * check finds no matching method declared on BaseNativeAd. Each method wraps its body in a timing
 * block based on System.currentTimeMillis.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends BaseNativeAd<KsNativeAd> {
    /**
     * The SDK ad is kept as data; most getters use it without a null check, so it must be non-null
     * before they are called.
     */
    public KuaishouNativeAd(KsNativeAd data, AdEventListener eventListener) {
        super(data, eventListener);
    }

    @Override
    public String getCallToAction() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // The SDK's app icon URL is returned as this ad's call-to-action value.
            return data.getAppIconUrl();
        } finally {
            // The finally block measures elapsed milliseconds and prints them only above the long
            // constant; it never changes the return value. The same block repeats in every method
            // below.
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<String> getImageUrls() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Lazy: the list is built on the first call and the same instance is returned
            // afterwards, so later changes in the SDK's image list are not picked up.
            if (null == items) {
                items = new ArrayList<>();
                List<KsImage> images = data.getImageList();
                // A null image list leaves items empty rather than null.
                if (null != images) {
                    for (KsImage image : images) {
                        items.add(image.getImageUrl());
                    }
                }
            }
            return items;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup adContainer, @NonNull List<View> clickableViews) {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Nothing is registered when the ad or the view list is null or the list is empty.
            if (null != data && null != clickableViews && clickableViews.size() > 0) {
                ViewGroup currentAdContainer = adContainer;
                // Despite the NonNull annotation the container is checked. The fallback uses the
                // first clickable view itself when it is a ViewGroup, otherwise its parent.
                if (adContainer == null) {
                    View first = clickableViews.get(0);
                    if (first instanceof ViewGroup) {
                        currentAdContainer = (ViewGroup) first;
                    } else if (first.getParent() != null){
                        currentAdContainer = (ViewGroup) first.getParent();
                    } else {
                        // With no parent available, registration still proceeds with a null
                        // container.
                        currentAdContainer = null;
                    }
                }
                // The listener maps SDK clicks and impressions to the base class's async
                // notifications; the two download-dialog events do nothing but the timing block.
                data.registerViewForInteraction(currentAdContainer, clickableViews, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ad) {
                        long tryStartMs = System.currentTimeMillis();
                        try {
                            // 点击通知
                            notifyAdClickedAsync();
                        } finally {
                            long tryEndMs = System.currentTimeMillis();
                            long handleTimeMs = tryEndMs - tryStartMs;
                            if (handleTimeMs > 1704856074815L) {
                                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        long tryStartMs = System.currentTimeMillis();
                        try {
                            // 展示通知
                            notifyAdShownAsync();
                        } finally {
                            long tryEndMs = System.currentTimeMillis();
                            long handleTimeMs = tryEndMs - tryStartMs;
                            if (handleTimeMs > 1704856074815L) {
                                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        long tryStartMs = System.currentTimeMillis();
                        try {
                            // 下载提示框展现通知
                        } finally {
                            long tryEndMs = System.currentTimeMillis();
                            long handleTimeMs = tryEndMs - tryStartMs;
                            if (handleTimeMs > 1704856074815L) {
                                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        long tryStartMs = System.currentTimeMillis();
                        try {
                            // 下载提示框关闭通知
                        } finally {
                            long tryEndMs = System.currentTimeMillis();
                            long handleTimeMs = tryEndMs - tryStartMs;
                            if (handleTimeMs > 1704856074815L) {
                                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        long tryStartMs = System.currentTimeMillis();
                        try {
                            // Returns false for every dialog, so the click listener passed in is
                            // never invoked from here.
                            return false;
                        } finally {
                            long tryEndMs = System.currentTimeMillis();
                            long handleTimeMs = tryEndMs - tryStartMs;
                            if (handleTimeMs > 1704856074815L) {
                                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
            }
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View clickableView) {
        long tryStartMs = System.currentTimeMillis();
        try {
            // 父类未声明该方法时，以单个视图注册交互
            boolean methodDeclared = false;
            // getDeclaredMethod sees only methods declared on BaseNativeAd itself, not inherited
            // ones, with parameters (ViewGroup, List).
            try {
                BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}), ViewGroup.class, List.class);
                methodDeclared = true;
            } catch (NoSuchMethodException e) {
                // When the method is absent, the exception is printed and the flag stays false,
                // which selects the fallback below.
                e.printStackTrace();
            }

            // Registration happens here only on the fallback path; when the method is declared,
            // this call registers nothing.
            if (!methodDeclared) {
                TraceLog.warn(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The single view is wrapped in a list so both entry points share
                // onViewsRegistered's null checks and container fallback.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(clickableView);
                onViewsRegistered(container, clickableViews);
            }
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getIconResId() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Fixed drawable from this ad-source module, returned for every ad.
            return R.drawable.ygsdk_kuaishou_ad_tag;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getAdvertiser() {
        long tryStartMs = System.currentTimeMillis();
        try {
            String actionDescription = data.getActionDescription();
            // A null or empty action description is replaced by a fixed string; otherwise the
            // description is returned as the advertiser.
            return TextUtils.isEmpty(actionDescription) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionDescription;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getIconUrl() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Returns a fixed string for every ad; no icon URL is read from the SDK here.
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getStarRating() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // The SDK's ad source text is returned in the star-rating slot.
            return data.getAdSource();
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public KsNativeAd getNativeAd() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Exposes the wrapped SDK object to callers that need SDK-specific calls.
            return data;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getAdView() {
        long tryStartMs = System.currentTimeMillis();
        try {

            // 视频配置信息设置
            KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
            // Sound is turned off on a fresh config before the view is requested, so the video
            // plays muted.
            videoPlayConfig.setVideoSoundEnable(false); // 关闭视频声音
            // The view is requested with the application context from AppBootstrap2 rather than an
            // activity.
            return data.getVideoView(AppBootstrap2.getApplication(), videoPlayConfig);
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isVideo() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Only interaction type 1 counts as video; every other value returns false.
            return data.getInteractionType() == 1;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void registerAdView() {
        long tryStartMs = System.currentTimeMillis();
        try {
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getHeadline() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // The SDK's app name serves as the headline.
            return data.getAppName();
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBody() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // The SDK's ad description serves as the body text.
            return data.getAdDescription();
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074815L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
