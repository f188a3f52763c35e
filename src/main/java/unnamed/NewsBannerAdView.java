/*
 * Supplies NativeAdRender with an article-style native ad layout and the views found in it by id.
 * Only the title and the single-image container are looked up from rootView; the close,
 * description, action, icon and ad-container getters return null. getRootView hands back the
 * banner container rather than rootView, and initBanner wraps that same container in an
 * ImageBannerRender given to setListener. Each getter also times its own body and prints the
 * elapsed milliseconds with a decoded suffix when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * @desc 文章内容广告形式
 */
public class NewsBannerAdView extends NativeAdRender {

    /**
     * rootView, used by the lookups below, is inherited from NativeAdRender rather than declared
     * here.
     */
    public NewsBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style offers no close view, so callers receive null and must cope with its absence.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches the already inflated rootView and returns null when news_title is
        // not in it.
        TextView retValue = (TextView) rootView.findViewById(R.id.news_title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No description view in this style; null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if news_single_img is not a ViewGroup.
        ViewGroup retValue = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No call-to-action view in this style; null is returned.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view in this style; null is returned.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The @NonNull contract holds only when rootView contains news_single_img, since this
        // returns that lookup.
        ViewGroup retValue = getBannerContainer();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The news_title and news_single_img ids looked up above are expected to exist in this
        // layout.
        int retValue = R.layout.yg_sdk_native_ad_style_13;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate ad container in this style; null is returned.
        return null;
    }

    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is looked up again, so the listener wraps the same ViewGroup that
        // getRootView returns, or null if the id is absent.
        setListener(new ImageBannerRender(getBannerContainer()));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1704856075257L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
