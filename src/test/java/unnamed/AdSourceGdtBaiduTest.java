/*
 * Starts the ad network SDKs, has each network's loader factory build a loader for a position
 * item, and checks both which loader class each ad type gets and what the caller hears after a
 * load. A load is started with load() and finished by idling the main looper, after which the
 * Caller's events hold "loaded" or "failed". Items carry only an ad type and a code id, and a load
 * succeeds or fails by the item's code id, not by the position id passed to the factory. The last
 * test checks the native ad wrapper's view handling without any load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** adsources (GDT, Baidu): the source's SDK starts, its loader factory picks the loader by ad type, and a load
 * through the project's loader reaches the stand-in SDK and comes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceGdtBaiduTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** What the caller of a load hears. */
    static class Caller extends AdListenerAdapter2 {
        /**
         * Only load success and failure are recorded, so a list of one entry means the load
         * answered exactly once.
         */
        final List<String> events = new ArrayList<>();
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
    }

    private static PositionConfigBean.PositionConfigItem item(int adType, String codeId) {
        // Only ad type and code id are set; platform, priority and the rest keep their defaults.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId(codeId);
        return item;
    }

    @Test
    public void gdtRewardLoadComesBackLoaded() {
        GdtSdkInitializer sdk = new GdtSdkInitializer();
        sdk.performLoad(app, AdConfig2.newBuilder().enabled(true).showClose("1101").build());
        Caller caller = new Caller();

        // Type 6 on AdLoaderFactory4 must yield RewardVideoLoader2, which the next line checks
        // before loading.
        AdLoader loader = new AdLoaderFactory4().createAdLoader(app, sdk, item(6, "gdt-reward-1"), caller, new RequestOptions2(), "pos-1");
        assertTrue(loader instanceof RewardVideoLoader2);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList("loaded"), caller.events);
    }

    @Test
    public void gdtLoadWithoutAPositionFailsBackToTheCaller() {
        GdtSdkInitializer sdk = new GdtSdkInitializer();
        sdk.performLoad(app, AdConfig2.newBuilder().enabled(true).showClose("1101").build());
        Caller caller = new Caller();

        // Both the code id and the position id are empty here.
        AdLoader loader = new AdLoaderFactory4().createAdLoader(app, sdk, item(6, ""), caller, new RequestOptions2(), "");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList("failed"), caller.events);
        // The loader's own flag also stays false, not just the caller's event.
        assertTrue(!loader.loadSucceeded);
    }

    @Test
    public void baiduRewardLoadComesBackLoaded() {
        // The bid records share the hidden "" store key with other classes' data that earlier tests left.
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        // The SDK is started with a config naming an app sid before its factory is used.
        AdInitializer3 sdk = new AdInitializer3();
        sdk.performLoad(app, AdConfig2.newBuilder().enabled(true).sourceName("baidu-sid").build());
        Caller caller = new Caller();

        AdLoader loader = new AdLoaderCreator().createAdLoader(app, sdk, item(6, "bd-reward-1"), caller, new RequestOptions2(), "pos-2");
        // Type 6 on AdLoaderCreator yields RewardVideoAdWrapper.
        assertTrue(loader instanceof RewardVideoAdWrapper);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList("loaded"), caller.events);
    }

    @Test
    public void factoriesPickTheLoaderOfEachAdType() {
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        // Each row maps an ad type to the exact loader class; assertSame on getClass means a
        // subclass would fail.
        Object[][] gdtTypes = {{3, GdtNativeExpressAd.class}, {6, RewardVideoLoader2.class}, {7, GdtNativeAd.class},
                {8, SplashAdLoader3.class}, {9, GdtInterstitialAdWrapper.class}, {10, FeedAdLoader3.class},
                {11, GdtNativeAd2.class}, {12, TencentInterstitialAdapter.class}, {13, RewardVideoAd2.class},
                {22, SplashAdProvider.class}, {23, InterstitialAdWrapper.class}};
        for (Object[] t : gdtTypes) {
            AdLoader l = new AdLoaderFactory4().createAdLoader(app, gdt, item((Integer) t[0], "c"), new Caller(), new RequestOptions2(), "p");
            assertSame("gdt type " + t[0], t[1], l.getClass());
        }
        // An ad type not in the table, 99, makes this factory return null.
        assertNull(new AdLoaderFactory4().createAdLoader(app, gdt, item(99, "c"), new Caller(), new RequestOptions2(), "p"));

        AdInitializer3 baidu = new AdInitializer3();
        Object[][] baiduTypes = {{2, BaiduSplashAdapter.class}, {3, BaiduFeedAdapter.class}, {5, FullScreenVideoLoader.class},
                {6, RewardVideoAdWrapper.class}, {7, BaiduInterstitialAdapter.class}, {12, SplashAd2.class}};
        for (Object[] t : baiduTypes) {
            AdLoader l = new AdLoaderCreator().createAdLoader(app, baidu, item((Integer) t[0], "c"), new Caller(), new RequestOptions2(), "p");
            assertSame("baidu type " + t[0], t[1], l.getClass());
        }

        // The SDKs here are never started: choosing the loader class by ad type needs no started
        // SDK.
        ToutiaoSdkInitializer csj = new ToutiaoSdkInitializer();
        Object[][] csjTypes = {{2, RewardVideoAdLoader.class}, {7, CsjSplashLoader.class}, {22, SplashAdLoader.class},
                {25, FullScreenVideoAdLoader.class}};
        for (Object[] t : csjTypes) {
            AdLoader l = new DefaultAdLoaderFactory().createAdLoader(app, csj, item((Integer) t[0], "c"), new Caller(), new RequestOptions2(), "p");
            assertSame("csj type " + t[0], t[1], l.getClass());
        }
        AdSdkInitializer ks = new AdSdkInitializer();
        Object[][] ksTypes = {{1, RewardVideoAdHandler.class}, {2, KsFullScreenVideoAdapter.class}, {7, KsSplashAdAdapter.class}, {10, KsFullScreenVideoAdSource.class}};
        for (Object[] t : ksTypes) {
            AdLoader l = new AdLoaderDispatcher().createAdLoader(app, ks, item((Integer) t[0], "c"), new Caller(), new RequestOptions2(), "p");
            assertSame("kuaishou type " + t[0], t[1], l.getClass());
        }
    }

    @Test
    public void sdksGetTheItemsCodeIdNotTheAppsPositionId() {
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        AdInitializer3 baidu = new AdInitializer3();
        baidu.performLoad(app, AdConfig2.newBuilder().enabled(true).sourceName("baidu-sid").build());
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.performLoad(app, AdConfig2.newBuilder().enabled(true).showClose("1101").build());
        // Each row pairs a started SDK and its factory with one ad type.
        Object[][] loads = {{baidu, new AdLoaderCreator(), 2}, {gdt, new AdLoaderFactory4(), 6}}; // Baidu splash, GDT reward video
        for (Object[] load : loads) {
            Caller noCode = new Caller();
            ((AdLoaderProvider2) load[1]).createAdLoader(app, (BaseAdLoader2) load[0], item((Integer) load[2], ""), noCode,
                    new RequestOptions2(), "pos-3").load();
            Caller withCode = new Caller();
            ((AdLoaderProvider2) load[1]).createAdLoader(app, (BaseAdLoader2) load[0], item((Integer) load[2], "code-3"), withCode,
                    new RequestOptions2(), "").load();
            // One idle settles both loads; only the item with a code id loads, so the SDK load
            // goes by the item's code id.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("type " + load[2], java.util.Collections.singletonList("failed"), noCode.events);
            assertEquals("type " + load[2], java.util.Collections.singletonList("loaded"), withCode.events);
        }
    }

    @Test
    public void gdtContainerTakesTheMediaPlaceAndAnAdWithoutClickViewsIsNotBound() {
        android.widget.LinearLayout row = new android.widget.LinearLayout(app);
        NativeAdCardView card = new NativeAdStyle2View(app, row);
        android.view.ViewGroup media = card.getMediaContainer();
        row.addView(new android.view.View(app));
        // The media container is the middle of three children, 320 by 180.
        row.addView(media, new android.widget.LinearLayout.LayoutParams(320, 180));
        row.addView(new android.view.View(app));
        // Building the wrapper puts its own container in the media container's place: same index,
        // its width taken over, and the media container moved inside it.
        NativeAdWrapper wrapper = new NativeAdWrapper(card);
        assertSame(wrapper.container, row.getChildAt(1));
        assertEquals(320, wrapper.container.getLayoutParams().width);
        assertSame(media, wrapper.container.getChildAt(0));

        // A dynamic proxy that answers null to every method gives ad data with no content and no
        // click views.
        com.qq.e.ads.nativ.NativeUnifiedADData data = (com.qq.e.ads.nativ.NativeUnifiedADData) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.qq.e.ads.nativ.NativeUnifiedADData.class}, (proxy, method, args) -> null);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        // Registering with an empty click view list must leave the parent without children.
        new NativeUnifiedAdItem(data, "pos", "unit", "source", null).registerViews(parent, new ArrayList<>());
        assertEquals(0, parent.getChildCount());
    }
}
