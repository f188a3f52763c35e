/*
 * Static factory for view animations. Several methods build and return an AnimationSet that the
 * caller must start, while shake, rotateAndScaleIn and animateHeight start their animation on the
 * given view immediately. The Animation-based effects change only how the view is drawn; the
 * Animator-based ones set real properties or the layout height. Interpolator instances are shared
 * statically, and makeSharedElementOptions builds an activity transition Bundle rather than an
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {
    /**
     * Interpolators hold no per-animation state, so one static instance of each is shared across
     * calls. The overshoot tension of 4 makes the scale overshoot past 1 more strongly than the
     * no-argument OvershootInterpolator used elsewhere in this class.
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Always throws, so the class is only used through its static methods.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 下滑隐藏
     */
    public static AnimationSet slideOutDown(Context context) {
        long time = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        // Y goes from 0 to 1 times the view's own height while X stays fixed, so a 120 px view
        // slides 120 px down over 250 ms.
        Animation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        ta.setDuration(250);

        animationSet.addAnimation(ta);

        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * 上滑显示
     */
    public static AnimationSet slideInUp(Context context) {
        long time = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        // Mirror of slideOutDown: Y starts one own height below its place and ends at 0, which
        // brings the view up into position.
        Animation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        ta.setDuration(250);

        animationSet.addAnimation(ta);
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * 左右抖动
     */
    public static void shake(View view) {
        long time = System.currentTimeMillis();
        // Moves 5 px left and back again. Repeat count 3 with REVERSE gives four 100 ms passes,
        // 400 ms in total, and the even number of alternating passes ends the view at its starting
        // position.
        Animation animation = new TranslateAnimation(0.f, -5f, 0.f, 0.f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 先旋转，再缩放
     */
    public static void rotateAndScaleIn(TextView view, AnimatorListenerAdapter listener) {
        long time = System.currentTimeMillis();
        AnimatorSet animatorSet = new AnimatorSet();
        // The property names come from StringDecoder, and ObjectAnimator resolves each one against
        // the view when the animator starts.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        rotate.setDuration(250);
        rotate.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
        scaleX.setDuration(250);
        scaleX.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
        scaleY.setDuration(250);
        scaleY.setInterpolator(overshootInterpolator);
        // The listener is on scaleY rather than on the set, so it reports the end of the scale
        // phase, which is also the end of the whole sequence.
        scaleY.addListener(listener);

        // Rotation runs first for 250 ms, and both scale animators start together when it ends, so
        // the full effect takes 500 ms.
        animatorSet.play(scaleX).with(scaleY).after(rotate);
        animatorSet.start();
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 渐显缩放
     */
    public static AnimationSet scaleInFade(Context context) {
        long time = System.currentTimeMillis();
        AnimationSet as = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(0f, 1.f);
        // Scales from 0.8 to 1 around the view's centre (pivot 0.5, 0.5 relative to itself) while
        // alpha goes from 0 to 1. The alpha finishes at 100 ms and the scale at 150 ms.
        Animation scale = new ScaleAnimation(80f / 100, 1.f, 80f / 100, 1.f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        alpha.setDuration(100);
        scale.setDuration(150);
        as.addAnimation(alpha);
        as.addAnimation(scale);
        as.setInterpolator(new BounceInterpolator());
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return as;
    }

    /**
     * 渐变缩小
     */
    public static AnimationSet scaleOutFade(Context context) {
        long time =System.currentTimeMillis();
        AnimationSet as = new AnimationSet(context, null);
        // 1-0f is 1 and 1f-1 is 0, so this fades out. The durations below evaluate to 100 ms and
        // 150 ms, so this is scaleInFade in reverse, with the scale shrinking from 1 to 0.8.
        Animation alpha = new AlphaAnimation(1-0f, 1f-1);
        Animation scale = new ScaleAnimation(1f, 80f / 100, 1f, 80f / 100,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        alpha.setDuration(1000-900);
        scale.setDuration(1000-850);
        as.addAnimation(alpha);
        as.addAnimation(scale);
        as.setInterpolator(new OvershootInterpolator());
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return as;
    }


    /**
     * 动画改变 view 的高度
     *
     * @param view     要改变高度的view
     * @param endValue 最后的高度
     * @param duration 动画持续时间
     * @param listener 动画监听
     */
    public static void animateHeight(final View view, final int endValue, long duration, Animator.AnimatorListener listener) {
        long time = System.currentTimeMillis();
        // Read once, so the animation always runs from the height at call time even if the layout
        // changes partway through.
        final int startHeight = view.getHeight();
        final int COUNT = 100;
        // Drives the values 1 to 100 rather than 0 to 1. With start 200 and end 400, value 50
        // gives fraction 0.5 and height 300, and the first frame is already at fraction 0.01.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, COUNT);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long time = System.currentTimeMillis();
                float fraction = (int) animation.getAnimatedValue() / (float) COUNT;
                IntEvaluator evaluator = new IntEvaluator();
                // Writes the layout params directly, so the view must already have them.
                // requestLayout is needed for the new height to take effect.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, endValue);
                view.requestLayout();
                time = System.currentTimeMillis() - time;
                if (time > 1704856075402L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // A null listener is allowed and simply skipped.
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.setDuration(duration).start();
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 确定过渡出自元素哪个页面后，需要设置过渡的元素
     */
    public static Bundle makeSharedElementOptions(Activity activity, View sharedElement, String elementName) {
        long time = System.currentTimeMillis();
        List<Pair<View, String>> elements = new ArrayList<>();
        // A null shared element yields an empty pair array, which gives a scene transition with no
        // shared elements.
        if (sharedElement != null) {
            elements.add(Pair.create(sharedElement, elementName));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, elements.toArray(new Pair[elements.size()]));
        Bundle bundle = options.toBundle();
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    /**
     * 放大弹入
     */
    public static AnimationSet zoomInBounce(Context context) {
        long time = System.currentTimeMillis();
        AnimationSet as = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(0f, 1f);
        Animation scale = new ScaleAnimation(0.5f, 1.f, 0.5f, 1.f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // The scale bounces from half size to full around the centre over 3 seconds, and fillAfter
        // keeps the final scale after it ends.
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());

        as.addAnimation(scale);
        time = System.currentTimeMillis() - time;
        if (time > 1704856075402L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return as;
    }
}
