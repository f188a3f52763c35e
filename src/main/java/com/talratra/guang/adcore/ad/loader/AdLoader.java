/*
 * Base for one ad source's loader. Subclasses plug into long delegation chains for load, show,
 * Activity binding, ad-object lookup, readiness, bid loss and destroy, whose last links are empty
 * or default; overriding any link takes over from there. The source is given the private
 * SourceEvents listener, which turns load success or failure into this loader's state and then
 * hands the result to the owning AdLoaderChain if one is set, otherwise to the position listener.
 * Loaders link forward through nextLoader, with prevLoader for the reverse link. Readiness,
 * caching and expiry rest on a few flags plus elapsedRealtime timestamps.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.base.log.LogConfigE;

import unnamed.AdEventInfo;
import unnamed.AdEventListener;
import unnamed.AdInfo2;
import unnamed.AdLoaderChain;
import unnamed.AdLoaderState;
import unnamed.AdPositionInfo;
import unnamed.AdSlotController;
import unnamed.AdSourceMapper;
import unnamed.AdViewFactory4;
import unnamed.BaseAdLoader2;
import unnamed.BaseNativeAdView;
import unnamed.BaseNativeAd;
import unnamed.IndexedLabel;
import unnamed.NativeAdCardView;
import unnamed.RequestBuilder2;
import unnamed.RequestOptions2;
import unnamed.TimedString;
import unnamed.UpdateListener2;

/**
 * 一个广告源的加载器：按广告位配置项加载、展示一条广告，并在加载器链中指向下一个加载器
 */
public abstract class AdLoader {

    protected Context context;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 广告源读到的监听（先记加载结果再转给广告位） */
    protected AdEventListener listener;
    /** 广告位的监听 */
    private AdEventListener positionListener;
    protected String positionId;
    protected AdLoader nextLoader;
    protected AdLoader prevLoader;
    /**
     * Load flags: load() clears loadFinished and sets loading; success sets loadSucceeded,
     * loadFinished and ready; failure sets loadFinished and clears the other two. destroy() clears
     * ready, and isReady also requires the loader not to be shown or destroyed.
     */
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean ready;
    protected boolean loading;
    private boolean shown;
    private boolean destroyed;
    /** 竞价得到的价格（元/千次），未出价时为 null */
    public Double price;
    private long loadTime;
    protected final BaseAdLoader2 adSource;
    protected RequestOptions2 requestOptions;
    public final AdLoaderState statistics = new AdLoaderState();
    /**
     * The same AdLoaderState instance as statistics, not a copy, so both names see the same state.
     */
    public final AdLoaderState loadTiming = statistics;
    protected AdPositionInfo positionInfo;
    private PositionConfigBean positionConfig;
    private AdSlotController slotController;
    private AdLoaderChain loaderChain;
    private AdLoader compareLoader;
    private Object loadListener;
    private TimedString timedString;
    private String positionKey;
    private String adTag;
    protected String requestId;
    private String failReason;
    protected String sdkVersion;
    protected String url = "";
    protected String title;
    public String adPositionId;
    public String sharedToken;
    public long sharedSequence;
    public int priority;
    public int priorityLevel;
    private int index;
    protected int status;
    private int errorCode;
    private int loadMode;
    private int cacheMode;
    private long startTime;
    private long cacheTime;
    private int expireMinutes;
    private AdInfo2 adInfo;
    private boolean available = true;
    private boolean checked;
    private boolean prepared;
    private boolean riskLoad;
    private boolean showing;
    private boolean timeout;
    public boolean cached;
    public boolean cacheConsumed;
    public boolean bidRejected;
    public boolean belowBidLimit;
    public boolean fallbackReady;
    public boolean valid = true;
    /** 已开始加载 */
    public boolean loadStarted;
    /** 价格已参与比较 */
    public boolean priceCompared;
    /** 加载结果的监听方（各广告源以这些名字读取同一个 listener） */
    protected AdEventListener adListener;
    protected AdEventListener eventListener;
    protected AdEventListener callback;
    protected AdEventListener cb;
    protected AdEventListener adEventListener;
    /** 日志标签 */
    protected String logTag;
    protected String tag;
    protected String TAG;
    protected String logPrefix;
    /** 广告源 SDK 的代码位 id（配置项的 adId） */
    protected String posId;
    protected String codeId;
    protected String adCode;
    protected String placementId;
    protected String slotId;
    protected String adId;
    protected String adUnitId;
    protected RequestOptions2 options;
    protected Context appContext;
    protected Application application;
    /** 视频声音：0 按 SDK 默认，1 静音，其余有声（配置项的 muted） */
    protected int soundMode;
    /** 信息流 / 原生广告加载成功后包好的广告，页面可见时按样式做成视图 */
    protected BaseNativeAd<?> adWrapper;

