/*
 * A lazily created singleton holding the box size, margins, side and duration used to shrink a
 * view into a small box near a corner of a container. animateView moves the view into the
 * container at its original size, then scales it from its top-left corner while moving it to the
 * computed corner. When the animation ends, the view moves into a new frame of the box size placed
 * at that spot. That frame is returned at once and stays empty until then. reset clears the held
 * view and ad reference.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告过渡动画助手类
 */
public class SplashAdTransition {
    /**
     * volatile so the double-checked locking in getInstance sees a fully built object.
     */
    public static volatile SplashAdTransition instance;

    public View splashView; // 开屏广告视图
    public SoftReference<CSJSplashAd> splashAdRef; // 开屏广告实例的软引用
    public int defaultWidth; // 容器宽度为 0 时使用的默认宽度
    public int defaultHeight; // 容器高度为 0 时使用的默认高度
    /**
     * The constructor leaves both at 0; animateView divides them by the view's own size to get the
     * scale factors.
     */
    public int targetWidth; // 开屏广告视图目标宽度
    public int targetHeight; // 开屏广告视图目标高度
    public int leftMargin; // 开屏广告最终位置的水平边距
    public int bottomMargin; // 开屏广告最终位置底边距
    public int anchorSide; // 0 靠左，否则靠右
    public int animationDuration; // 动画持续时间
    public int[] screenLocation = new int[2];
    public boolean animating = false;

    /**
     * Margins come from 16 and 100 through ViewUtils.dpToPx with the application context.
     * anchorSide 1 selects the right-hand branch in animateView, and 300 is the millisecond value
     * passed to setDuration.
     */
    public SplashAdTransition() {
        Application appContext = AppBootstrap2.getApplication();
        leftMargin = ViewUtils.dpToPx(appContext, 16.0F);
        bottomMargin = ViewUtils.dpToPx(appContext, 100.0F);
        anchorSide = 1;
        animationDuration = 300;
    }

    /**
     * If the constructor throws, the exception is rethrown and instance stays null, so the next
     * call tries again.
     */
    public static SplashAdTransition getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SplashAdTransition.class) {
                try {
                    if (instance == null) {
                        instance = new SplashAdTransition();
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1704856075531L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        SplashAdTransition result = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075531L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重置状态
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        this.splashAdRef = null;
        this.splashView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075531L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 动画回调接口
     */
    public interface AnimationCallback {
        void onAnimationEnd2();
        void onAnimationStart2(int duration);
    }

    /**
     * 将 view 缩放并移动到容器内的目标位置，结束后包裹在新的 FrameLayout 中返回
     */
    public ViewGroup animateView(View view, ViewGroup container, AnimationCallback callback) {
        long startTime = System.currentTimeMillis();
        if (view == null || container == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075531L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int[] originalLocation = new int[2];
        view.getLocationOnScreen(originalLocation);
        Context context = container.getContext();

        int originalWidth = view.getWidth();
        int originalHeight = view.getHeight();
        // These locals shadow the fields: here they hold the container size, while
        // this.targetWidth and this.targetHeight are the final box size.
        int targetWidth = container.getWidth();
        int targetHeight = container.getHeight();

        // A container not yet laid out reports 0, so the configured defaults are used in its
        // place.
        if (targetWidth == 0) targetWidth = this.defaultWidth;
        if (targetHeight == 0) targetHeight = this.defaultHeight;

        // Example: a 1080x1920 view with a 540x960 box scales by 0.5 on both axes.
        final float targetScaleX = (float) this.targetWidth / originalWidth;
        final float targetScaleY = (float) this.targetHeight / originalHeight;

        // Example: container width 1080, leftMargin 48 px and box width 540 give 1080-48-540 =
        // 492; container height 1920, bottomMargin 300 px and box height 960 give 1920-300-960 =
        // 660.
        float destinationX = this.anchorSide == 0 ? this.leftMargin : (targetWidth - this.leftMargin - this.targetWidth);
        float destinationY = targetHeight - this.bottomMargin - this.targetHeight;

        // The view leaves its current parent and rejoins the container at its original size, so
        // the x and y below are relative to the container.
        ViewUtils.detachFromParent(view);

        ViewGroup.LayoutParams initialLayoutParams = new FrameLayout.LayoutParams(originalWidth, originalHeight);
        container.addView(view, initialLayoutParams);

        FrameLayout newLayout = new FrameLayout(context);

        // A top-left pivot keeps the scaled view's corner at its x and y, so the shrunken view
        // covers exactly the box at the destination.
        view.setPivotX(0);
        view.setPivotY(0);

        // With tension 0, OvershootInterpolator eases out without passing the destination.
        view.animate()
                .scaleX(targetScaleX)
                .scaleY(targetScaleY)
                .x(destinationX)
                .y(destinationY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long start = System.currentTimeMillis();
                        if (null != callback) {
                            callback.onAnimationStart2(animationDuration);
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075490L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Undoes the animated transform and hands placement to the new frame: the view
                    // fills the frame (-1 is MATCH_PARENT), the frame has the box size, and its
                    // translation carries the position.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long start = System.currentTimeMillis();
                        ViewUtils.detachFromParent(view);
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        view.setX(0f);
                        view.setY(0f);

                        int[] parentPos = new int[2];
                        container.getLocationOnScreen(parentPos);

                        // Example: with both the container and the view's original position at
                        // screen 0,0, the translation equals destinationX and destinationY.
                        float finalX = (destinationX - parentPos[0]) + originalLocation[0];
                        float finalY = (destinationY - parentPos[1]) + originalLocation[1];

                        newLayout.addView(view, -1, -1);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SplashAdTransition.this.targetWidth, SplashAdTransition.this.targetHeight);
                        container.addView(newLayout, layoutParams);

                        newLayout.setTranslationX(finalX);
                        newLayout.setTranslationY(finalY);

                        // The end callback runs only after the frame is attached and positioned.
                        if (null != callback) {
                            callback.onAnimationEnd2();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075490L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Cancellation does nothing here, so the view stays where the animation
                    // stopped and the returned frame stays empty and detached.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075490L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075490L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075531L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returned before the animation runs, while the frame is still empty and not yet in the
        // container.
        return newLayout;
    }
}
