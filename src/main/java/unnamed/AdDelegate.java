/*
 * Holds the parameters of one ad request as plain mutable fields, with no checks on what is set.
 * Several setters write the same field under different names, so whichever of them was called last
 * decides the value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数：上下文、广告位、容器、标签与回调
 */
public class AdDelegate {

    private Context context;
    private String placementId;
    private ViewGroup container;
    private boolean completed;
    private String adTag;
    private String sourceName;
    private AdListener2 listener;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * setContext, setApplication and setActivity all overwrite the single context field, so an
     * activity set after the application replaces it.
     */
    public void setApplication(Application application) {
        this.context = application;
    }

    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * setPositionId, setAdKey and setComponentName all store into placementId: setAdKey with a and
     * then setPositionId with b leaves getPlacementId returning b.
     */
    public void setPositionId(String positionId) {
        this.placementId = positionId;
    }

    public void setAdKey(String adKey) {
        this.placementId = adKey;
    }

    public void setComponentName(String componentName) {
        this.placementId = componentName;
    }

    /**
     * getContainer and getAdContainer read the same field, and setContainer and setAdContainer
     * write it.
     */
    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getAdContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * completed is written only by setEnabled, so getCompleted returns the last flag passed there,
     * and false until then.
     */
    public boolean getCompleted() {
        return completed;
    }

    public void setEnabled(boolean enabled) {
        this.completed = enabled;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setTag(String tag) {
        this.adTag = tag;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /** The host's banner layout for this request (AdSlotController2 renders the ad into it through BannerController). */
    private BannerSource bannerSource;

    public BannerSource getBannerSource() {
        return bannerSource;
    }

    public void setBannerSource(BannerSource bannerSource) {
        this.bannerSource = bannerSource;
    }

    public AdListener2 getListener() {
        return listener;
    }

    /**
     * Keeps a single listener: a second call replaces the first rather than adding to it.
     */
    public void registerListener(AdListener2 listener) {
        this.listener = listener;
    }
}
