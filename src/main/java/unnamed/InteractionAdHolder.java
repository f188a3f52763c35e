/*
 * Maps the views of one ad layout onto the slots that AbstractBannerAdView asks for. Each getter
 * looks its view up by id inside bannerContainer on every call, with no caching. Two slots have no
 * view in this layout and return null: the text view and the close image. getRootView returns the
 * click button, and getAdContainer returns the close button rather than an enclosing group.
 * initBanner also sets the status-bar spacer's height from StatusBarUtil.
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
 * Every lookup assumes bannerContainer already holds the inflated layout. Until then, findViewById
 * returns null for each id.
 */
public class InteractionAdHolder extends AbstractBannerAdView{
    public InteractionAdHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * findViewById searches the container's subtree on each call. Repeated calls return the same
     * view but repeat the search.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;

    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView descView = (TextView) bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    /**
     * Returns null because this layout has no separate text view, so callers must check for null.
     */
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = (ImageView) bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public @NonNull View getRootView() {
        long startTime = System.currentTimeMillis();
        View clickView = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    /**
     * Returns null. In this layout, closing is handled by the button that getAdContainer returns.
     */
    @Override
    public ImageView getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView actionView = (TextView) bannerContainer.findViewById(R.id.tv_action_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    /**
     * super.initBanner runs first, so tv_status_bar must exist by the time the parent has
     * finished. If it does not, getLayoutParams throws a NullPointerException. The new height is
     * written into the existing LayoutParams object and takes effect on the next layout pass.
     */
    @Override
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        super.initBanner();

        View statusBar = bannerContainer.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext().getResources());
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the close button view found by id, not a ViewGroup wrapping the ad.
     */
    @Override
    public View getAdContainer() {
        long startTime = System.currentTimeMillis();
        View closeButton = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * Returns the fixed style value 1 for every instance.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    /**
     * Names the layout resource whose ids all the getters above look up.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1704856075252L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
