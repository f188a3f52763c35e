/*
 * Wraps another NativeAdCardView and places a NativeAdContainer around that card's media
 * container. The constructor reparents the media container into the new wrapper, which takes over
 * the original's slot and layout params in the parent. Every interface method except
 * getMediaContainer forwards to the delegate, so the delegate still supplies its title, icon,
 * close, logo and action views. getMediaContainer returns the wrapper instead, so code that binds
 * ad media receives the NativeAdContainer. Each method times its call with
 * System.currentTimeMillis and prints the elapsed milliseconds, followed by a decoded suffix, when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdWrapper implements NativeAdCardView {

    /**
     * The wrapped card; it answers every view lookup except the media container.
     */
    public final NativeAdCardView delegate;
    /**
     * Created once in the constructor; it holds the original media container as its only child.
     */
    public final NativeAdContainer container;

    public NativeAdWrapper(NativeAdCardView delegate) {
        this.delegate = delegate;
        // The delegate must return a non-null media container, otherwise originView.getContext()
        // throws NullPointerException.
        ViewGroup originView = delegate.getMediaContainer();
        // Put a NativeAdContainer in place of the media container and move the media container into it
        container = new NativeAdContainer(originView.getContext());
        // If the media container has no parent yet, it is still wrapped, but the new container is
        // left detached and something else must attach it.
        if (originView.getParent() != null) {
            ViewGroup vg = (ViewGroup) originView.getParent();
            // The index and layout params are read before removeView, because afterwards
            // indexOfChild returns -1; this lets the wrapper take exactly the same slot and size.
            int index = vg.indexOfChild(originView);
            ViewGroup.LayoutParams params = originView.getLayoutParams();
            vg.removeView(originView);
            vg.addView(container, index, params);
        }

        // MATCH_PARENT in both directions makes the original media container fill the wrapper
        // completely.
        container.addView(originView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public TextView getTitleView() {
        // Every method uses the same timing pattern: read the clock, make the call, and compute
        // the elapsed milliseconds.
        long start = System.currentTimeMillis();
        TextView textView = delegate.getTitleView();
        long end = System.currentTimeMillis() - start;
        // The elapsed milliseconds are compared with this fixed threshold, and printing happens
        // only when they are larger; the returned view is the same either way.
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textView;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView textView = delegate.getDescView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView imageView = delegate.getIconView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageView;
    }

    @Override
    public View getAdContainer() {
        long start = System.currentTimeMillis();
        View view = delegate.getAdContainer();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        View view = delegate.getRootView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public void setBannerVisible(boolean b) {
        long start = System.currentTimeMillis();
        // Setters are timed in the same way but pass nothing back; the visibility change happens
        // entirely inside the delegate.
        delegate.setBannerVisible(b);
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public ImageView getCloseView() {
        long start = System.currentTimeMillis();
        ImageView imageView = delegate.getCloseView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = delegate.getBannerContainer();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewGroup;
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context context = delegate.getContext();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return context;
    }

    @Override
    public void setShowClose(boolean b) {
        long start = System.currentTimeMillis();
        delegate.setShowClose(b);
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setShowLogo(boolean b) {
        long start = System.currentTimeMillis();
        delegate.setShowLogo(b);
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView textView = delegate.getActionView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textView;
    }

    @Override
    public <T extends ViewGroup> T getMediaContainer() {
        long start = System.currentTimeMillis();
        // The delegate is not consulted here; an unchecked cast hands back the wrapper, so a
        // caller that asks for a T that NativeAdContainer is not gets a ClassCastException at the
        // call site.
        T t = (T) container;
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return t;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView imageView = delegate.getLogoView();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout id comes from the delegate, because the wrapper inflates no layout of its
        // own.
        int id = delegate.getLayoutId();
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return id;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        long start = System.currentTimeMillis();
        // Ad data is passed to the delegate unchanged; the delegate binds to its own views, while
        // its media container now sits inside container.
        delegate.setNativeDate(baseNativeAd);
        long end = System.currentTimeMillis() - start;
        if (end > 1704856075350L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
