/*
 * Native ad view built on AbstractBannerAdView. Each accessor resolves a fixed view id inside
 * contentView, and getLayoutId names layout yg_sdk_interction_style_10. The constructor caches the
 * bottom button and starts an endless pulsing scale animation on it. setNativeDate fills that
 * button with the advertiser name. getRootView hands back the bottom button, getCloseView returns
 * null, and getAdContainer resolves the close_btn id.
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

public class PulseButtonNativeAd extends AbstractBannerAdView {

    /**
     * Looked up once in the constructor and reused by getRootView and setNativeDate.
     */
    private final TextView bottomButton;

    public PulseButtonNativeAd(Context context, ViewGroup container) {
        super(context, container);
        // Relies on super(context, container) having already set contentView; otherwise this
        // lookup fails.
        bottomButton = contentView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% in both axes, pivoting on the button's own center (0.5 relative
        // to self).
        ScaleAnimation anim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
//设置动画重复模式：反复
        anim.setRepeatMode(Animation.REVERSE);
//设置动画重复次数：无限
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each half cycle takes 200 ms, so with REVERSE and INFINITE the button swells and shrinks
        // every 400 ms without stopping.
        anim.setDuration(200);
        bottomButton.setAnimation(anim);
        // The animation is attached to the button first and then started, so the pulse begins at
        // construction time.
        anim.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The lookup repeats on every call, and it yields null if the layout lacks this id.
        TextView viewById = contentView.findViewById(R.id.sceneadsdk_default_ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView viewById = contentView.findViewById(R.id.ad_subtitle);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView viewById = contentView.findViewById(R.id.native_interction_countdown_text);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView viewById = contentView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The bottom button, not the whole layout, is what callers receive as the root view.
        View bottomButton1 = bottomButton;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton1;
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style exposes no close view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewById = contentView.findViewById(R.id.advanced_view_container);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView viewById = contentView.findViewById(R.id.default_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        // The ad container is resolved from the close_btn id.
        View viewById = contentView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView viewById = contentView.findViewById(R.id.ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource for this style; its views must carry every id looked up in this class.
        int yg_sdk_interction_style_10 = R.layout.yg_sdk_interction_style_10;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_10;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> data) {
        long startTime = System.currentTimeMillis();
        // The superclass handles the data first; this class then only changes the bottom button's
        // text.
        super.setNativeDate(data);
        // With null data, the button keeps whatever text it already had.
        if (data != null) {
            bottomButton.setText(data.getAdvertiser());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075250L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
