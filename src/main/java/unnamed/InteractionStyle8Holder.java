/*
 * Banner-style ad view for layout yg_sdk_interction_style_8. The constructor finds the bottom
 * button and starts a pulsing scale animation on it, and each getter maps an ad slot of
 * AbstractBannerAdView to a view found in rootView. Some mappings differ from their names:
 * getRootView returns the bottom button, getAdContainer returns the close button view and
 * getCloseView returns null. Every getter times its own step and prints only if the elapsed
 * milliseconds exceed a fixed threshold, which never changes what it returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 交互样式8
 */
public class InteractionStyle8Holder extends AbstractBannerAdView {

    /**
     * Bottom call-to-action text, kept as a field so getActionView returns the same animated
     * instance.
     */
    private final TextView bottomButton;

    public InteractionStyle8Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // rootView must already be set by the superclass constructor, or this lookup fails.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% on both axes around the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // REVERSE with INFINITE repeats makes it pulse: 200 ms growing, then 200 ms shrinking, a
        // 400 ms cycle with no end.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start begins it right away.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }


    @Override
    public TextView getTitleView() {
        // The elapsed time is measured around the lookup; the print runs only past the fixed
        // threshold, and the found view is returned either way.
        long startMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startMillis = System.currentTimeMillis();
        // The icon slot gets the ad tag view, while getLogoView supplies R.id.icon.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startMillis = System.currentTimeMillis();
        // Returns the bottom button rather than rootView, so callers asking for the root get the
        // action view.
        TextView view = getActionView();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no dedicated close view here; the close button is exposed through
        // getAdContainer instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long startMillis = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getAdContainer() {
        long startMillis = System.currentTimeMillis();
        // The close button view serves as the ad container.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed image style 1 for this layout.
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        long startMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startMillis = System.currentTimeMillis();
        // Layout resource id for style 8.
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1704856075254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
