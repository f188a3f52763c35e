/*
 * Renders a native ad from the inherited NativeAdRender base by naming a layout resource and
 * mapping each view role onto an id inside the inherited container field. The description comes
 * from news_title, the banner area from news_single_img and the icon from ad_tag; title, action,
 * ad container and close views are reported as null. initBanner binds an ImageBannerRender to the
 * banner area. Every lookup reads container, so container must hold the inflated layout before any
 * getter or initBanner is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerNativeAdView extends NativeAdRender {

    public BannerNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        // elapsed-time check around each body; the threshold is never reached
        long currentTimeMillis = System.currentTimeMillis();
        // The layout must contain the ids news_title, news_single_img and ad_tag, or the matching
        // lookups below return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_27;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return layoutId;
    }

    @Override
    public void initBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getBannerContainer, so the render is bound to the news_single_img view; if
        // that id is missing, ImageBannerRender receives null.
        setListener(new ImageBannerRender(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This layout supplies no title view, so callers of the base class must tolerate null
        // here, as with the action, ad container and close views.
        return null;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description role is filled by the view with id news_title, not by a dedicated
        // description id.
        TextView view = container.findViewById(R.id.news_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast to ViewGroup is implicit in findViewById's generic return, so a news_single_img
        // that is not a ViewGroup fails with ClassCastException at this line.
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return group;
    }


    @Override
    public View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }


    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root is the container itself, so the whole inflated layout is handed back rather
        // than any child.
        ViewGroup group = container;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon role maps to the ad_tag view.
        ImageView view = container.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075261L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }
}
