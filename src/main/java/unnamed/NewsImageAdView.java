/*
 * Binds the style-26 native ad layout for the base NativeAdRender: it supplies the layout id, the
 * root view and a banner container, and returns null for the title, description, icon, close,
 * action and ad-container views. initBanner attaches an ImageBannerRender to that container with a
 * rounded-corner radius taken from resources, so rootView must already hold the inflated layout
 * before it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 广告渲染器
 * 样式26的渲染view
 */
public class NewsImageAdView extends NativeAdRender {

    public NewsImageAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Returns null because this style binds no title view; the description, icon, close, action
     * and ad-container getters below likewise return null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }


    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View result = rootView;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Looks up R.id.news_single_img inside rootView on every call; the result is null if the
     * inflated layout has no view with that id.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.news_single_img);
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Calls getBannerContainer and reads the style-15 corner dimension; getDimensionPixelSize
     * rounds it to whole pixels, and any nonzero value becomes at least 1.
     */
    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        // setListener hands the new renderer to the base class; each call to initBanner builds and
        // sets a fresh ImageBannerRender.
        this.setListener(new ImageBannerRender(
                getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
        ));
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        View result = null;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Style-26 layout resource; getBannerContainer expects it to contain news_single_img.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_26;
        if((System.currentTimeMillis() - startTime) > 1704856075261L){System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }
}
