/*
 * Supplies the views of a news-style banner ad to its base class AbstractBannerAdView. Each getter
 * looks up one child by resource id inside the inherited bannerContainer view, and initBanner
 * attaches an ImageBannerRender built on the image area. Every method wraps its body in the same
 * timing check, printing the elapsed milliseconds with a decoded string when they exceed a fixed
 * threshold. A lookup finds a view only if bannerContainer already holds it; findViewById returns
 * null otherwise. A found view of another type makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder extends AbstractBannerAdView {

    public NewsAdViewHolder(Context context, ViewGroup adContainer) {
        // Both arguments go to the base constructor unchanged.
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Only the layout resource id is returned; nothing is inflated here.
        final int yg_sdk_interction_style_14 = R.layout.yg_sdk_interction_style_14;
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return yg_sdk_interction_style_14;
    }

    @Override
    public TextView getActionView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The call-to-action text is the child with id default_btn.
        final TextView bannerContainer = (TextView) this.bannerContainer.findViewById(R.id.default_btn);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bannerContainer;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The image area, id news_single_img, is also the container that initBanner hands to
        // ImageBannerRender.
        final ViewGroup bannerContainer = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getTextView() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This style has no separate text view, so it returns null and callers get no text view
        // from it.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Returns the same view as getActionView, the default_btn child, rather than
        // bannerContainer itself.
        final TextView actionView = getActionView();
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return actionView;
    }

    @Override
    public ImageView getIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The icon view is the child with id ad_tag.
        final ImageView imageView = (ImageView) this.bannerContainer.findViewById(R.id.ad_tag);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The title is the child with id news_title.
        final TextView bannerContainer = (TextView) this.bannerContainer.findViewById(R.id.news_title);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bannerContainer;
    }

    @Override
    public View getAdContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The view reported as the ad container is the child with id close_btn, not
        // bannerContainer.
        final View viewById = this.bannerContainer.findViewById(R.id.close_btn);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return viewById;
    }

    @Override
    public TextView getDescView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The description is the child with id news_info.
        final TextView bannerContainer = (TextView) this.bannerContainer.findViewById(R.id.news_info);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTagView() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Returns null because this style supplies no ad tag text view.
        return null;
    }

    @Override
    public void initBanner() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Steps run in this order: read the corner size, build the renderer, set style 1, then
        // register it with setListener.
        final Resources resources = this.bannerContainer.getResources();
        final int yg_sdk_ad_style_15_corner = R.dimen.yg_sdk_ad_style_15_corner;
        // getDimensionPixelSize converts the dimension to whole pixels. The same value goes in as
        // the second and third ImageBannerRender arguments, and 0 goes in as the last two.
        final int dimensionPixelSize = resources.getDimensionPixelSize(yg_sdk_ad_style_15_corner);
        // getBannerContainer() must find news_single_img already inside bannerContainer; otherwise
        // the renderer is built on a null container.
        final ImageBannerRender imageBanner = new ImageBannerRender(this.getBannerContainer(), dimensionPixelSize, dimensionPixelSize, 0, 0);
        imageBanner.setImageStyle(1);
        setListener(imageBanner);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public ImageView getLogoView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The logo comes from the child with id iv_ad_icon.
        final ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public ImageView getCloseView() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long timeMillis = System.currentTimeMillis();
        final long l = timeMillis - currentTimeMillis;
        if (l > 1704856075252L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Returns null because no close view is supplied by this style.
        return null;
    }
}
