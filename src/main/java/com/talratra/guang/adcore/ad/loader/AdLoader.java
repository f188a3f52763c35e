package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdEventListener;

/**
 * 一个广告源的加载器：按广告位配置项加载、展示一条广告，并在加载器链中指向下一个加载器
 */
public abstract class AdLoader {

    protected Context context;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected AdEventListener listener;
    protected String positionId;
    protected AdLoader nextLoader;
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean ready;
    private boolean loading;
    private boolean shown;
    private boolean destroyed;
    private Double bidEcpm;
    private long loadTime;

    protected AdLoader(Context context, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener listener, String positionId) {
        this.context = context;
        this.positionConfigItem = positionConfigItem != null ? positionConfigItem : new PositionConfigBean.PositionConfigItem();
        this.listener = listener;
        this.positionId = positionId;
    }

    public abstract AdSourceType getAdSourceType();

    /** 开始加载：记录时间后交给各广告源的 loadAd */
    public void load() {
        loading = true;
        loadFinished = false;
        loadTime = System.currentTimeMillis();
        loadAd();
    }

    protected void loadAd() {
    }

    /** 广告源加载成功 */
    protected void onLoadSuccess() {
        loading = false;
        loadFinished = true;
        loadSucceeded = true;
        ready = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** 广告源加载失败 */
    protected void onLoadError(String message) {
        loading = false;
        loadFinished = true;
        loadSucceeded = false;
        ready = false;
        if (nextLoader == null && listener != null) {
            listener.onAdFailed(message);
        }
    }

    /** 本加载器失败后由链上的下一个加载器接着加载 */
    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        }
    }

    public void showAd(Activity activity) {
    }

    public void show(Activity activity) {
        shown = true;
        showAd(activity);
    }

    public void bindActivity(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    public Object getAdInfo() {
        return null;
    }

    public Object getExtraInfo() {
        return null;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public AdLoader getNext() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfigItem;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return positionConfigItem.getAdId();
    }

    public String getCodeId() {
        return positionConfigItem.getAdId();
    }

    public String getSourceName() {
        return positionConfigItem.getAdPlatform();
    }

    public String getAdPlatform() {
        return positionConfigItem.getAdPlatform();
    }

    public int getAdType() {
        return positionConfigItem.getAdType();
    }

    public int getAdStyle() {
        return positionConfigItem.getAdStyle();
    }

    public int getWeight() {
        return positionConfigItem.getWeightL();
    }

    public int getPriority() {
        return positionConfigItem.getPriorityS();
    }

    /** eCPM：竞价得到的价格优先，否则取配置的价格 */
    public double getEcpm() {
        return bidEcpm != null ? bidEcpm : positionConfigItem.getEcpmPrice();
    }

    public double getPrice() {
        return getEcpm();
    }

    public double l1i11lIlI() {
        return getEcpm();
    }

    public void I1111lilII(Double ecpm) {
        this.bidEcpm = ecpm;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loadSucceeded;
    }

    public boolean isReady() {
        return ready && !shown && !destroyed;
    }

    public boolean isShown() {
        return shown;
    }

    public void markUsed() {
        shown = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
