/*
 * Interstitial ad template on top of AbstractBannerAdView, with a continuously rotating light
 * background and a continuously pulsing action button, both started in the constructor. The
 * overridden getters map the base class's view roles onto views looked up in contentView. The
 * title and close views are null, the button field serves as both root view and action view, and
 * the close_btn view is returned as the ad container. initView registers a CountdownUpdater on the
 * countdown text, and setNativeDate copies cleaned-up advertiser text onto the button after the
 * base class handles the ad data. Each method also prints its elapsed time when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏广告模版：旋转光效背景，按钮缩放动画
 */
public class InteractionAdView2 extends AbstractBannerAdView {

    /**
     * Looked up once in the constructor and returned by both getRootView and getActionView, so
     * both are null if the layout has no ad_btn view.
     */
    private TextView adButton;

    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        // contentView must already be set when the super constructor returns, since it is searched
        // here right away.
        View lightBg = contentView.findViewById(R.id.light_bg);

        if (lightBg != null) {
            // Full turn about the view's centre; 3000 ms per turn, repeat count -1
            // (Animation.INFINITE) and a linear interpolator keep the speed constant, with no
            // easing at the wrap point.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }
        adButton = (TextView) contentView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre. With REVERSE mode and infinite repeats,
            // each 200 ms leg alternates from 0.7 to 1.05 and back, giving a 400 ms pulse.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints elapsed time with a decoded suffix only when it exceeds this threshold; every
        // method here ends with the same check.
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on every call rather than cached; null if the layout has no ad_des view.
        TextView descView = (TextView) contentView.findViewById(R.id.ad_des);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return descView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same countdown view is wrapped by the CountdownUpdater in initView.
        TextView countdownView = (TextView) contentView.findViewById(R.id.countdown_tv);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return countdownView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon role is filled by the native_interction_ad_tag image.
        ImageView iconView = (ImageView) contentView.findViewById(R.id.native_interction_ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return iconView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = adButton;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on every call; null if the layout has no banner_container view.
        ViewGroup bannerContainer = (ViewGroup) contentView.findViewById(R.id.banner_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return bannerContainer;
    }

    @Override
    public void initView() {
        long currentTimeMillis = System.currentTimeMillis();
        this.setListener(new CountdownUpdater(getTextView()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = adButton;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return view;
    }

    @Override
    public View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        View closeButton = contentView.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> adData) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(adData);
        String txt = adData.getAdvertiser();
        if (adButton != null && txt != null && txt.length() > 2) {
            // Fetches the advertiser again and applies a decoded regex replacement before the
            // trailing-newline trim.
            txt = adData.getAdvertiser().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 去掉末尾的换行
            txt = txt.lastIndexOf("\n") == txt.length() - 1 ? txt.substring(0, txt.length() - 1) : txt;
            // For example, "Shop\n" becomes "Shop"; only one trailing newline is removed.
            adButton.setText(txt);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075253L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
    }

    /**
     * Countdown listener that writes each reported second into the TextView obtained from getView.
     */
    public static class CountdownUpdater extends WeakTextViewHolder {

        public CountdownUpdater(TextView view) {
            super(view);
        }

        @Override
        public void onResult(int second) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView view = getView();
            if (view != null) {
                view.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(second))));
            }
            if (second < 0) {
                ViewUtils3.hide(view);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075253L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(currentTimeMillis2);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder.toString());
            }
        }
    }
}
