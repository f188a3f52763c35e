/*
 * Adapts one SDK native ad data object to the BaseNativeAd getters, and attaches it to a view tree
 * so its clicks and exposures reach the base class's notify methods. onViewsRegistered finds a
 * NativeAdContainer among the parent's ancestors or creates one inside the parent, binds the ad to
 * it, and installs the event listener. A video ad is bound only if getAdView has already created
 * mediaView, so getAdView must be called before registration. prepareView registers the main view
 * itself only when a reflected base-class method is absent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * GDT broker.
 *
 */
public class NativeUnifiedAdItem extends BaseNativeAd<NativeUnifiedADData> {
    /**
     * Null until a media view is bound; then a default built option is stored and reused on later
     * bindings.
     */
    private VideoOption videoOption;
    private final String placementId;
    private final String unitId;
    private final String sourceId;
    /**
     * Created lazily by getAdView and shared by every later call and by the media binding in
     * onViewsRegistered.
     */
    private MediaView mediaView;
    /**
     * Width and height of the hidden click target added to a newly created container, computed
     * once from DimenUtils.pxToDp(15.0F).
     */
    private static final int overlaySize = DimenUtils.pxToDp(15.0F);

    public NativeUnifiedAdItem(NativeUnifiedADData nativeAdItem, String placementId,
                               String unitId,
                               String sourceId, AdEventListener adEventListener) {
        // Leaves videoOption null; a default is built only when a media view is actually bound.
        this(nativeAdItem, null, placementId, unitId, sourceId, adEventListener);
    }

    public NativeUnifiedAdItem(NativeUnifiedADData nativeAdItem, VideoOption
            videoOption,
                               String placementId, String unitId, String sourceId, AdEventListener adEventListener) {
        super(nativeAdItem, adEventListener);
        this.placementId = placementId;
        this.unitId = unitId;
        this.sourceId = sourceId;
        this.videoOption = videoOption;
    }

    @Override
    public String getCallToAction() {
        return data.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached, so later calls return the same list even if the data changes.
        // Three entries in getImgList give three URLs; a null or empty list gives one entry from
        // getImgUrl.
        if (items == null) {
            items = new ArrayList<>();
            List<String> imgList = data.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                items.addAll(imgList);
            } else {
                items.add(data.getImgUrl());
            }
        }
        return items;
    }

    @Override
    public void onViewsRegistered(@NonNull ViewGroup parentNativeView,
                                  @NonNull List<View> clickableViews) {
        // Nothing is bound or listened for when there are no clickable views.
        if (parentNativeView == null || clickableViews == null ||
                clickableViews.size() == 0) {
            return;
        }
        Context context = parentNativeView.getContext();
        // When no container is found, a new one is added to the parent, filling it in both
        // directions.
        NativeAdContainer adContainer = findAdContainer(parentNativeView);
        List<View> boundViews;
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            parentNativeView.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);

            /*
             * A small hidden view is registered with the ad instead of the given views;
             * clicks on the first given view are forwarded to it.
             */
            final View view = new View(context);
            boundViews = new ArrayList<>();
            boundViews.add(view);
            adContainer.addView(view, overlaySize, overlaySize);
            // This replaces any click listener already on the first view; the other given views
            // get no forwarding.
            clickableViews.get(0).setOnClickListener(v -> {
                view.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // With an existing container, every given view is registered with the ad directly.
            boundViews = clickableViews;
        }

        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickableViews.size());
        // The event listener is set after binding; click and exposure callbacks go to the base
        // class's async notify methods.
        data.bindAdToView(context, adContainer, null, boundViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                notifyAdClickedAsync();
            }

            @Override
            public void onADError(AdError error) {
                // The message joins the error code and the error text; the report is tagged with
                // this item's placement, unit and source ids.
                String msg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg();
                StatsReporter.getInstance(AppBootstrap2.getApplication()).reportExposure(
                        1,
                        getPlacementId(NativeUnifiedAdItem.this),
                        getUnitId(NativeUnifiedAdItem.this),
                        getSourceId(NativeUnifiedAdItem.this),
                        msg);
            }

            @Override
            public void onADExposed() {
                notifyAdShownAsync();
            }

            @Override
            public void onADStatusChanged() {
            }
        });

        // mediaView is non-null only after getAdView ran for a pattern type 2 ad; otherwise no
        // media binding happens and videoOption stays as it was.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            data.bindMediaView(mediaView, videoOption,
                    new NativeADMediaListener() {
                        @Override
                        public void onVideoClicked() {

                        }

                        @Override
                        public void onVideoCompleted() {

                        }

                        @Override
                        public void onVideoError(AdError error) {

                        }

                        @Override
                        public void onVideoInit() {

                        }

                        @Override
                        public void onVideoLoaded(int videoDuration) {

                        }

                        @Override
                        public void onVideoLoading() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoReady() {

                        }

                        @Override
                        public void onVideoResume() {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoStop() {

                        }
                    });
        }
    }

    private NativeAdContainer findAdContainer(ViewGroup view) {
        // The search starts at the parent, so the given view itself is never matched.
        ViewParent viewGroup = view.getParent();
        if (viewGroup != null) {
            // Six passes check at most six ancestors, parent through sixth; a null parent ends the
            // search early and yields null.
            for (int i = 0; i <= 5; i++) {
                if (viewGroup instanceof NativeAdContainer) {
                    return (NativeAdContainer) viewGroup;
                } else if (viewGroup != null) {
                    viewGroup = viewGroup.getParent();
                } else {
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public void prepareView(@NonNull ViewGroup parentView, @NonNull View mainView) {
        boolean canReflectHide = false;
        try {
            // getDeclaredMethod finds only methods declared on BaseNativeAd itself, not inherited
            // ones, with a (ViewGroup, List) signature.
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            canReflectHide = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Without that method on the base class, register the main view here.
        if (!canReflectHide) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The main view becomes the only clickable view, so onViewsRegistered's size check
            // passes and, without an outer container, its clicks are forwarded to the hidden view.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(mainView);
            onViewsRegistered(parentView, clickableViews);
        }
    }

    /**
     * These accessors let the anonymous error listener read the ids for its report.
     */
    public static String getSourceId(NativeUnifiedAdItem unifiedAdItem){
        return unifiedAdItem.sourceId;
    }

    public static String getUnitId(NativeUnifiedAdItem unifiedAdItem){
        return unifiedAdItem.unitId;
    }

    public static String getPlacementId(NativeUnifiedAdItem unifiedAdItem){
        return  unifiedAdItem.placementId;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public String getAdvertiser() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getStarRating() {
        return data.getTitle();
    }

    @Override
    public View getAdView() {
        // Any other pattern type returns null, so no media view exists to bind later.
        if (data.getAdPatternType() == 2) {//Video material
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap2.getApplication());
            }
            return mediaView;
        } else {
            return null;
        }
    }

    @Override
    public boolean isVideo() {
        return data.isAppAd();
    }

    @Override
    public void registerAdView() {
        if (data != null) {
            try {
                data.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public String getHeadline() {
        // The app name from the MIIT info wins when it is present and non-empty; otherwise the
        // title is used.
        if (data.getAppMiitInfo() != null && !TextUtils.isEmpty(data.getAppMiitInfo().getAppName())) {
            return data.getAppMiitInfo().getAppName();
        } else {
            return data.getTitle();
        }
    }

    @Override
    public String getBody() {
        return data.getDesc();
    }
}
