/*
 * Binds a native interstitial ad layout to the view slots the AbstractBannerAdView base asks for,
 * each getter looking up one view in rootView or handing back the bottom button. The constructor
 * starts two endless animations: a slow spin on the fo_light view and a pulse on the bottom
 * button. initView wires a CountdownPresenter to the countdown text view. setNativeDate lets the
 * base class bind the ad and then overwrites the button text with the advertiser name. The title
 * and close slots are returned as null.
 */
package unnamed;

import android.content.Context;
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

public class NativeInteractionAdView extends AbstractBannerAdView{
    /**
     * Call-to-action button, looked up once in the constructor and returned by both getActionView
     * and getRootView; it also receives the advertiser text.
     */
    private final TextView bottomButton;

    public NativeInteractionAdView(Context activity, ViewGroup adRootView) {
        super(activity, adRootView);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View logo = rootView.findViewById(R.id.fo_light);


        // Pivots at half the view's width and height, so the logo turns about its centre; 360
        // degrees over 6000 ms with a linear interpolator gives one even turn every six seconds,
        // repeated without end.
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        //设置动画的持续时间
        animation.setDuration(6000);
        //可设置循环
        animation.setRepeatCount(-1);
        //设置动画的插入器，有：accelerateDecelerateInterpolator加速减速插入器，
        // accelerateInterpolator 加速插入器，各种弹跳动画插入器等
        animation.setInterpolator(new LinearInterpolator());
        //将动画作用到logo上
        logo.startAnimation(animation);


        // Scales from 90% to 105% about the centre; with REVERSE and INFINITE repeat and a 200 ms
        // duration, the button grows for 200 ms and then shrinks for 200 ms, a 400 ms pulse that
        // never stops.
        final ScaleAnimation animation_scale =
                new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_scale.setRepeatMode(Animation.REVERSE);
        animation_scale.setRepeatCount(Animation.INFINITE);
        //动画插入器
        animation_scale.setInterpolator(new AccelerateDecelerateInterpolator());

        animation_scale.setDuration(200);
        // setAnimation attaches the animation without starting it, unlike startAnimation used for
        // the logo, so start is called next.
        bottomButton.setAnimation(animation_scale);
        animation_scale.start();

    }

    @Override
    public TextView getTitleView() {
        long ms11 = System.currentTimeMillis();
        // This layout supplies no title view, so the base class receives null here.
        TextView titleView =  null;
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return titleView;
    }

    @Override
    public TextView getDescView() {
        long ms11 = System.currentTimeMillis();
        TextView descView = rootView.findViewById(R.id.sub_title);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return descView;
    }

    @Override
    public TextView getTextView() {
        long ms11 = System.currentTimeMillis();
        TextView countdownView = rootView.findViewById(R.id.native_interction_countdown_text);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return countdownView;
    }

    @Override
    public ImageView getIconView() {
        long ms11 = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adTagView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long ms11 = System.currentTimeMillis();
        // The root view slot is filled with the bottom button rather than with rootView.
        TextView ctaView = bottomButton;
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ctaView;
    }

    @Override
    public ImageView getCloseView() {
        long ms11 = System.currentTimeMillis();
        // No close view is supplied here; the view with id close_btn is returned from
        // getAdContainer instead.
        ImageView iconView = null;
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iconView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long ms11 = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.advanced_view_container);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bannerContainer;
    }

    @Override
    public void initView() {
        long ms11 = System.currentTimeMillis();
        // getTextView is resolved once here, so the presenter stays tied to the countdown text
        // view found at init time.
        setListener(new CountdownPresenter(getTextView()));
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionView() {
        long ms11 = System.currentTimeMillis();
        TextView ctaTextView = bottomButton;
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ctaTextView;
    }

    @Override
    public View getAdContainer() {
        long ms11 = System.currentTimeMillis();
        View closeBtn = rootView.findViewById(R.id.close_btn);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return closeBtn;
    }

    @Override
    public int getImageStyle() {
        long ms11 = System.currentTimeMillis();
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Fixed style value for this layout; callers get 1 on every call.
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        long ms11 = System.currentTimeMillis();
        ImageView appIcon = rootView.findViewById(R.id.icon);
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return appIcon;
    }

    @Override
    public int getLayoutId() {
        long ms11 = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }


    @Override
    public void setNativeDate(BaseNativeAd<?> AdItem) {
        long ms11 = System.currentTimeMillis();
        // The base binding runs first, so the advertiser text set below is what the button ends up
        // showing.
        super.setNativeDate(AdItem);
        String advertiser = AdItem.getAdvertiser();
        // A null advertiser, or one of two characters or fewer, leaves the button as the base
        // binding left it.
        if(bottomButton != null && advertiser != null && advertiser.length()>2){
            String newTitle = AdItem.getAdvertiser().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removes one trailing newline only: for Shop now followed by a newline, lastIndexOf
            // gives 8 and length minus one is 8, so the text becomes Shop now; a second trailing
            // newline would remain.
            if(newTitle.lastIndexOf("\n") == newTitle.length()-1){
                newTitle= newTitle.substring(0,newTitle.length()-1 );
            }
            bottomButton.setText(newTitle);
        }
        long aa1 = System.currentTimeMillis() - ms11;

        if (aa1 > 1704856075255L) {
            System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns countdown events into text on a TextView held through WeakTextViewHolder; getView can
     * yield null, in which case the event is dropped.
     */
    public static class CountdownPresenter extends WeakTextViewHolder {

        public CountdownPresenter(TextView view) {
            super(view);
        }

        @Override
        public void onResult(int eventCode) {
            long ms11 = System.currentTimeMillis();
            final TextView textView = getView();
            if (null != textView) {
                // Positive codes are formatted into the shown text, while zero or negative codes
                // show a fixed text.
                if (eventCode > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode));
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long aa1 = System.currentTimeMillis() - ms11;

            if (aa1 > 1704856075254L) {
                System.out.println(aa1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