    protected AdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener listener, RequestOptions2 requestOptions, String positionId) {
        this.context = context;
        this.adSource = adSource;
        // A null config item is replaced by an empty one, so the getters that read it (getAdId,
        // getEcpm and the rest) never meet a null item; its fields then read as null or 0.
        this.positionConfigItem = positionConfigItem != null ? positionConfigItem : new PositionConfigBean.PositionConfigItem();
        this.positionListener = listener;
        this.requestOptions = requestOptions;
        this.positionId = positionId;
        // adPositionId and priority are copied once here, so later changes to the item are not
        // reflected in them, whereas getAdPositionId and getPriority read the item on each call.
        this.adPositionId = this.positionConfigItem.getAdPositionID();
        this.priority = this.positionConfigItem.getPriorityS();
        // A fresh random id per loader. It is returned as the request, session and reward-extra
        // id, and it stays fixed for the loader's whole life, including reuse through copyForShow.
        this.requestId = java.util.UUID.randomUUID().toString();
        AdEventListener events = new SourceEvents();
        // The source sees only the SourceEvents wrapper under these field names. The caller's
        // listener is kept in positionListener and reached through the wrapper, which lets
        // copyForShow swap it later.
        this.listener = this.adListener = this.eventListener = this.callback = this.cb = this.adEventListener = events;
        this.logTag = this.tag = this.TAG = this.logPrefix = LogConfigE.AD_SOURCE.getValue();
        this.posId = this.codeId = this.adCode = this.placementId = this.slotId = this.adId = this.adUnitId
                = this.positionConfigItem.getAdId();
        this.options = requestOptions;
        this.appContext = context;
        // The application context is cast to Application; with a null context this field is null
        // as well.
        this.application = context != null ? (Application) context.getApplicationContext() : null;
        this.soundMode = this.positionConfigItem.getMuted();
    }

    /** 广告源的广告类型：未声明类型的加载器按广告源与广告类型查表（查不到为 OTHER） */
    public AdSourceType getAdSourceType() {
        return AdSourceMapper.resolveSourceType(this);
    }

    /** 开始加载：记录时间后交给各广告源的 loadAd */
    public void load() {
        // Flags and loadTime are reset before loadAd, so that a result reported from inside loadAd
        // is not overwritten by this reset.
        loading = true;
        loadFinished = false;
        loadTime = android.os.SystemClock.elapsedRealtime();
        loadAd();
    }

    /** 广告位在页面上发起加载：先把页面交给广告源，priority 记为本次请求的序号 */
    public void load(Activity activity, int priority, boolean bindPage) {
        // The argument goes to priorityLevel; the priority field keeps the config item's priorityS
        // set by the constructor.
        this.priorityLevel = priority;
        // Binding happens before load, so a source that needs an Activity already has it when its
        // load entry runs.
        if (bindPage && activity != null) {
            bindActivity(activity);
        }
        load();
    }

    /** 各广告源的加载入口；广告源以其中任一名字实现 */
    public void loadAd() {
        // Each link only calls the next one, down to requestBid, which is empty here; a subclass
        // that overrides none of them starts no load request from this path.
        startLoad();
    }

    public void startLoad() {
        loadBanner();
    }

    public void loadBanner() {
        requestBidding();
    }

    public void requestBidding() {
        requestBid();
    }

    public void requestBid() {
    }

    /** 广告源加载成功 */
    protected void onLoadSuccess() {
        // After the flags are set, reportAdDetails runs before anyone is notified. With a chain,
        // only the chain hears of the result, through postLoad; the position listener is called
        // directly only when no chain is set.
        loading = false;
        loadFinished = true;
        loadSucceeded = true;
        ready = true;
        reportAdDetails();
        if (loaderChain != null) {
            loaderChain.postLoad(this);
        } else if (positionListener != null) {
            positionListener.onAdLoaded();
        }
    }

    /** 广告源加载失败 */
    protected void onLoadError(String message) {
        loading = false;
        loadFinished = true;
        loadSucceeded = false;
        ready = false;
        setFailReason(message);
        // Without a chain, a failure reaches the position listener only from the last loader (the
        // one with no nextLoader). An earlier loader just records the failure and does not call
        // loadNext itself.
        if (loaderChain != null) {
            loaderChain.postLoad(this);
        } else if (nextLoader == null && positionListener != null) {
            positionListener.onAdFailed(message);
        }
    }

    /** 广告源请求结束（失败或无广告）：不再处于加载中 */
    public void resetLoadState() {
        // Only loading is cleared; loadFinished and the result flags stay as they were, so after
        // load() followed by this call, isLoadFailed is still false.
        loading = false;
    }

    /** 广告源报告加载失败 */
    public void reportLoadError(String message) {
        onLoadError(message);
    }

    /** 广告源报告加载失败并带错误码（getErrorCode / getLoadCode 读取） */
    public void updateLoadState(int code, String message) {
        // The code is stored before onLoadError runs, so listeners reacting to the failure can
        // already read it through getErrorCode.
        errorCode = code;
        onLoadError(message);
    }

    /** 激励回调带给广告源、服务端回调时原样带回的数据：本次请求的 id */
    public String getRewardExtra() {
        return requestId;
    }

    /** 请求广告时带给广告源的用户 id */
    public String getUserId() {
        return RequestBuilder2.getUserId(context);
    }

    /** 本加载器失败后由链上的下一个加载器接着加载 */
    protected void loadNext() {
        // Starts the next loader through its plain load(), so it gets no Activity binding and
        // keeps its own priorityLevel.
        if (nextLoader != null) {
            nextLoader.load();
        }
    }

    /** 各广告源的展示入口；广告源以其中任一名字实现 */
    public void showAd(Activity activity) {
        // Display chain: each name only calls the next until attachToContainer reaches
        // showNativeAd, so a source overriding any link replaces the rest of the default path.
        show2(activity);
    }

    public void show2(Activity activity) {
        show3(activity);
    }

    public void show3(Activity activity) {
        show5(activity);
    }

    public void show5(Activity activity) {
        showSplash(activity);
    }

    public void showSplash(Activity activity) {
        attachToActivity(activity);
    }

    public void attachToActivity(Activity activity) {
        attachFeedView(activity);
    }

    public void attachFeedView(Activity activity) {
        attachToContainer(activity);
    }

    /** 展示流程的最后一环：原生广告做成视图放进容器 */
    public void attachToContainer(Activity activity) {
        showNativeAd(activity);
    }

    public void show(Activity activity) {
        // shown is set before the source is asked to display, so isReady turns false at once, even
        // when the display later fails.
        shown = true;
        showAd(activity);
    }

    /** 在链上展示：index 为展示位置（容器或方向），交给同一展示流程（广告源覆写 show(Activity) 时也记为已展示） */
    public void show(Activity activity, int index) {
        shown = true;
        show(activity);
    }

    /** 页面可见时交给广告源（信息流等需要 Activity 的广告） */
    public void bindActivity(Activity activity) {
        // Binding chain ending in resumeAd, which is empty here. A source overriding a link up to
        // onActivityResume receives the Activity; past that point it gets only the resume call.
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
        onResume(activity);
    }

    public void onResume(Activity activity) {
        onActivityResume(activity);
    }

    public void onActivityResume(Activity activity) {
        onResume();
    }

    public void onResume() {
        resumeAd();
    }

    public void resumeAd() {
    }

    /** 把已加载的原生广告按样式做成视图（宿主给了视图工厂时用它）放进请求的容器 */
    public void showNativeAd(Activity activity) {
        // Nothing is shown without both a wrapped native ad and a container in the request
        // options; the method then returns quietly.
        ViewGroup container = requestOptions != null ? requestOptions.getContainer() : null;
        if (adWrapper == null || container == null) {
            return;
        }
        // The Activity is preferred as the context for building the view, falling back to the
        // loader's context when the Activity is null.
        Context ctx = activity != null ? activity : context;
        // A host listener in the request options, when present, builds the view; otherwise
        // AdViewFactory4 builds it from getAdStyle().
        NativeAdCardView view = requestOptions.getListener() != null
                ? requestOptions.getListener().createView(getAdStyle(), ctx, container, adWrapper)
                : AdViewFactory4.createStyledAdView(getAdStyle(), ctx, container, adWrapper);
        // The two source hooks run in order, createAdView first and wrapForContainer on its
        // result; either may return null to stop the display here.
        view = wrapForContainer(createAdView(view));
        if (view == null) {
            return;
        }
        view.setNativeDate(adWrapper);
        // the inflated template that setNativeDate fills (some templates answer their action button as root view)
        View root = view instanceof BaseNativeAdView ? ((BaseNativeAdView) view).rootView : view.getRootView();
        // The root is added only when it has no parent, since ViewGroup.addView throws for a child
        // that already has one; a root already placed somewhere stays where it is.
        if (root.getParent() == null) {
            container.addView(root);
        }
    }

    /** 广告源可替换做好的视图 */
    public NativeAdCardView createAdView(NativeAdCardView view) {
        return view;
    }

    /** 广告源可给视图再包一层再放进容器 */
    public NativeAdCardView wrapForContainer(NativeAdCardView view) {
        return view;
    }

    public void destroy() {
        // Setting destroyed and clearing ready make isReady, isAvailable and canChain false from
        // then on, before the source frees its ad.
        destroyed = true;
        ready = false;
        destroyAd();
    }

    public void destroyAd() {
        onDestroy();
    }

    public void onDestroy() {
    }

    /** 广告源 SDK 返回的广告对象（各广告源以其中任一名字实现，多为反射读取） */
    public Object getAdInfo() throws Throwable {
        // Without an override, the lookup ends at getAdObject and yields null. The Throwable
        // declaration lets an override's checked exceptions pass up to the caller.
        return getExtraInfo();
    }

    public Object getExtraInfo() throws Throwable {
        return getMediaExtra();
    }

    public Object getMediaExtra() throws Throwable {
        return getMediaExtraInfo();
    }

    public Object getMediaExtraInfo() throws Throwable {
        return getMediaExtras();
    }

    public Object getMediaExtras() throws Throwable {
        return getExtraData();
    }

    public Object getExtraData() throws Throwable {
        return getAdExtraData();
    }

    public Object getAdExtraData() throws Throwable {
        return getAdInfoJson();
    }

    public Object getAdInfoJson() throws Throwable {
        return getAdJson();
    }

    public Object getAdJson() throws Throwable {
        return getBannerInfo();
    }

    public Object getBannerInfo() throws Throwable {
        return getBidInfo();
    }

    public Object getBidInfo() throws Throwable {
        return getTargetObject();
    }

    public Object getTargetObject() throws Throwable {
        return getAdObject();
    }

    public Object getAdObject() {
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

    /** 本加载器所属的广告位控制器（缓存按它判断广告位类型与是否保留） */
    public AdSlotController getPositionConfig() {
        return slotController;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfigItem() {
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
        // A bid price, once set, wins even when it is lower. With thirdEcpm 12.5 and no bid this
        // returns 12.5; after setPrice(8.0) it returns 8.0; setPrice(null) brings back 12.5.
        return price != null ? price : positionConfigItem.getEcpmPrice();
    }

    public double getPrice() {
        return getEcpm();
    }

    public void setPrice(Double ecpm) {
        this.price = ecpm;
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
        // All four must hold: a successful load not undone by destroy, not yet shown, not
        // destroyed, and the source's own check. A loaded ad whose show() has been called is no
        // longer ready, even if its display failed.
        return ready && !shown && !destroyed && isAdReady();
    }

    /** 广告源自己的可展示判断；广告源以其中任一名字实现 */
    public boolean isAdReady() {
        // The readiness chain ends at isRenderable, which is true by default, so without an
        // override a loaded ad counts as displayable.
        return isValid();
    }

    public boolean isValid() {
        return isAdValid();
    }

    public boolean isAdValid() {
        return canShow();
    }

    public boolean canShow() {
        return canDisplay();
    }

    public boolean canDisplay() {
        return isRenderable();
    }

    public boolean isRenderable() {
        return true;
    }

    public boolean isShown() {
        return shown;
    }

    public void markUsed() {
        shown = true;
    }

    /** 瀑布链（WaterfallAdLoader）以此名问是否取自缓存，同 AdSequenceLoader 的 isFromCache() */
    public boolean isDestroyed() {
        return isFromCache();
    }

    // ---- 广告源、请求参数与所属的广告位 / 加载链 ----

    public BaseAdLoader2 getAdSource() {
        return adSource;
    }

    public BaseAdLoader2 getSource() {
        return getAdSource();
    }

    public BaseAdLoader2 getSourceInfo() {
        return getAdSource();
    }

    public BaseAdLoader2 getBaseLoader() {
        return getAdSource();
    }

    public RequestOptions2 getAdParams() {
        return requestOptions;
    }

    public RequestOptions2 getRequest() {
        return requestOptions;
    }

    public AdSlotController getController() {
        return slotController;
    }

    public AdSlotController getSlotController() {
        return slotController;
    }

    public AdSlotController getAdSlotController() {
        return slotController;
    }

    /**
     * Sets the controller and tag later returned by getSlotController, getPositionConfig,
     * getParentConfig, getAdTag and getScene.
     */
    public void bindSlot(AdSlotController controller, String tag) {
        this.slotController = controller;
        this.adTag = tag;
    }

    public AdLoaderChain getLoaderChain() {
        return loaderChain;
    }

    /**
     * getConfig, getPrimaryGroup and getSecondaryGroup all return the same loaderChain, while
     * getParentConfig returns the slot controller.
     */
    public AdLoaderChain getConfig() {
        return loaderChain;
    }

    public AdSlotController getParentConfig() {
        return slotController;
    }

    public AdLoaderChain getPrimaryGroup() {
        return loaderChain;
    }

    public AdLoaderChain getSecondaryGroup() {
        return loaderChain;
    }

    public void setLoaderChain(AdLoaderChain chain) {
        this.loaderChain = chain;
    }

    // The auto strategy's bid table and row that priced this loader (ConfigResolver).
    private unnamed.ConfigResolver.ResolvedValue priceConfig;
    private unnamed.Catalog.Metrics priceRange;

    public void applyPriceConfig(unnamed.ConfigResolver.ResolvedValue value, unnamed.Catalog.Metrics range) {
        this.priceConfig = value;
        this.priceRange = range;
    }

    public void setAdChain(AdLoaderChain chain) {
        setLoaderChain(chain);
    }

    public void setAdTask(AdLoaderChain chain) {
        setLoaderChain(chain);
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        // positionInfo is derived from the bean at the time it is set; a null bean clears both
        // fields.
        this.positionInfo = positionConfig != null ? AdPositionInfo.fromPositionConfig(positionConfig) : null;
    }

    public PositionConfigBean getPositionConfigBean() {
        return positionConfig;
    }

    /** 监听本加载器结果的一方（顺序加载器、瀑布流控制器、链控制器） */
    public Object getLoadListener() {
        return loadListener;
    }

    /**
     * Typed as Object, so setController and attach store any object, and callers must cast what
     * getLoadListener returns.
     */
    public void setLoadListener(Object listener) {
        this.loadListener = listener;
    }

    public void setController(Object controller) {
        setLoadListener(controller);
    }

    public void attach(Object controller) {
        setLoadListener(controller);
    }

    public void setTimedString(TimedString timedString) {
        this.timedString = timedString;
    }

    /** A loader's log line for its load (CacheLoadTask writes its own). */
    public void logLoad(String message) {
        unnamed.TraceLog.info(tag, message);
    }

    /** The position request this loader was made for (AdCacheManager2 reloads it). */
    public TimedString getTimedString() {
        return timedString;
    }

    // ---- 链上的前后加载器 ----

    public AdLoader next() {
        return nextLoader;
    }

    public AdLoader takeNext() {
        return nextLoader;
    }

    public AdLoader getPrevLoader() {
        return prevLoader;
    }

    public void setPrevLoader(AdLoader prev) {
        this.prevLoader = prev;
    }

    /** 从本加载器起沿链找第一个可展示的加载器 */
    public AdLoader peekLoader() {
        // Walks forward from this loader and returns the first that isReady: this loader when it
        // is ready, null when no loader down the chain is. Only nextLoader links are followed, so
        // earlier loaders are never checked.
        AdLoader loader = this;
        while (loader != null && !loader.isReady()) {
            loader = loader.nextLoader;
        }
        return loader;
    }

    public AdLoader takeReadyLoader() {
        return peekLoader();
    }

    public AdLoader getLoadedLoader() {
        // Like peekLoader, but it tests only loadSucceeded, which neither show nor destroy clears,
        // so it may return a loader that has already been shown.
        AdLoader loader = this;
        while (loader != null && !loader.loadSucceeded) {
            loader = loader.nextLoader;
        }
        return loader;
    }

    /**
     * A shown or destroyed loader can no longer take part in a chain; a failed load alone does not
     * rule it out.
     */
    public boolean canChain() {
        return !destroyed && !shown;
    }

    public int getIndex() {
        return index;
    }

    public int getOrder() {
        return index;
    }

    public void setSortIndex(int index) {
        this.index = index;
    }

    // ---- 标识 ----

    public String getSourceId() {
        return getAdPlatform();
    }

    public String getAdSourceId() {
        return getAdPlatform();
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public String getName() {
        return positionConfigItem.getAdName();
    }

    public String getLoaderName() {
        return getName();
    }

    public String getDescription() {
        return positionConfigItem.getAdTypeName();
    }

    public int getType() {
        return getAdType();
    }

    public String getId() {
        return getAdId();
    }

    public String getAdSlotId() {
        return getAdId();
    }

    public String getPlacementId() {
        return getAdId();
    }

    public String getPlaceId() {
        return getAdId();
    }

    public int getAdPosType() {
        return positionConfigItem.getAdPositionType();
    }

    public int getAdPositionType() {
        return getAdPosType();
    }

    public String getAdPositionId() {
        return positionConfigItem.getAdPositionID();
    }

    public String getProductId() {
        return positionConfigItem.getAdProductID();
    }

    public String getProjectId() {
        return getProductId();
    }

    public String getPositionKey() {
        // Falls back to positionId while no key is set, so setPositionKey(null) brings the
        // fallback back.
        return positionKey != null ? positionKey : positionId;
    }

    public String getRequestKey() {
        return getPositionKey();
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getScene() {
        return adTag;
    }

    public String getSessionId() {
        return requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return sharedToken;
    }

    public long getIdentifier() {
        return sharedSequence;
    }

    /** 缓存、上报共用的键：广告位 + 广告源 + 代码位 */
    public String getCacheKey() {
        // Joined with underscores: position "p1", platform "X" and ad id "42" give "p1_X_42", and
        // a null part appears as "null". getStableKey, getLoadKey and getReportKey return this
        // same string.
        return positionId + '_' + getAdPlatform() + '_' + getAdId();
    }

    public String getStableKey() {
        return getCacheKey();
    }

    public String getLoadKey() {
        return getCacheKey();
    }

    /**
     * Despite the name, this returns the eCPM number from getEcpm, not a key string.
     */
    public double getRevenueKey() {
        return getEcpm();
    }

    public String getReportKey() {
        return getCacheKey();
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDebugInfo() {
        return getSummary();
    }

    public String getSummary() {
        // Platform, ad id and eCPM separated by single spaces, e.g. "X 42 12.5"; getDebugInfo,
        // describe and the other info getters return this.
        return getAdPlatform() + ' ' + getAdId() + ' ' + getEcpm();
    }

    public String describe() {
        return getSummary();
    }

    public String getLoaderInfo() {
        return getSummary();
    }

    public String getLoadInfo() {
        return getSummary();
    }

    public String getStatusInfo() {
        return getSummary();
    }

    // ---- 统计与上报 ----

    public AdLoaderState getLoaderState() {
        return statistics;
    }

    public AdLoaderState getStatistics() {
        return statistics;
    }

    public AdLoaderState getStatInfo() {
        return statistics;
    }

    public AdLoaderState getReportInfo() {
        return statistics;
    }

    /** 本条广告的信息：名称、代码位、广告源、价格 */
    public AdInfo2 getInfo() {
        // Built on the first call and kept: name, code, platform, source type, description and
        // price are captured then, so a bid price set later does not change the returned info.
        if (adInfo == null) {
            adInfo = new AdInfo2();
            adInfo.setName(getName());
            adInfo.setCode(getAdId());
            adInfo.setLabel(getAdPlatform());
            adInfo.setSource(getAdSourceType());
            adInfo.setDescription(getDescription());
            adInfo.setPrice(getEcpm());
        }
        return adInfo;
    }

    public AdInfo2 getDetail() {
        return getInfo();
    }

    public AdLoaderState getItemInfo() {
        return statistics;
    }

    public AdLoaderState getStatusHolder() {
        return statistics;
    }

    public AdPositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void markStart() {
        this.startTime = android.os.SystemClock.elapsedRealtime();
    }

    public void setExpireTime(int expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public int getExpireMinutes() {
        return expireMinutes;
    }

    public boolean isExpired() {
        // Needs both a cache time and a positive expiry, and the 60L keeps the millisecond product
        // in long range. With expireMinutes 30 and markCached 31 minutes ago, 1,860,000 ms is more
        // than 1,800,000, so the loader is expired; with cacheTime 0 it never expires.
        return cacheTime > 0 && expireMinutes > 0
                && android.os.SystemClock.elapsedRealtime() - cacheTime > expireMinutes * 60L * 1000;
    }

    public boolean isStale() {
        return isShown();
    }

    public void setFailReason(String reason) {
        this.failReason = reason;
    }

    /**
     * Load and show failures share one failReason, so the latest call wins.
     */
    public void setShowFailReason(String reason) {
        this.failReason = reason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLoadCode() {
        return errorCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLoadState() {
        return status;
    }

    // ---- 价格与竞价 ----

    public double getCompareEcpm() {
        // Uses the compare loader's eCPM when one is set; a compare loader at 15.0 makes this
        // return 15.0, whatever this loader's own price is.
        return compareLoader != null ? compareLoader.getEcpm() : getEcpm();
    }

    public void setCompareLoader(AdLoader compareLoader) {
        this.compareLoader = compareLoader;
    }

    /**
     * The item's integer ecpmLimit widened to double; it is 0 when unset, which isLimitedAd treats
     * as no limit.
     */
    public double getThresholdEcpm() {
        return positionConfigItem.getEcpmLimit();
    }

    public double getRatio() {
        return positionConfigItem.getRevealEcpm();
    }

    /** 广告源 SDK 给出的价格（元） */
    public void setEcpm(double ecpm) {
        setBidPrice(ecpm);
    }

    public void setBidPrice(double price) {
        setPrice(price);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean isPriceReady() {
        return hasPrice();
    }

    public boolean isPriceAvailable() {
        return hasPrice();
    }

    /** 服务端配置了竞价策略的广告源按实时价格参与排序 */
    public boolean isBidding() {
        // Any positive bidStrategyType counts as bidding; 1 is client and 2 is server bidding, and
        // other positive values count as bidding but as neither kind.
        return positionConfigItem.getBidStrategyType() > 0;
    }

    public boolean isBiddingType() {
        return isBidding();
    }

    public boolean isBiddingAd() {
        return isBidding();
    }

    public boolean isClientBidding() {
        return positionConfigItem.getBidStrategyType() == 1;
    }

    public boolean isServerBidding() {
        return positionConfigItem.getBidStrategyType() == 2;
    }

    public boolean isPriceSorted() {
        // Non-bidding loaders with any configured thirdEcpm, even 0.0, count as price-sorted;
        // isHighEcpmLoader needs it above 0.
        return !isBidding() && positionConfigItem.getThirdEcpm() != null;
    }

    public boolean isLimitedAd() {
        return positionConfigItem.getEcpmLimit() > 0;
    }

    /**
     * Needs both a positive bidStrategyType and a positive autoStrategyType.
     */
    public boolean isTwoStageLoad() {
        return isBidding() && positionConfigItem.getAutoStrategyType() > 0;
    }

    public boolean isBidRejected() {
        return bidRejected;
    }

    public boolean isResultPending() {
        return isLoading();
    }

    public boolean isWaiting() {
        return isLoading();
    }

    /** 竞价失败：通知本广告源输给了 winner */
    public void notifyBidLoss(AdLoader winner) {
        // The loss call runs through a long run of names down to notifyBiddingFail, which is
        // empty; a source overrides whichever link it uses, and notifyLoss enters the same run.
        onBidLoss(winner);
    }

    public void notifyLoss(AdLoader winner) {
        onBidLoss(winner);
    }

    /** 竞价失败的回调；广告源以其中任一名字实现 */
    public void onBidLoss(AdLoader winner) {
        reportBidFailure(winner);
    }

    public void reportBidFailure(AdLoader winner) {
        reportBiddingFail(winner);
    }

    public void reportBiddingFail(AdLoader winner) {
        reportBiddingFailure(winner);
    }

    public void reportBiddingFailure(AdLoader winner) {
        onBiddingFail(winner);
    }

    public void onBiddingFail(AdLoader winner) {
        onBiddingFailed(winner);
    }

    public void onBiddingFailed(AdLoader winner) {
        onBidFail(winner);
    }

    public void onBidFail(AdLoader winner) {
        onLoaderBidFail(winner);
    }

    public void onLoaderBidFail(AdLoader winner) {
        notifyBiddingFail(winner);
    }

    public void notifyBiddingFail(AdLoader winner) {
    }

    /**
     * The win callback has no chain of its own; it does nothing unless a source overrides it.
     */
    public void onBidWin(AdLoader loser) {
    }

    public boolean lI11() {
        return false;
    }

    public boolean lIilIi() {
        return false;
    }

    /**
     * The style checks compare adStyle with 1, 2 and 3; any other style matches none of them.
     */
    public boolean isFirstType() {
        return getAdStyle() == 1;
    }

    public boolean isSecondType() {
        return getAdStyle() == 2;
    }

    public boolean isThirdType() {
        return getAdStyle() == 3;
    }

    /**
     * autoStrategyType 1, 2 and 3 select these three checks; 0 matches none.
     */
    public boolean isFallbackStrategy() {
        return positionConfigItem.getAutoStrategyType() == 1;
    }

    public boolean isCacheStrategy() {
        return positionConfigItem.getAutoStrategyType() == 2;
    }

    public boolean isReserveStrategy() {
        return positionConfigItem.getAutoStrategyType() == 3;
    }

    // ---- 状态 ----

    public boolean isAdLoaded() {
        return loadSucceeded;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    /**
     * True only after a load has finished without success; a loader still loading or never loaded
     * is not failed.
     */
    public boolean isLoadFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isFailed() {
        return isLoadFailed();
    }

    public boolean isTimeout() {
        return timeout;
    }

    /**
     * Either a startTime from markStart or setStartTime, or a loadTime from load(), marks the
     * loader as requested.
     */
    public boolean hasRequested() {
        return startTime > 0 || getLoadTime() > 0;
    }

    public boolean isUsable() {
        return isReady();
    }

    /**
     * Needs the available flag, no destroy, and the source's isAdEnabled, which is true by
     * default.
     */
    public boolean isAvailable() {
        return available && !destroyed && isAdEnabled();
    }

    /** 广告源是否可用（如 SDK 已初始化） */
    public boolean isAdEnabled() {
        return true;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isEnabled() {
        return isAvailable();
    }

    public boolean isDisabled() {
        return !isAvailable();
    }

    /**
     * Destroyed or past its cache expiry; a shown loader is not invalid by this test.
     */
    public boolean isInvalid() {
        return destroyed || isExpired();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public void prepare() {
        this.prepared = true;
    }

    public void setRiskLoad(boolean riskLoad) {
        this.riskLoad = riskLoad;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public int getLoadType() {
        return loadMode;
    }

    /**
     * Only loadMode 2 means preload-only; the default 0 does not.
     */
    public boolean isPreloadOnly() {
        return loadMode == 2;
    }

    /** 瀑布链以此名问 AdSequenceLoader 同处的 isReady() */
    public boolean isShowing() {
        return isReady();
    }

    public void markShowing() {
        // showing is set together with shown, so isAdClosed, which needs shown without showing,
        // stays false for a loader marked this way.
        showing = true;
        markUsed();
    }

    public boolean isAdClosed() {
        return shown && !showing;
    }

    public boolean isUsed() {
        return isShown();
    }

    /**
     * Either consumed from the cache or shown; markReusable clears only the cache part, so a shown
     * loader stays consumed.
     */
    public boolean isConsumed() {
        return cacheConsumed || isShown();
    }

    public int getUseCount() {
        return isShown() ? 1 : 0;
    }

    public boolean isActive() {
        return isLoading() || isReady();
    }

    /** WaterfallAdShower 以此名问 AdSequenceLoader 同处的 isBidding() */
    public boolean isPrimary() {
        return isBidding();
    }

    /**
     * Any loader with a predecessor set counts as a fallback, whatever its load state.
     */
    public boolean isFallback() {
        return prevLoader != null;
    }

    /** 瀑布链以此名问 AdSequenceLoader 同处的 isBidding() */
    public boolean isSticky() {
        return isBidding();
    }

    /**
     * A null or non-positive thirdEcpm is not high: 0.0 gives false, 0.5 gives true.
     */
    public boolean isHighEcpmLoader() {
        return positionConfigItem.getThirdEcpm() != null && positionConfigItem.getThirdEcpm() > 0;
    }

    public boolean isSharedLoader() {
        return sharedToken != null;
    }

    public void markSelected() {
        this.checked = true;
    }

    /**
     * prepareShare and addShare both just increase sharedSequence, which getIdentifier returns;
     * sharedToken is separate and is set directly.
     */
    public void prepareShare() {
        this.sharedSequence++;
    }

    public void addShare() {
        this.sharedSequence++;
    }

    public void start() {
        load();
    }

    /** 加载成功后由广告源补充上报的广告详情 */
    public void reportAdDetails() {
    }

    public void markUnavailable() {
        setAvailable(false);
    }

    public void release() {
        destroy();
    }

    public void destroyAdView() {
    }

    public void markLoadFinished() {
        loadFinished = true;
    }

    public void showOnly(AdLoader target) {
        if (target != null) {
            target.markShowing();
        }
    }

    /** 已就绪的本加载器作为 target 展示（AdShowHelper.showWithFallback）：本加载器记为已展示，target 记为正在展示 */
    public void show(AdLoader target) {
        // This loader sets only its own shown flag; the target gets showing and shown through
        // markShowing, so a null target leaves only this loader marked.
        shown = true;
        showOnly(target);
    }

    // ---- 缓存 ----

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCache() {
        return cached;
    }

    public boolean isFromCache() {
        return cached;
    }

    public boolean hasCache() {
        return cached && !cacheConsumed;
    }

    public void markCached() {
        // The timestamp recorded here is what isExpired measures from; cacheConsumed is left as it
        // was.
        cached = true;
        cacheTime = android.os.SystemClock.elapsedRealtime();
    }

    public void consumeCache() {
        cacheConsumed = true;
    }

    /** WaterfallAdShower 以此名做 AdSequenceLoader 同处的 consumeCache() */
    public void removeFromCache() {
        consumeCache();
    }

    public void markReusable() {
        cacheConsumed = false;
    }

    /**
     * Any maxShowCount other than 1 counts as cacheable, including 0 when unset.
     */
    public boolean isCacheable() {
        return positionConfigItem.getMaxShowCount() != 1;
    }

    public boolean isCacheEnabled() {
        return isCacheable();
    }

    public boolean isCacheSupported() {
        return isCacheable();
    }

    public boolean isCacheValid() {
        return !isExpired();
    }

    public boolean isTrimmable() {
        return !isReady();
    }

    public boolean isReserved() {
        return checked;
    }

    public int getPendingCount() {
        return isReady() ? 1 : 0;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    /**
     * The cache mode starts at 0 and only these two methods change it, to 1 and 2.
     */
    public void applyCacheMode() {
        cacheMode = 1;
    }

    public void applyAlternateCacheMode() {
        cacheMode = 2;
    }

    /**
     * At least 1: a maxShowCount of 0 or less gives 1, and 3 gives 3.
     */
    public int getCacheSize() {
        return Math.max(1, positionConfigItem.getMaxShowCount());
    }

    public AdLoader buildLoaderForCache() {
        // Marks this same instance as cached and returns it, with no copy, so the caller and the
        // chain share one loader.
        markCached();
        return this;
    }

    public AdLoader getCacheLoader() {
        return buildLoaderForCache();
    }

    /** 已加载（如预加载、缓存）的广告交给另一次请求展示：之后的事件与容器归这次请求 */
    public AdLoader copyForShow(Context context, AdSlotController controller, RequestOptions2 options,
                                String tag, UpdateListener2 listener) {
        // Rebinds this instance rather than copying it: slot, tag, both option fields and the
        // position listener are replaced, so later events and showNativeAd use the new request.
        // requestId, load state and cache flags are kept.
        bindSlot(controller, tag);
        this.requestOptions = this.options = options;
        this.positionListener = listener;
        return this;
    }

    /**
     * 交给广告源的监听：加载结果先记到本加载器（状态、加载链），其余事件（含 UpdateListener2 的）转给广告位的监听
     */
    private final class SourceEvents implements UpdateListener2 {
        @Override
        public void onUpdateFound(AdEventInfo info) {
            // Update events reach the position listener only when it also implements
            // UpdateListener2; otherwise they are dropped.
            if (positionListener instanceof UpdateListener2) {
                ((UpdateListener2) positionListener).onUpdateFound(info);
            }
        }

        @Override
        public void onUpdateStarted(IndexedLabel info) {
            if (positionListener instanceof UpdateListener2) {
                ((UpdateListener2) positionListener).onUpdateStarted(info);
            }
        }

        @Override
        public void onUpdateFailed(IndexedLabel info) {
            if (positionListener instanceof UpdateListener2) {
                ((UpdateListener2) positionListener).onUpdateFailed(info);
            }
        }

        @Override
        public void onAdLoaded() {
            // Load results never go straight to the position listener; they pass through the
            // loader's own state handling, which picks between the chain and the listener.
            AdLoader.this.onLoadSuccess();
        }

        @Override
        public void onAdFailed(String error) {
            AdLoader.this.onLoadError(error);
        }

        @Override
        public void onAdExposed() {
            // positionListener is read at each event, so a listener swapped in by copyForShow gets
            // every event after the swap; with none set, the event is dropped.
            if (positionListener != null) {
                positionListener.onAdExposed();
            }
        }

        @Override
        public void onAdStart() {
            if (positionListener != null) {
                positionListener.onAdStart();
            }
        }

        @Override
        public void onAdDismissed() {
            if (positionListener != null) {
                positionListener.onAdDismissed();
            }
        }

        @Override
        public void onAdRewarded() {
            if (positionListener != null) {
                positionListener.onAdRewarded();
            }
        }

        @Override
        public void onVideoComplete() {
            if (positionListener != null) {
                positionListener.onVideoComplete();
            }
        }

        @Override
        public void onAdClicked() {
            if (positionListener != null) {
                positionListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (positionListener != null) {
                positionListener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (positionListener != null) {
                positionListener.onSkippedVideo();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (positionListener != null) {
                positionListener.onAdShowFailed();
            }
        }
    }
}
