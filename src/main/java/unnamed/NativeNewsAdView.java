/*
 * Supplies the views for a news-style native ad from the `yg_sdk_native_ad_style_14` layout to the
 * `NativeAdRender` base. It maps the title, root, banner container and ad container to view IDs in
 * the inherited `rootView`. The description, icon, close and action views are returned as null.
 * `initBanner` connects an `ImageBannerRender` to the banner container, so the banner image
 * depends on `news_single_img` being a `ViewGroup` in that layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends NativeAdRender {

    public NativeNewsAdView(Context context, ViewGroup container) {
        super(context, container);

    }


    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        // `findViewById` returns null when `news_title` is absent from the inflated layout, and
        // the cast throws if that view is not a `TextView`.
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescView() {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        // This style has no description view; callers of the base renderer receive null and must
        // tolerate it. The same applies to the icon, close and action getters below.
        return null;
    }

    @Override
    public ImageView getIconView() {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return null;
    }


    @NonNull
    @Override
    public View getRootView() {

        long startTime = System.currentTimeMillis();


        // This returns the `news_info` subview rather than the inflated root itself, despite the
        // method's name and its `@NonNull` annotation.
        View infoView = rootView.findViewById(R.id.news_info);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return infoView;
    }

    @Override
    public ImageView getCloseView() {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();


        // The cast below throws `ClassCastException` if `news_single_img` is not a `ViewGroup` in
        // this layout.
        View view = rootView.findViewById(R.id.news_single_img);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return (ViewGroup) view;
    }

    @Override
    public TextView getActionView() {

        long startTime = System.currentTimeMillis();


        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return null;
    }

    @Override
    public void initBanner() {

        long startTime = System.currentTimeMillis();


        // The banner container is looked up when this runs, so `rootView` must already be set; the
        // render is then registered through `setListener`.
        ImageBannerRender bannerRender = new ImageBannerRender(getBannerContainer());
        setListener(bannerRender);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

    }

    @Override
    public View getAdContainer() {

        long startTime = System.currentTimeMillis();


        // The ad container handed to the base class is the `close_btn` view, while `getCloseView`
        // returns null.
        View viewById = rootView.findViewById(R.id.close_btn);

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return viewById;
    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();


        int layoutId = R.layout.yg_sdk_native_ad_style_14;

        long trackedTime = System.currentTimeMillis() - startTime;
        if (trackedTime > 1704856075257L) {
            System.out.println(trackedTime +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        return layoutId;
    }

}
