/*
 * Banner ad view base that routes text-size values to one IntCallback listener. The constructor
 * calls initView, which installs a TextProgressView when getTextView returns a view. initBanner
 * later replaces that listener with an ImageBannerRender over the banner container, so whichever
 * of the two ran last receives setTextSize calls.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Banner广告视图
 */

public abstract class AbstractBannerAdView extends BaseNativeAdView implements AdLabelView {
    /**
     * 监听
     */
    private IntCallback listener;


    public AbstractBannerAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        initView();
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public void initView() {
        //设置进度监听
        TextView textView = getTextView();
        if (textView != null) {
            this.setListener(new TextProgressView(textView));
        }
    }

    @Override
    public void setShowLogo(boolean show) {
        //空实现
    }

    @Override
    public void setTextSize(int textSize) {
        // Nothing happens when no listener is set, for example when getTextView returned null and
        // initBanner has not run yet.
        if (listener != null) {
            listener.onResult(textSize);
        }
    }

    /**
     * 构建banner
     */
    @Override
    public void initBanner() {
        ImageBannerRender imageBannerRender =
                new ImageBannerRender(getBannerContainer());
        @ImageStyle
        int imageStyle = getImageStyle();
        // Zero means no style is chosen, so the renderer keeps its own default; subclasses
        // override getImageStyle to pick one.
        if (imageStyle != 0) {
            imageBannerRender.setImageStyle(imageStyle);
        }
        setListener(imageBannerRender);
    }

    @ImageStyle
    public int getImageStyle() {
        return 0;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        super.setNativeDate(baseNativeAd);
    }
}
