/*
 * Ad view for the interstitial-style layout returned by getLayoutId, plugged into
 * AbstractBannerAdView by overriding its view getters. The constructor reads the inherited adView,
 * so the superclass constructor must already have set it, and starts two endless animations: a
 * spinning background light and a pulsing action button. Each getter looks its child up by id on
 * every call, caches nothing except the button, and several return null for slots this layout does
 * not fill. initView links the countdown text view to a CountdownUpdater, which rewrites its text
 * on each onResult tick and hides it once the count goes negative.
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
 * Only adButton is cached; every other view is found again on each getter call.
 */
public class InteractionAdView extends AbstractBannerAdView {

    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
        // Both animations are optional: a layout without light_bg or ad_btn just skips that effect
        // instead of failing.
        View bg_light = adView.findViewById(R.id.light_bg);
        if (bg_light != null) {
            // Pivots of 0.5 RELATIVE_TO_SELF spin the view around its own center; 3000 ms per 360°
            // turn, a repeat count of -1 (Animation.INFINITE) and a linear interpolator give a
            // steady, never-ending rotation.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator());
            bg_light.startAnimation(animation);
        }

        adButton = (TextView) adView.findViewById(R.id.ad_btn);
        if (adButton != null) {


            // Scales from 70% to 105% of the button's size around its center; with REVERSE mode
            // each 200 ms leg is followed by the reverse leg, so one grow-and-shrink pulse takes
            // 400 ms and repeats forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view, so start() is needed to set it
            // running.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    /**
     * This layout has no title view, so the base class always receives null here.
     */
    @Override
    public TextView getTitleView() {
        long startCalculation = System.currentTimeMillis();

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TextView textView = null;
        return textView;
    }

    @Override
    public TextView getDescView() {
        long startCalculation = System.currentTimeMillis();

        TextView textView = (TextView) adView.findViewById(R.id.ad_des);

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Returns the countdown label that initView hands to CountdownUpdater.
     */
    @Override
    public TextView getTextView() {
        long startCalculation = System.currentTimeMillis();

        TextView cutDownView = (TextView) adView.findViewById(R.id.countdown_tv);

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cutDownView;
    }

    @Override
    public ImageView getIconView() {
        long startCalculation = System.currentTimeMillis();

        ImageView imageView = (ImageView) adView.findViewById(R.id.native_interction_ad_tag);

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Returns the button cached by the constructor rather than the inflated layout's root, and
     * that field is null when the layout has no ad_btn.
     */
    @Override
    @NonNull
    public View getRootView() {
        long startCalculation = System.currentTimeMillis();

        TextView viewById = adButton;

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * No close ImageView is supplied; the close_btn view is returned by getAdContainer instead.
     */
    @Override
    public ImageView getCloseView() {
        long startCalculation = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startCalculation = System.currentTimeMillis();

        ViewGroup viewById = (ViewGroup) adView.findViewById(R.id.banner_container);

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * getTextView is looked up at this point, so adView must already hold countdown_tv when
     * initView runs or the updater is built around null.
     */
    @Override
    public void initView() {
        long startCalculation = System.currentTimeMillis();
        setListener(new CountdownUpdater(getTextView()));
        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * No separate action view; the pulsing button is exposed through getRootView.
     */
    @Override
    public TextView getActionView() {
        long startCalculation = System.currentTimeMillis();

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the view with id close_btn, typed as a plain View, so callers must not cast it to
     * ImageView.
     */
    @Override
    public View getAdContainer() {
        long startCalculation = System.currentTimeMillis();

        View viewById = adView.findViewById(R.id.close_btn);

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }


    /**
     * Always reports image style 1.
     */
    @Override
    public int getImageStyle() {
        long startCalculation = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        long startCalculation = System.currentTimeMillis();

        int yg_sdk_interction_style_7 = R.layout.yg_sdk_interction_style_7;

        long timeCost = System.currentTimeMillis() - startCalculation;
        if (timeCost > 1704856075254L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_7;
    }

    /**
     * Countdown listener that writes each remaining-seconds value into the wrapped TextView,
     * reading it back through getView.
     */
    public static class CountdownUpdater extends WeakTextViewHolder {

        public CountdownUpdater(TextView view) {
            super(view);
        }

        @Override
        public void onResult(int second) {
            long startCalculation = System.currentTimeMillis();

            // getView can return null, so the text update is guarded; ViewUtils3.hide below still
            // gets the possibly null view.
            TextView textView = getView();
            if (textView != null) {
                // The seconds value is inserted into a decoded format string with String.format,
                // then parsed with Html.fromHtml, so the template may carry markup.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), second)));
            }
            // A negative value ends the countdown: with -1 the text is still set first, then the
            // label is hidden.
            if (second < 0) {
                ViewUtils3.hide(textView);
            }

            long timeCost = System.currentTimeMillis() - startCalculation;
            if (timeCost > 1704856075254L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
