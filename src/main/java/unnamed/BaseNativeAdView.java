/*
 * An abstract base for native ad cards. The constructor inflates the layout chosen by getLayoutId,
 * points every root alias at it, and then runs initBanner. setNativeDate is the main entry point:
 * it fills the title, tag, icon, action and description views from the ad, passes the ad to the
 * listener, and may add a shake layer. It then loads the logo image, tags the root view, and hands
 * the root, media container and clickable views back to the ad. Text fallbacks come from
 * applyExtras, and every view getter that returns null simply causes that step to be skipped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdView implements NativeAdCardView {

    /**
     * Holds the application context rather than the one passed in, so the card does not keep an
     * Activity reference.
     */
    private Context appContext;
    /**
     * The root view inflated in the constructor; it is also returned as the media container.
     */
    public ViewGroup bannerContainer;
    // the templates read the inflated root under these names
    public ViewGroup rootView, contentView, containerView, adView, hostView, container, rootLayout;
    public AdCallback listener;
    /**
     * setNativeDate checks this against 51 to decide whether to overlay the shake layer when there
     * is no dedicated shake container.
     */
    private int adStyle;
    /**
     * Written only by setBannerVisible.
     */
    public boolean shakeEnabled;
    /**
     * Fallback texts set by applyExtras; pickText prefers primaryText and uses backupText when
     * primaryText is null or empty.
     */
    private String primaryText, backupText;

    /**
     * Stored by setShowClose; nothing in this class reads it.
     */
    public boolean showClose;
    /**
     * Written by setShowLogo.
     */
    public boolean interactive;
    /**
     * Gates all shake layer handling in setNativeDate.
     */
    private boolean showShakeLayer;
    public static final boolean ENABLE_LOG = true;
    public static final boolean ENABLE_TRACE = false;

    public BaseNativeAdView(Context context, ViewGroup parent) {
        this.appContext = context.getApplicationContext();
        // This runs during construction, before any subclass constructor body. An overriding
        // getLayoutId, or any getter used by initBanner, must not rely on fields the subclass sets
        // itself.
        int layoutId = getLayoutId();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to false, the inflated root is returned but not added to the
        // parent, so the caller must place it.
        bannerContainer = (ViewGroup) inflater.inflate(layoutId, parent, false);
        rootView = contentView = containerView = adView = hostView = container = rootLayout = bannerContainer;
        // initBanner needs the inflated root to exist, so it must follow the inflation above.
        initBanner();
    }

    /**
     * Uses the ad's headline unless it is null or empty. For example, with an empty headline, a
     * null primaryText and a backupText of "X", the title becomes "X".
     */
    private String resolveTitle(BaseNativeAd<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        String title = baseNativeAd.getHeadline();
        if (TextUtils.isEmpty(title)) {
            title = pickText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Same fallback rule as resolveTitle, but applied to the ad body.
     */
    private String resolveDesc(BaseNativeAd<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        String desc = baseNativeAd.getBody();
        if (TextUtils.isEmpty(desc)) {
            desc = pickText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * The result can be null when both fallbacks are unset, which leaves the target TextView
     * blank.
     */
    private String pickText() {
        long startTime = System.currentTimeMillis();
        String text;
        if (!TextUtils.isEmpty(primaryText)) {
            text = primaryText;
        } else {
            text = backupText;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Overlays a shake layer as a sibling of the root container, matching its size and position.
     * This works only once layout has produced measured values.
     */
    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        final ViewGroup container = getBannerContainer();
        // Until the first layout pass, the measured width, height and x/y are zero, so the work is
        // deferred to this callback.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override

            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // The listener removes itself first so the layer is added only once, even if
                // layout runs again.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The container must by then be attached to a ViewGroup parent, or this cast and
                // the addView below fail.
                ViewGroup parent = (ViewGroup) container.getParent();
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                View shakeLayer = inflater.inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight());
                parent.addView(shakeLayer, layoutParams);
                // 摇一摇层与容器同位置、同大小
                shakeLayer.setX(container.getX());
                shakeLayer.setY(container.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1704856075247L) {
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }


            }

        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowShakeLayer(boolean showShakeLayer) {
        long startTime = System.currentTimeMillis();
        this.showShakeLayer = showShakeLayer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the views the ad registers as clickable, in this order: action, root container,
     * logo, title, description and root view. Null views are skipped and duplicates are not
     * filtered.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> views = new ArrayList<>();
        View view = getActionView();
        addIfNotNull(views, view);
        view = getBannerContainer();
        addIfNotNull(views, view);
        view = getLogoView();
        addIfNotNull(views, view);
        view = getTitleView();
        addIfNotNull(views, view);
        view = getDescView();
        addIfNotNull(views, view);
        view = getRootView();
        addIfNotNull(views, view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return views;
    }

    /**
     * A null or empty map leaves both fallback texts unchanged. Otherwise both are overwritten,
     * and a key the map lacks sets its field to null.
     */
    public void applyExtras(Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            int size = map.size();
            if (size > 0) {
                primaryText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                backupText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryText + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupText);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setBannerVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        // This only records the flag in shakeEnabled; no view visibility is changed here.
        this.shakeEnabled = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        // This is the application context stored in the constructor, not the context used for
        // inflation.
        Context context = this.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setShowClose(boolean showClose) {
        long startTime = System.currentTimeMillis();
        this.showClose = showClose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdCallback listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setShowLogo(boolean showLogo) {
        long startTime = System.currentTimeMillis();
        this.interactive = showLogo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the root container, cast to whatever type the caller expects. A caller asking for a
     * type the root is not gets a ClassCastException at its assignment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getMediaContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = this.bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) bannerContainer;
    }

    /**
     * If a close view exists, an ImageAdBinder wrapping it becomes the listener, and setNativeDate
     * later passes the ad to it. A later setListener call replaces this binder.
     */
    public void initBanner() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = getCloseView();
        if (logoView != null) {
            ImageAdBinder binder = new ImageAdBinder(logoView);
            setListener(binder);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addIfNotNull(List<View> list, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            list.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in the base class, so with showShakeLayer set, setNativeDate uses the overlay
     * path only when adStyle is 51.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdCallback getListener() {
        long startTime = System.currentTimeMillis();
        AdCallback listener = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public void setAdStyle(int adStyle) {
        long startTime = System.currentTimeMillis();
        this.adStyle = adStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in the base class, so setNativeDate skips the ad tag step.
     */
    public TextView getAdTagView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null in the base class, so setNativeDate skips logo loading.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null ad returns before any view is touched, and nothing is registered with the ad.
        if (baseNativeAd == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075248L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        TextView headline = getTitleView();
        if (headline != null) {
            String adTitle = resolveTitle(baseNativeAd);
            headline.setText(adTitle);
        }

        // The tag view shows the ad type, and is set to GONE when the type is null or empty so it
        // takes no space.
        TextView desc = getAdTagView();
        if (desc != null) {
            String adTag = baseNativeAd.getAdType();
            if (TextUtils.isEmpty(adTag)) {
                desc.setVisibility(View.GONE);
            } else {
                desc.setVisibility(View.VISIBLE);
                desc.setText(adTag);
            }

        }
        // A nonzero resource id takes precedence. Otherwise the string from getPlacementId is
        // loaded as the image address, and when both are absent the icon view is hidden.
        int iconVal = baseNativeAd.getIconResId();
        if (iconVal != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(iconVal);
            }
            ViewUtils3.show(iconView);
        } else {
            String iconUrl = baseNativeAd.getPlacementId();
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageView iconView1 = getIconView();
                if (iconView1 != null) {
                    ImageLoader.getInstance().loadImage(iconUrl, iconView1, ImageCacheManager.getConfig());
                }
                ViewUtils3.show(iconView1);
            } else {

                ViewUtils3.hide(getIconView());
            }
        }

        // The action view receives the advertiser string.
        TextView actionTxt = getActionView();
        if (actionTxt != null) {
            String word = baseNativeAd.getAdvertiser();
            actionTxt.setText(word);
        }
        TextView descView = getDescView();
        if (descView != null) {
            String adDetail = resolveDesc(baseNativeAd);
            descView.setText(adDetail);
        }
        // The listener set in initBanner, or a later one, receives the ad before the shake layer,
        // logo and registration steps.
        AdCallback cb = this.listener;
        if (cb != null) {
            cb.setAdView(baseNativeAd);
        }
        // With a dedicated shake container, the layer is inflated straight into it (attachToRoot
        // true). Otherwise, with adStyle 51, an overlay is added after layout. In any other case
        // nothing is added.
        if (showShakeLayer) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(shakeContainer.getContext());
                layoutInflater.inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (adStyle == 51) {
                addShakeLayer();
            }
        }
        // The call-to-action string is used as the logo address, falling back to the first image.
        // For example, an empty call-to-action with images [a, b] loads a. If it is null and there
        // are no images, the logo becomes INVISIBLE but keeps its space.
        ImageView logoView = getLogoView();
        if (logoView != null) {
            String adIconUrl = baseNativeAd.getCallToAction();
            // 为空时取图组中的第一张图
            if (TextUtils.isEmpty(adIconUrl)) {
                List<String> images = baseNativeAd.getImageUrls();
                if (images != null) {
                    if (images.size() > 0) {
                        adIconUrl = images.get(0);
                    }
                }
            }
            if (adIconUrl != null) {
                logoView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(adIconUrl, logoView, ImageCacheManager.getConfig());
            } else {
                logoView.setVisibility(View.INVISIBLE);
            }
        }
        // The layout id and this renderer are stored as tags on the root, so code holding only the
        // view can recover both.
        ViewGroup frameLayout = getBannerContainer();
        frameLayout.setTag(R.id.tag_layout_id, getLayoutId());
        int nativeRenderTag = R.id.tag_native_render;
        frameLayout.setTag(nativeRenderTag, this);
        List<View> sentivieViews = collectClickViews();
        ViewGroup media = getMediaContainer();

        // The card is given to the ad as its config before showWithDelay and registerViews, which
        // receive the root, the media container and the clickable views.
        baseNativeAd.setConfig(this);
        baseNativeAd.showWithDelay(frameLayout, media);
        baseNativeAd.registerViews(frameLayout, sentivieViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075248L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
