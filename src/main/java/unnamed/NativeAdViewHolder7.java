/*
 * Binds the views of one ad layout to the accessors that AbstractBannerAdView declares.
 * getLayoutId names the layout resource, and the other getters look up child views by id in the
 * inherited rootView, so that layout must already be inside rootView before they are called. Each
 * getter reads System.currentTimeMillis before and after its work and prints the difference only
 * when it exceeds a fixed constant; the returned value never depends on that branch. getRootView
 * and getActionView resolve the same id, and getCloseView supplies no view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder7 extends AbstractBannerAdView {


    /**
     * Passes both arguments straight to the superclass; this class keeps no state of its own, so
     * every lookup goes through the inherited rootView.
     */
    public NativeAdViewHolder7(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        // Elapsed time is end minus start in milliseconds; the print below runs only when it is
        // greater than the constant, and then it appends the decoded string to that number.
        final long start = System.currentTimeMillis();
        // findViewById returns null when no descendant of rootView carries this id, and the caller
        // receives that null unchanged.
        final TextView titleView = rootView.findViewById(R.id.title);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescView() {
        final long start = System.currentTimeMillis();
        final TextView desView = rootView.findViewById(R.id.des);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075253L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desView;
    }

    @Override
    public TextView getTextView() {
        final long start = System.currentTimeMillis();
        final TextView tagBtn = rootView.findViewById(R.id.native_interction_countdown_text);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagBtn;
    }

    @Override
    public ImageView getIconView() {
        final long start = System.currentTimeMillis();
        final ImageView adImageView = rootView.findViewById(R.id.native_interction_ad_tag);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adImageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long start = System.currentTimeMillis();
        // Resolves the same id as getActionView, so both accessors return one and the same view
        // object; the @NonNull promise holds only if the layout contains that id.
        final View view = rootView.findViewById(R.id.btn);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075253L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075253L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No close view is exposed for this layout, so callers of getCloseView must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long start = System.currentTimeMillis();
        final ViewGroup bannerContainer = rootView.findViewById(R.id.banner_container);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionView() {
        final long start = System.currentTimeMillis();
        // Typed as TextView, so the view with this id must be a TextView in the layout, or the
        // assignment fails with ClassCastException at runtime.
        final TextView btn = rootView.findViewById(R.id.btn);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btn;
    }

    @Override
    public View getAdContainer() {
        final long start = System.currentTimeMillis();
        final View container = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public int getImageStyle() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075253L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the constant 1 whatever the state of the layout; no view lookup is involved.
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        final long start = System.currentTimeMillis();
        final ImageView view = rootView.findViewById(R.id.little_icon);
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075252L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        final long start = System.currentTimeMillis();
        // The layout returned here must contain the ids used by the other getters, since they
        // search only inside rootView.
        final int layoutId = R.layout.yg_sdk_interction_style_3;
        final long end = System.currentTimeMillis();
        if ((end - start) > 1704856075253L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
