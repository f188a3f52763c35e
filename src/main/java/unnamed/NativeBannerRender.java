/*
 * Maps the children of one layout to the view slots that the native ad render base class asks for,
 * each getter looking up one id in rootView. The action button is restyled on every getActionView
 * call from the gradientColors and textColor fields. setGradientColors and setTextColor only
 * change those fields, so they take effect on calls to getActionView made after them. initBanner
 * wraps the banner container in an ImageBannerRender with the style from getImageStyle and passes
 * it to setListener. The close view and the ad container are both returned as null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class NativeBannerRender extends NativeAdRender {
    /**
     * 默认渐变色
     */
    private int[] gradientColors = new int[]{0xFFF5454D, 0xFFC835F4};

    /**
     * Parsed once at construction; getActionView skips it whenever it equals Color.TRANSPARENT.
     */
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public NativeBannerRender(Context context, ViewGroup container) {
        super(context, container);
    }

    public
    @ImageStyle
    int getImageStyle() {
        // Always 2; initBanner passes this value to the ImageBannerRender, and a subclass can
        // override it to change that.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.ad_des);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon slot is served by the ad_tag view, while getLogoView serves the logo slot from
        // ad_icon.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the click_view child rather than rootView itself whenever the base class asks
        // for the root view.
        View findViewById = rootView.findViewById(R.id.click_view);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getCloseView() {
        // Always null; this layout supplies no close view.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.ad_view_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * 设置按钮渐变色。
     * <p>
     * 只传入一个颜色时，渐变两端使用同一个颜色；为空时保持原值。
     *
     * @param gradientColors 渐变颜色
     */
    public void setGradientColors(int[] gradientColors) {
        long currentTimeMillis = System.currentTimeMillis();
        // Two or more colors are stored as the caller's own array, not a copy, so later edits to
        // it show on the next button; an empty array matches neither branch and keeps the current
        // colors, e.g. {} leaves {0xFFF5454D, 0xFFC835F4}.
        if (gradientColors != null && gradientColors.length > 1)
            this.gradientColors = gradientColors;
        else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.ad_btn);
        // Same length test as setGradientColors, so a gradient is drawn only with two or more
        // colors; each call builds a new GradientDrawable and replaces the button background.
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            gradientDrawable.setCornerRadius(DimenUtils.pxToDp(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(gradientDrawable);
        }
        // Color.TRANSPARENT (0) counts as unset, so setTextColor(Color.TRANSPARENT) leaves the
        // layout's own text color instead of hiding the text.
        if (textColor != Color.TRANSPARENT) textView.setTextColor(textColor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer reads rootView here, so the layout must already be inflated; the
        // style is set on the banner render before it is handed to setListener.
        ImageBannerRender imageBannerRender = new ImageBannerRender(getBannerContainer());
        imageBannerRender.setImageStyle(getImageStyle());
        setListener(imageBannerRender);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always null; no separate ad container view is exposed.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setTextColor(int color) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only stored; it is applied on the next getActionView call.
        textColor = color;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id the getters look up must exist in this layout, or findViewById returns null;
        // getActionView would then throw NullPointerException on setBackground or setTextColor.
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075266L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
