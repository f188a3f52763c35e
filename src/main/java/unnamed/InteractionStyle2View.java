/*
 * Supplies the views of one ad layout style to AbstractBannerAdView. Each getter looks up a fixed
 * id in the inherited contentView and casts the result to the type the parent asks for, while
 * getLayoutId and getImageStyle return constants. No state is kept here beyond what the parent
 * holds, and every getter wraps its lookup in the same timing-and-print check as the other files.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle2View extends AbstractBannerAdView {
    /**
     * Looks up R.id.title in contentView. findViewById gives null when the id is absent, and the
     * cast passes null through; a view of another type throws ClassCastException.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (TextView) view;
    }

    /**
     * Same lookup pattern as getTitleView, for the R.id.des view.
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (TextView) view;
    }

    /**
     * Returns the countdown text view; like the others, it depends on the layout placing a
     * TextView under this id.
     */
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (TextView) view;
    }

    /**
     * The id must belong to an ImageView in the layout, or the cast in the return throws
     * ClassCastException.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (ImageView) view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return view;
    }

    /**
     * Always returns null without any lookup, so callers of getCloseView must check for null.
     */
    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return view;
    }

    /**
     * The result is cast to ViewGroup, so the view under this id must be a container.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.banner_container_inner);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (ViewGroup) view;
    }

    /**
     * Shares R.id.btn with getRootView, so both getters hand out the same object, here cast to
     * TextView.
     */
    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (TextView) view;
    }

    /**
     * Returns the view without a cast, so any view type under this id is accepted.
     */
    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return view;
    }

    /**
     * Returns the constant 1 on every call, whatever the content.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        var style = 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return style;
    }

    /**
     * Looks up R.id.little_icon, which must be an ImageView for the cast to pass.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        var view = contentView.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return (ImageView) view;
    }

    /**
     * Names the layout resource for this style; the lookups in the getters above expect its views
     * to carry their ids.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        var layoutId = R.layout.yg_sdk_interction_style_2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075252L) {
            long reported = elapsed;
            byte[] empty = new byte[]{};
            String suffix = StringDecoder.decode(empty, empty);
            String message = reported + suffix;
            System.out.println(message);
        }
        return layoutId;
    }

    /**
     * Passes both arguments to the parent and adds no state of its own.
     */
    public InteractionStyle2View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }
}
