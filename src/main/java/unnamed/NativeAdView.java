/*
 * Renders a native ad in a fixed layout by returning views found in rootView for each role the
 * NativeAdRender superclass asks about. The constructor styles an optional marquee view by the
 * style index and hides it. setBannerVisible later shows it. Several roles are mapped to
 * unexpected ids, and the title, close and logo views are always null. initBanner connects the
 * fl_ad_img container to an ImageBannerRender.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdView extends NativeAdRender {

    /**
     * The field is typed as View and cast to AdMarqueeView at each use. It is null when the layout
     * lacks adMarqueeView.
     */
    private final View marqueeView;


    public NativeAdView(Context context, ViewGroup viewGroup, int i) {
        super(context, viewGroup);
        // findViewById returns null if the id is absent, and that case is why the styling below is
        // guarded.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView) .setAdMarqueeViewStyle(i);
            // Style 2 sets two identical colours and style 3 sets two colour arrays. Other values
            // only set the style.
            if (i == 2) {
                ((AdMarqueeView)marqueeView) .setColors(new int[]{-13312, -13312});
            } else if (i == 3) {
                ((AdMarqueeView)marqueeView) .setMultiColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
            }
            // The marquee starts hidden and is shown again in setBannerVisible.
            ViewUtils3.hide(marqueeView);
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is always null, so nothing from this class supplies a title view.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description role is filled by the view with id tv_ad_title.
        TextView o = rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // This returns the tv_ad_btn view, the same id getActionView uses, rather than the whole
        // rootView.
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setBannerVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        super.setBannerVisible(visible);
        // After the superclass handles visibility, the marquee is shown whatever value visible
        // has, so passing false still reveals it.
        ViewUtils3.show(marqueeView);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is always null. The close_btn view is instead returned by getAdContainer.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }


    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        // Because this id matches getRootView, both roles resolve to the same view.
        TextView o = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        // A new ImageBannerRender wrapping the current banner container is registered on each
        // call. The container may be null if fl_ad_img is missing.
        setListener(new ImageBannerRender( getBannerContainer()));
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public @Nullable
    ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // The result can be null, as the Nullable annotation declares, when the layout has no
        // fl_shake_group.
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        // The ad container role is filled by the view with id close_btn.
        View view = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is always null, so no logo view is provided.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The result is the same fixed layout resource on every call. The ids looked up above
        // belong to views expected inside rootView.
        int layoutId = R.layout.yg_sdk_native_ad_style_11;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075257L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
