/*
 * Checks the native ad templates. AdViewFactory4 maps a style number to a view class, the view
 * inflates its layout, and setNativeDate copies StandInAd's fields into the title, description,
 * action and media views. assertBound is the shared check; it skips views a template lacks and
 * tolerates one view serving two fields. Further tests cover the defaults for unknown styles and
 * imageless ads, the close button, asynchronous failure delivery, host-supplied banner layouts and
 * the splash countdown. Every view is created against the same FrameLayout parent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Native ad templates: the factory picks one by style number, it inflates its layout and binds the ad. */
@RunWith(RobolectricTestRunner.class)
public class AdViewTemplateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Layouts are inflated against this parent, and the close test checks that the ad is removed
     * from it.
     */
    private final ViewGroup parent = new FrameLayout(context);

    /** A native ad with a title, a description, an action word and one image. */
    static class StandInAd extends BaseNativeAd<Object> {
        /**
         * Wraps a bare Object with a null second argument. Tests that need a listener attach one
         * afterwards with setListener.
         */
        StandInAd() {
            super(new Object(), null);
        }
        @Override public String getHeadline() { return "Ad title"; }
        @Override public String getBody() { return "Ad description"; }
        /**
         * "Install" comes from getAdvertiser while getCallToAction is null. An action view showing
         * "Install" therefore shows the template read the advertiser field.
         */
        @Override public String getAdvertiser() { return "Install"; }
        @Override public String getStarRating() { return null; }
        @Override public String getIconUrl() { return null; }
        /**
         * The file does not exist. The tests only check that an ImageView is placed in the media
         * container, not that a picture loads.
         */
        @Override public List<String> getImageUrls() { return Collections.singletonList("file:///nonexistent/ad.png"); }
        @Override public boolean isVideo() { return false; }
        @Override public String getCallToAction() { return null; }
        @Override public int getIconResId() { return 0; }
        @Override public View getAdView() { return null; }
        @Override public void registerAdView() { }
    }

    /**
     * Null views are skipped. When the description and action are the same TextView, neither text
     * is compared, because one setter overwrites the other. An empty media container passes;
     * otherwise its last child must be an ImageView.
     */
    private static void assertBound(NativeAdCardView view, String what) {
        TextView title = view.getTitleView();
        if (title != null) assertEquals(what, "Ad title", title.getText().toString());
        TextView desc = view.getDescView();
        if (desc != null && desc != view.getActionView()) assertEquals(what, "Ad description", desc.getText().toString());
        TextView action = view.getActionView();
        if (action != null && action != desc) assertEquals(what, "Install", action.getText().toString());
        ViewGroup media = view.getBannerContainer();
        if (media != null && media.getChildCount() > 0) {
            assertTrue(what, media.getChildAt(media.getChildCount() - 1) instanceof ImageView);
        }
    }

    @Test
    public void feedTemplatesInflateAndBindEveryStyle() {
        // 31 feed styles. Each must give a non-null banner container and bind without error.
        int[] styles = {1, 3, 4, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
                45, 46, 47, 48, 49, 55, 56, 57};
        StandInAd ad = new StandInAd();
        int imagesShown = 0;
        for (int style : styles) {
            NativeAdCardView view = AdViewFactory4.createStyledAdView(style, context, parent, ad);
            assertNotNull("style " + style, view.getBannerContainer());
            view.setNativeDate(ad);
            assertBound(view, "style " + style);
            ViewGroup media = view.getBannerContainer();
            // Counts the styles whose media container ends in an ImageView. The assertion below
            // needs at least 21 of the 31.
            if (media.getChildCount() > 0 && media.getChildAt(media.getChildCount() - 1) instanceof ImageView) {
                imagesShown++;
            }
        }
        assertTrue("templates put the ad's image in their media container", imagesShown > 20);
        // With three image URLs, style 4 yields MultiImageNativeAdView and shows its
        // multiple_img_container row.
        StandInAd threeImages = new StandInAd() {
            @Override public List<String> getImageUrls() { return java.util.Arrays.asList("file:///x/a.png", "file:///x/b.png", "file:///x/c.png"); }
        };
        NativeAdCardView multi = AdViewFactory4.createStyledAdView(4, context, parent, threeImages);
        assertEquals(MultiImageNativeAdView.class, multi.getClass());
        multi.setNativeDate(threeImages);
        assertEquals("Ad title", multi.getTitleView().getText().toString());
        ViewGroup row = multi.getRootView().findViewById(com.talratra.guang.R.id.multiple_img_container);
        assertEquals(View.VISIBLE, row.getVisibility());
        // Style 1 with the one-image ad: the title is set, and the action text is drawn from
        // getAdvertiser.
        NativeAdCardView card = AdViewFactory4.createStyledAdView(1, context, parent, ad);
        card.setNativeDate(ad);
        assertEquals("Ad title", card.getTitleView().getText().toString());
        assertEquals("Install", card.getActionView().getText().toString());
    }

    @Test
    public void interstitialTemplatesInflateAndBindEveryStyle() {
        int[] styles = {6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33, 50, 999};
        StandInAd ad = new StandInAd();
        for (int style : styles) {
            AdLabelView view = AdViewFactory4.createAdView(style, context, parent, ad);
            view.setNativeDate(ad);
            assertBound(view, "interstitial style " + style);
        }
    }

    @Test
    public void unknownStyleAndImagelessAdTakeTheDefaults() {
        StandInAd ad = new StandInAd();
        // 12345 matches no style. The feed factory falls back to DefaultNativeAdView and the
        // interstitial factory to NativeInteractionHolder.
        assertEquals(DefaultNativeAdView.class, AdViewFactory4.createStyledAdView(12345, context, parent, ad).getClass());
        assertEquals(NativeInteractionHolder.class, AdViewFactory4.createAdView(12345, context, parent, ad).getClass());
        StandInAd imageless = new StandInAd() {
            @Override public List<String> getImageUrls() { return null; }
        };
        // When getImageUrls returns null, style 1 yields FlowAdView instead.
        assertEquals(FlowAdView.class, AdViewFactory4.createStyledAdView(1, context, parent, imageless).getClass());
        NativeAdCardView view = AdViewFactory4.createStyledAdView(12345, context, parent, ad);
        view.setNativeDate(ad);
        assertEquals("Ad title", view.getTitleView().getText().toString());
        assertEquals("Ad description", view.getDescView().getText().toString());
    }

    @Test
    public void closeButtonRemovesTheAdAndReportsTheClose() {
        final boolean[] closed = {false};
        StandInAd ad = new StandInAd();
        // A dynamic proxy implements every AdEventListener method. Only onAdClosed sets the flag;
        // every call returns null.
        ad.setListener((AdEventListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdClosed")) closed[0] = true;
                    return null;
                }));
        NativeAdCardView view = AdViewFactory4.createStyledAdView(12345, context, parent, ad);
        // The template's media container is added to the parent so the close click can be seen
        // removing it.
        parent.addView(view.getMediaContainer());
        view.setNativeDate(ad);
        // performClick returns true only when a click listener runs, so this also shows that
        // setNativeDate wired up the close button.
        assertTrue(view.getCloseView().performClick());
        assertTrue(closed[0]);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void aFailureReachesAPlainListenerWithItsError() {
        List<String> heard = new java.util.ArrayList<>();
        StandInAd ad = new StandInAd();
        ad.setListener((AdEventListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    // Each call is recorded as the method name plus its first argument, so the
                    // failure appears with its message.
                    heard.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                }));
        // Delivery is asynchronous. Idling the main looper runs it before the check, and the
        // listener receives the label's text "render failed".
        ad.notifyAdFailedAsync(new IndexedLabel(-1, "render failed"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("onAdFailed render failed"), heard);
    }

    /** A host banner layout: the default template's layout, its views looked up once it is inflated. */
    static class HostBanner implements BannerSource {
        /**
         * BannerController reads this type: 1 yields an AbstractBannerAdView and 2 yields another
         * banner class.
         */
        final int type;
        /**
         * Null until setContainer runs. Every view getter looks up through it, so none may be
         * called before the controller has inflated the layout.
         */
        ViewGroup root;
        HostBanner(int type) { this.type = type; }
        @Override public int getType() { return type; }
        @Override public int getLayoutId() { return com.talratra.guang.R.layout.yg_sdk_native_ad_style_default; }
        @Override public void setContainer(ViewGroup container) { root = container; }
        @Override public TextView getTitleView() { return root.findViewById(com.talratra.guang.R.id.tv_ad_title); }
        @Override public TextView getDescView() { return root.findViewById(com.talratra.guang.R.id.tv_ad_desc); }
        /**
         * This layout has no icon or logo view, so both getters return null.
         */
        @Override public ImageView getIconView() { return null; }
        @Override public ImageView getLogoView() { return null; }
        @Override public ImageView getCloseView() { return root.findViewById(com.talratra.guang.R.id.close_btn); }
        @Override public TextView getActionView() { return root.findViewById(com.talratra.guang.R.id.tv_ad_btn); }
        @Override public View getRootView() { return root; }
        @Override public ViewGroup getBannerContainer() { return root.findViewById(com.talratra.guang.R.id.fl_ad_img); }
        @Override public View getAdContainer() { return root; }
    }

    @Test
    public void hostBannerLayoutsBindAsTemplateOrSimpleBanner() {
        StandInAd ad = new StandInAd();
        for (int type : new int[]{1, 2}) {
            // BannerController inflates the host layout and returns the bound view through
            // getBannerRender.
            BaseNativeAdView banner = new BannerController(context, parent, new HostBanner(type)).getBannerRender();
            assertEquals(type == 1, banner instanceof AbstractBannerAdView);
            banner.setNativeDate(ad);
            assertBound(banner, "banner type " + type);
            assertEquals("Ad title", banner.getTitleView().getText().toString());
            // Unlike assertBound, this requires the first child of the banner container to be an
            // ImageView, so both types must place the image.
            assertTrue(banner.getBannerContainer().getChildAt(0) instanceof ImageView);
        }
    }

    @Test
    public void splashTemplateBindsThenClosesItselfAfterTheCountdown() {
        StandInAd ad = new StandInAd();
        // The splash view needs a created Activity, whose content is the shared parent.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        activity.setContentView(parent);
        SplashAdView splash = new SplashAdView(activity, parent);
        parent.addView(splash.getMediaContainer());
        splash.setNativeDate(ad);
        assertBound(splash, "splash");
        final boolean[] closed = {false};
        // Replaces the close button's own listener, so a click during the countdown only sets the
        // flag.
        SplashAdView.getCloseButton(splash).setOnClickListener(v -> closed[0] = true);
        splash.showSplashAd();
        // Advances the main looper's clock by four seconds. The countdown runs out, the close
        // progress reaches 1 and the close button is clicked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1f, SplashAdView.getCloseProgress(splash).getProcess(), 0.001f);
        assertTrue("the countdown ends in a click on close", closed[0]);
    }
}
