package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSlotController {

    // Bit values used with addFlag / hasFlag
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_ERROR = 8;
    private static final int FLAG_CLOSED = 32;
    private static final int flag_destroyed = 128;
    private static final int DEFAULT_CAPACITY = 64;
    private static final int BLOCK_SIZE_2K = 2048;
    private static final int BLOCK_SIZE_1K = 1024;
    private static final int FLAG_BIT_4 = 4;

    private AdLoaderChain adTask;
    private String requestId;
    private boolean isReady;
    private AdLoader currentLoader;
    private long lastLoadTime;
    public volatile boolean isCancelled2;
    private AdListener listener;
    private final Map<String, ConfigState> adSourceMap = new ConcurrentHashMap<String, ConfigState>();
    private final String positionId;
    private final AdPositionController eventReporter;
    private AdLoader cachedLoader = null;
    private String logTag;
    private ChannelInfo2 adLoadTracker;
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<AdEventListener>();
    public String adPositionKey;
    private TimedString adListener;

    private RequestOptions2 adCacheConfig;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});


    public ConfigState getSlotState(String adSource) {
        long start = System.currentTimeMillis();
        ConfigState item = null;
        if (adSourceMap.containsKey(adSource)) {
            item = adSourceMap.get(adSource);
        } else {
            item = new ConfigState();
            boolean isClosed = AdConfigManager2.getInstance().shouldLoad(positionId);
            item.setClosed(isClosed);
            adSourceMap.put(adSource, item);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return item;
    }


    public void dispatchShow(String profileId2) {
        long start = System.currentTimeMillis();
        AdLoaderRegistry4 config = getAdConfig();
        if (isDisplaying()) {
            AdCachePool.getMainConfig().attachChild(profileId2, config);
        } else if (isInterstitial()) {
            AdCachePool.getConfig().attachChild(profileId2, config);
        } else {
            AdCachePool.getSettings().attachChild(profileId2, config);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void addListener(AdEventListener listener2) {
        long start = System.currentTimeMillis();
        listeners.add(listener2);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public AdInfo2 getLoadedResult() {
        long start = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            AdInfo2 result = loader.getAdInfo();
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075117L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075117L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    public Double getPrice() {
        long start = System.currentTimeMillis();
        ChannelInfo2 tracker = this.adLoadTracker;
        if (tracker == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075115L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        Double price = tracker.getWeight();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return price;
    }


    public boolean isVideo() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(256);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean result = getCurrentLoader() != null && getCurrentLoader().isAdReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075117L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isSlotReady(String adSource) {
        long start = System.currentTimeMillis();
        boolean result = getSlotState(adSource).isClosed();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void resetAndLoad() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(BLOCK_SIZE_2K);
        this.addFlag(2);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void reloadFresh() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(2);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean isSlotShown(String adSource) {
        long start = System.currentTimeMillis();
        boolean result = this.getSlotState(adSource).isEnabled();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isInterstitial() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(BLOCK_SIZE_1K);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void reloadAndLog() {
        long start = System.currentTimeMillis();
        TraceLog.debug(logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.clearLoader();
        this.addFlag(FLAG_ACTIVE);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void showAt(Activity activity, int showDuration) {
        long start = System.currentTimeMillis();
        loadAdAsync(activity, showDuration, null);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void configureSlot(String adSource, ConfigResolver.ResolvedValue def) {
        long start = System.currentTimeMillis();
        if (def == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075116L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdPositionInfo info = getSlotState(adSource).getSource();
        if (info != null) {
            info.setDescription2(def.resultName);
            info.setBidToken(def.bucketId);
            info.setPriceRatio(def.offset);
            info.setRatio(def.sampleRate);
            info.setCode2(def.key);
            info.setPriority2(2);
            if (info.getSlot() > 0) {
                info.setPriority2(info.getSlot());
            } else {
                info.setPriority2(2);
            }
            Catalog.Report rule = def.rule;
            if (rule != null) {
                info.setCrowdLimit(rule.getIndex());
                info.setRangeText(def.rule.getRevision(), def.rule.getPageCount());
            }
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public AdLoaderChain getPrimaryChannel() {
        long start = System.currentTimeMillis();
        AdLoaderChain result = adTask;
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isPrioritySlot() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(flag_destroyed);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void attachListener(AdEventListener listener2) {
        long start = System.currentTimeMillis();
        this.listener = new AdListener(listener2, listeners) {

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                AdLoader loader = getCurrentLoader();
                TraceLog.debug(getToken(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.getIndex() : -1));
                if (isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long time = System.currentTimeMillis() - start;
                    if (time > 1704856075113L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (isReportEnabled()) {
                    AdLogger2.logLoader(getPositionId(AdSlotController.this), getCurrentLoader());
                }
                performLoad(AdSlotController.this);
                super.onAdLoaded();
                if (isDisabled()) {
                    if (loader != null && (!loader.isUsed() && !loader.isExpired() && loader.getCacheMode() != 0)) {
                        if (isDisplaying()) {
                            AdCachePool.getMainConfig().cacheLoader(adPositionKey, loader);
                        } else {
                            AdCachePool.getSettings().putLoader(adPositionKey, loader);
                        }
                    }
                }
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis();
                TraceLog.debug(getToken(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                if (isReportEnabled()) {
                    AdLogger2.logPositionEvent(getPositionId(AdSlotController.this), msg);
                }
                performLoad(AdSlotController.this);
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(msg)) {
                    isCancelled2 = true;
                }
                super.onAdFailed(msg);
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }


            @Override
            public void onAdClosed() {
                long startMillis = System.currentTimeMillis();
                setLoading(AdSlotController.this, true);
                super.onAdClosed();
                long endMillis = System.currentTimeMillis();
                long duration = endMillis - startMillis;
                if (duration > 1704856075113L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onLoadError(IndexedLabel errorLabel) {
                long tim = System.currentTimeMillis();
                AdLogger2.logExtra(getPositionId(AdSlotController.this), errorLabel);
                dispatchError(AdSlotController.this, errorLabel);
                super.onLoadError(errorLabel);
                long endTim = System.currentTimeMillis() - tim;
                if (endTim > 1704856075113L) {
                    System.out.println(endTim + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                final long start = System.currentTimeMillis();
                AdLogger2.logMessage(getPositionId(AdSlotController.this));
                HandlerUtils.postToMainThread(new Runnable() {

                    @Override
                    public void run() {
                        forceLoad();
                    }

                });
                super.onAdDismissed();
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            private void forceLoad() {
                long start = System.currentTimeMillis();
                AdPositionController reporter = getEventReporter(AdSlotController.this);
                AdSlotController controller = AdSlotController.this;
                reporter.forceLoad(controller, controller.getCurrentLoader());
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075113L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }


        };
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075115L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void showWithActivity(Activity activity) {
        long start = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void resetWithWait() {
        long start = System.currentTimeMillis();
        this.clearLoader();
        this.addFlag(2);
        this.addFlag(flag_destroyed);
        this.notifyReady();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075116L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
