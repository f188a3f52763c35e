/*
 * Fills NativeAdRender's view slots for a banner item by looking each view up by id in the
 * inherited rootLayout. Only three slots are backed by views: the image container, the title and
 * the ad container. The action, close, logo, description and icon slots all return null, so the
 * base renderer gets no view for them. initBanner wraps the image container in an
 * ImageBannerRender and registers it through setListener. getLayoutId and getRootView report the
 * layout resource and the root view to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdLayout extends NativeAdRender {
    public BannerAdLayout(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when rootLayout has no image_container child. Casting null to
        // ViewGroup succeeds, so the null reaches callers such as initBanner instead of failing
        // here.
        ViewGroup viewGroup = (ViewGroup) rootLayout.findViewById(R.id.image_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with id title is not a TextView, so the
        // layout must keep that id on a text view.
        TextView textView = (TextView) rootLayout.findViewById(R.id.title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return textView;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }

        // This layout has no action button; callers of this slot always receive null.
        return null;
    }

    @Override
    public View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view with id close_btn is what this layout reports as its ad container; no separate
        // container id is looked up.
        View findViewById = rootLayout.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return findViewById;
    }

    @Override
    public ImageView getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        // There is no separate close view. This slot is null while close_btn is handed out through
        // getAdContainer.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        // There is no logo view in this layout, so null is returned.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        // There is no description text in this layout, so null is returned.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        // There is no icon view in this layout, so null is returned.
        return null;
    }

    @Override
    public void initBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        // rootLayout must already be set when this runs, because getBannerContainer searches it. A
        // missing container is passed to ImageBannerRender as null.
        setListener(new ImageBannerRender(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the resource id of the item layout that the renderer reports to NativeAdRender.
        int i = R.layout.yg_sdk_video_home_list_ad_item;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return i;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the same rootLayout object that every getter above searches, not a child view.
        ViewGroup viewGroup = rootLayout;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075264L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }

        return viewGroup;
    }
}
