/*
 * Supplies the views NativeAdRender needs for the style-22 native ad layout, taking all of them
 * from the container given to the constructor. getRootView and getBannerContainer both return that
 * container, and getLogoView and getAdContainer look up its children by id. The title,
 * description, icon, close and action getters return null, and initBanner performs no setup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAd22ViewHolder extends NativeAdRender {
    public NativeAd22ViewHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Always null, as are the description, icon, close and action getters below: this style binds
     * none of these views.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup rootView = bannerContainer;
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = this.bannerContainer;
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Performs no setup for this style.
     */
    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the child with id close_btn rather than the whole container; findViewById gives null
     * if the inflated hierarchy lacks that id.
     */
    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Looked up by iv_ad_icon; null if that id is absent from the container's hierarchy.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    /**
     * This layout must contain the close_btn and iv_ad_icon ids for getAdContainer and getLogoView
     * to return non-null views.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_native_ad_style_22;
        long duration = System.currentTimeMillis() - startTime;
        if ((duration > 1704856075260L)) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
