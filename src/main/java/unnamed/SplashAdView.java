/*
 * Renders a native ad as a splash screen: it supplies the layout and view lookups to
 * NativeAdRender, blurs the banner image into a full backdrop, and runs a three-second countdown
 * ring that clicks the close button when it ends. setNativeDate must run first, because it binds
 * closeProgress, closeButton and bgImage and builds the animator. It then calls the superclass,
 * gives the animator to the ring and calls showSplashAd. That method makes the layout visible and
 * posts applyScaleAndStart, which checks the aspect ratio and starts the countdown. Most methods
 * also time their body and print the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeAdRender {

    /**
     * Blurred backdrop behind the ad, filled or hidden by the banner render and shown or hidden by
     * applyScaleAndStart.
     */
    private ImageView bgImage;
    /**
     * Countdown ring, null until setNativeDate binds it; the update listener reads it through
     * getCloseProgress.
     */
    private CircleProgressView2 closeProgress;
    /**
     * getAdContainer returns this button, and the animator's end clicks it, so its click handler
     * runs when the countdown finishes.
     */
    private View closeButton;
    /**
     * Built in setNativeDate. cancelAnimator sets it back to null, after which applyScaleAndStart
     * starts nothing.
     */
    private ValueAnimator animator;

    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();

        // Each lookup searches containerView, which is inflated from the layout named in
        // getLayoutId; an id missing from that layout yields null.
        TextView result = containerView.findViewById(R.id.sceneadsdk_default_ad_title);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public TextView getDescView() {

        long startTime = System.currentTimeMillis();

        TextView result = containerView.findViewById(R.id.ad_subtitle);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Nullable
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {

        long startTime = System.currentTimeMillis();

        Bitmap resultBitmap = null;
        RenderScript rs = null;
        try {
            // The output is a fresh ARGB_8888 bitmap of the same size, so the source bitmap is
            // left unmodified.
            resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The application context keeps RenderScript from holding the caller's context; the
            // instance is destroyed in finally on both success and failure.
            rs = RenderScript.create(context.getApplicationContext());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation out = Allocation.createFromBitmap(rs, resultBitmap);
            // U8_4 means four 8-bit channels per pixel, matching ARGB_8888; a radius of 5 lies
            // inside the intrinsic's allowed range of 0 to 25.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(5f);
            blur.setInput(overlayAlloc);
            blur.forEach(out);
            // The blurred pixels must be copied back into resultBitmap before the canvas draws the
            // tint over them.
            out.copyTo(resultBitmap);
            Canvas canvas = new Canvas(resultBitmap);
            // The parsed colour is drawn over the whole blurred image; a parse failure throws into
            // the catch, which makes the method return null.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception ex) {
            resultBitmap = null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            if (diff > 1704856075266L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return resultBitmap;
    }

    @Override
    public ImageView getIconView() {

        long startTime = System.currentTimeMillis();

        ImageView result = containerView.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public @NonNull
    View getRootView() {

        long startTime = System.currentTimeMillis();

        View result = containerView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public ImageView getCloseView() {

        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No close view is given to the base renderer; closeButton is exposed through
        // getAdContainer instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        // The cast requires fl_ad_img to be a ViewGroup in the layout, otherwise it throws
        // ClassCastException.
        ViewGroup result = (ViewGroup) containerView.findViewById(R.id.fl_ad_img);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public TextView getActionView() {

        long startTime = System.currentTimeMillis();

        TextView result = containerView.findViewById(R.id.default_btn);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public void initBanner() {

        long startTime = System.currentTimeMillis();

        // The render applies the banner image as usual, then reuses the same bitmap for the
        // blurred backdrop, so blurring runs synchronously each time a bitmap is applied.
        ImageBannerRender imageBannerRender = new ImageBannerRender(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {

                long startTime = System.currentTimeMillis();

                super.applyBitmap(bitmap, imageView);
                Bitmap blurBitmap = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    // CENTER_CROP fills the backdrop without distortion, cropping the edges when
                    // the aspect ratios differ.
                    SplashAdView.getBgImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.getBgImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    // When blurring fails, the backdrop is hidden instead of left without an
                    // image.
                    ViewUtils3.hide(SplashAdView.getBgImage(SplashAdView.this));
                }

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        imageBannerRender.setImageStyle(1);
        setListener(imageBannerRender);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {

        long startTime = System.currentTimeMillis();

        // The close button, not a layout container, is what the base class receives here.
        View result = closeButton;

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public void cancelAnimator() {

        long startTime = System.currentTimeMillis();

        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would click the close button. Nulling the field makes repeated calls and later
        // applyScaleAndStart calls do nothing.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showSplashAd() {

        long startTime = System.currentTimeMillis();

        // The banner container serves only as the view to post on.
        final ViewGroup adContainer = getBannerContainer();
        containerView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).
                setVisibility(View.VISIBLE);
        // Posting defers the aspect check and animator start to a later main-thread turn, so the
        // measured sizes read there come from a completed layout.
        adContainer.post(new Runnable() {
            @Override
            public void run() {

                long startTime = System.currentTimeMillis();

                applyScaleAndStart();

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyScaleAndStart() {

        long startTime = System.currentTimeMillis();

        // the blurred background is only shown on screens taller than 16:9
        if (containerView != null) {
            // Example: 1080x2340 gives 2.1667 > 1.7777778, so the backdrop shows; 1080x1920 gives
            // exactly 1.7777778, which is not greater, so it hides. A zero measured width yields
            // Infinity (shows) or, with zero height too, NaN (hides).
            if (containerView.getMeasuredHeight() * 1.0f / containerView.getMeasuredWidth() > 1.7777778f) {
                ViewUtils3.show(bgImage);
            } else {
                ViewUtils3.hide(bgImage);
            }
        }

        // The animator is null if setNativeDate has not run or cancelAnimator already cleared it,
        // and then no countdown starts.
        if (animator != null) {
            animator.start();
        }

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {

        long startTime = System.currentTimeMillis();

        ImageView result = containerView.findViewById(R.id.ad_icon);

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();

        // Every findViewById in this class assumes the ids in this layout.
        int result = R.layout.yg_sdk_splash_style_layout_1;

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {

        long startTime = System.currentTimeMillis();

        // The three views are bound first because the ring styling, the margin setup and the
        // animator listeners below all dereference them.
        closeProgress = containerView.
                findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = containerView.findViewById(R.id.close_btn);
        bgImage = containerView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        //设置关闭按钮进度
        Context context = closeProgress.getContext();
        int strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth((float) strokeWidth);
        ViewGroup.LayoutParams closeLp = closeButton.getLayoutParams();
        // Margins are changed only when the parent supplies margin layout params; otherwise the
        // button keeps its layout.
        if (closeLp instanceof ViewGroup.MarginLayoutParams) {
            // The button is inset by half the ring's stroke on all four sides; a 6 px stroke gives
            // 3 px, and the int cast truncates an odd 5 px to 2.
            int margin = (int) (strokeWidth / 2F);
            ((ViewGroup.MarginLayoutParams) closeLp).
                    setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(closeLp);
        }

        //倒计时动画
        animator = ValueAnimator.ofFloat(0, 1);
        // Values run from 0 to 1 over three seconds and each frame passes the fraction to the
        // ring; with the default accelerate-decelerate interpolator, 1.5 s in gives exactly 0.5.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                long startTime = System.currentTimeMillis();

                // The cast to float holds because ofFloat created the animator, so
                // getAnimatedValue returns a Float.
                float value = (float) animation.getAnimatedValue();
                SplashAdView.getCloseProgress(SplashAdView.this).updateProcess(value);

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                long startTime = System.currentTimeMillis();

                // Reaching the end runs the close button's click handler; cancelAnimator removes
                // this listener first, so a cancelled countdown does not close the ad.
                SplashAdView.getCloseButton(SplashAdView.this).performClick();

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long diff = endTime - startTime;
                if (diff > 1704856075265L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // TimeUnit turns the three-second countdown into the 3000 ms that setDuration expects.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The base class receives the ad only after the views and animator above exist, and
        // showSplashAd runs last so the posted start finds the animator ready.
        super.setNativeDate(nativeAd);
        closeProgress.setAnimator(animator);
        showSplashAd();

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let the anonymous listeners reach private fields through an explicit
     * instance; each returns null before setNativeDate has bound the view.
     */
    public static CircleProgressView2 getCloseProgress(SplashAdView splashAdView) {

        long startTime = System.currentTimeMillis();

        CircleProgressView2 result = splashAdView.closeProgress;

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public static View getCloseButton(SplashAdView splashAdView) {

        long startTime = System.currentTimeMillis();

        View result = splashAdView.closeButton;

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public static ImageView getBgImage(SplashAdView splashAdView) {

        long startTime = System.currentTimeMillis();

        ImageView result = splashAdView.bgImage;

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;
        if (diff > 1704856075266L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
