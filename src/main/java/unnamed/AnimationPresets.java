/*
 * Supplies static factories for reusable view animations. Some return an AnimationSet for the
 * caller to start. Others build and start an animator on the passed view at once.
 * makeTransitionBundle builds the options bundle for a shared-element activity transition. The
 * class is a static holder, and its constructor throws so it cannot be instantiated.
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

/**
 * 可以复用的预设动画
 */

public class AnimationPresets {

    /**
     * Shared by every call; interpolators keep no per-animation state, so one instance can serve
     * several animators at once.
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * A tension of 4 overshoots well past the end value before settling; the default constructor
     * used elsewhere overshoots less.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public AnimationPresets() {
        // Throws so the class is used only through its static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 纵向从原位平移到自身高度之下
     */
    public static AnimationSet slideInFromTop(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Y moves from 0 to 1.0 of the view's own height, so the view ends one full height below
        // where it started.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(250);
        set.addAnimation(animation);
        return set;
    }

    /**
     * 从自身高度之下滑回原位
     */
    public static AnimationSet slideInFromBottom(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(250);
        set.addAnimation(animation);
        return set;
    }

    /**
     * 摇晃动画
     */
    public static void shake(View view) {
        // Moves 5 px left and, with REVERSE and 3 repeats, plays four 100 ms passes in all (left,
        // back, left, back), about 400 ms.
        Animation mAnimation = new TranslateAnimation(0.0f, -5.0f, 0.0f, 0.0f);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(3);
        mAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mAnimation);
    }

    /**
     * 先播放第一段动画，结束后同时播放两段回弹动画
     */
    public static void playEntrance(TextView target, AnimatorListenerAdapter listenerAdapter) {
        // Animates the property named by the decoded string from 0.2 to 1.0, overshooting past 1.0
        // before settling.
        final ObjectAnimator popAnim = ObjectAnimator.ofFloat(target,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.2f, 1.0f);
        popAnim.setDuration(250);
        popAnim.setInterpolator(overshootInterpolator);

        final ObjectAnimator popAnim2 = ObjectAnimator.ofFloat(target,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.2f, 1.0f);
        popAnim2.setDuration(250);
        popAnim2.setInterpolator(overshootInterpolator);
        // Only popAnim2 gets the caller's listener, so its end callback marks the end of the whole
        // sequence; popAnim has the same 250 ms duration and starts together with it.
        popAnim2.addListener(listenerAdapter);

        // Sweeps its property from 0 to 360 with an accelerating curve; it runs first.
        final ObjectAnimator leadAnim = ObjectAnimator.ofFloat(target,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.0f, 360.0f);
        leadAnim.setDuration(250);
        leadAnim.setInterpolator(accelerateInterpolator);

        final AnimatorSet set = new AnimatorSet();
        // leadAnim plays first; when it ends, popAnim and popAnim2 start together, so the sequence
        // lasts about 500 ms.
        set.play(popAnim).with(popAnim2).after(leadAnim);
        set.start();
    }

    /**
     * 淡入并从略小放大到原始大小的动画
     */
    public static AnimationSet fadeScaleIn(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation showAlphaAnimation = new AlphaAnimation(0, 1);
        // Scales from 80% to full size about the view's center (0.5, 0.5 of itself); the fade
        // finishes at 100 ms, before the 150 ms scale.
        Animation showScaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showAlphaAnimation.setDuration(100);
        showScaleAnimation.setDuration(150);
        set.addAnimation(showAlphaAnimation);
        set.addAnimation(showScaleAnimation);
        set.setInterpolator(new BounceInterpolator());
        return set;
    }

    /**
     * 缓慢从一半大小弹跳放大到原始大小
     */
    public static AnimationSet slowScaleIn(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation showAlphaAnimation = new AlphaAnimation(0, 1);
        Animation showScaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The scale runs 3000 ms from half size about the center with a bounce. fillAfter keeps
        // the final scale once it ends.
        showScaleAnimation.setDuration(3000);
        showScaleAnimation.setFillAfter(true);
        showScaleAnimation.setFillBefore(false);
        showScaleAnimation.setInterpolator(new BounceInterpolator());
        set.addAnimation(showScaleAnimation);
        return set;
    }

    /**
     * 从原始大小缩小并淡出的动画
     */
    public static AnimationSet fadeScaleOut(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation hideAlphaAnimation = new AlphaAnimation(1, 0);
        // Mirror of fadeScaleIn: shrinks to 80% about the center while fading out over 100 ms.
        Animation closeScaleAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hideAlphaAnimation.setDuration(100);
        closeScaleAnimation.setDuration(150);
        set.addAnimation(hideAlphaAnimation);
        set.addAnimation(closeScaleAnimation);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }

    /**
     * 把 view 的高度从当前高度过渡到目标高度
     */
    public static void animateHeight(final View view, final int height, final long duration, final Animator.AnimatorListener listenerAdapter) {
        // Captured once so every frame interpolates from the height the view had when the call was
        // made.
        final int startHeight = view.getHeight();
        // Drives steps 1..100 that become a fraction value/100, so the first frame is already 1%
        // of the way, not 0%.
        ValueAnimator mAnimator = ValueAnimator.ofInt(1, 100);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 100.0f;
                IntEvaluator evaluator = new IntEvaluator();
                // IntEvaluator gives start + fraction × (end − start), truncated to int: from 200
                // to 400 at step 50, 200 + 0.5 × 200 = 300.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, height);
                // Changing layout params alone does not resize the view; requestLayout makes the
                // new height take effect on the next layout pass.
                view.requestLayout();
            }
        });
        // The listener is optional; with null the animation still runs.
        if (listenerAdapter != null) {
            mAnimator.addListener(listenerAdapter);
        }
        mAnimator.setDuration(duration).start();
    }

    /**
     * Builds the bundle to pass when starting the next activity, so that sharedElement animates
     * under TransitionName. With a null sharedElement the pair list stays empty, and the
     * transition has no shared elements.
     */
    public static Bundle makeTransitionBundle(Activity self, View sharedElement, String TransitionName) {
        List<Pair<View, String>> list = new ArrayList<Pair<View, String>>();
        if (sharedElement != null) {
            list.add(Pair.create(sharedElement, TransitionName));
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(self,
                list.toArray(new Pair[list.size()]));
        return optionsCompat.toBundle();
    }

}
