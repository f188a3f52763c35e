package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls loading and showing ads for one ad position.
 */
public class AdSlotController {

    // region; Constants

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int FLAG_ACTIVE = 0x01;

    private static final int FLAG_BIT_2 = 0x02;

    private static final int FLAG_BIT_4 = 0x04;

    private static final int FLAG_CLOSED = 0x20;

    private static final int DEFAULT_CAPACITY = 0x40;

    // endregion

    // region; Instance fields

    private boolean adShown;

    private AdLoaderChain adTask;

    private int adPositionType;

    private String requestId;

    private String adPositionTypeName;

    private AdLoader currentLoader;

    private BottomAdItemHolder adConfig;

    /**
     * Callback used when the position config has to be fetched before showing.
     */
    private AdLoadCallback2 adCallback;

    private ChannelInfo2 adLoadTracker;

    private final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * Bit set of state flags.
     */
    private int stateFlags = 0;

    private boolean isReady;

    private boolean debugEnabled = false;

    /**
     * Tag for logging purposes.
     */
    private String logTag;

    private AdLoader cachedLoader = null;

    private final Handler mainHandler;

    private final AdPositionController eventReporter;

    /**
     * Identifier for the ad position.
     */
    private final String positionId;
    // endregion

    /**
     * Get the unique identifier for the ad request.
     *
     * @return request ID.
     */
    public String getSlotId() {
        final long startTime = System.currentTimeMillis();
        final String result = requestId;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Posts the release of this controller.
     */
    public void startBackgroundTask() {
        final long startTime = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(() -> {
            release();
        }, false);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Get the identifier for the ad position.
     *
     * @return position ID.
     */
    public String getPositionId() {
        final long startTime = System.currentTimeMillis();
        final String result = this.positionId;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Check if the ad is ready to be shown.
     *
     * @return true if the ad is ready; false otherwise.
     */
    public boolean isAdAvailable() {
        final long startTime = System.currentTimeMillis();
        if (adTask != null) {
            if (adTask.canLoad()) {
                final boolean result = !isEcpmBelowLimit(null, getCurrentLoader());
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856075117L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            } else {
                final long duration = System.currentTimeMillis() - startTime;
                if (duration > 1704856075117L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075117L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Increment the retry count for the specified slot.
     *
     * @param slotKey identifier for the slot.
     */
    public void incrementShowCount(String slotKey) {
        final long startTime = System.currentTimeMillis();
        ConfigState state = getSlotState(slotKey);
        state.setRetryCount(state.getRetryCount() + 1);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return whether the flag 0x02 is set.
     */
    public boolean isLoading() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(FLAG_BIT_2);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether this controller has been destroyed.
     */
    public boolean isDisabled() {
        final long startTime = System.currentTimeMillis();
        final boolean result = destroyed.get();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return the cached loader, or null.
     */
    public AdLoader getCachedLoader() {
        final long startTime = System.currentTimeMillis();
        final AdLoader result = cachedLoader;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return the base loader of the current loader, or null if there is no current loader.
     */
    public BaseAdLoader2 getLoaderInfo() {
        final long startTime = System.currentTimeMillis();
        final AdLoader currentLoader = getCurrentLoader();
        BaseAdLoader2 result = null;

        if (currentLoader != null) {
            result = currentLoader.getBaseLoader();
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether the ad has been shown.
     */
    public boolean isClosed() {
        final long startTime = System.currentTimeMillis();
        final boolean result = adShown;
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Clears the loader and sets the flags 0x200 and 0x20.
     */
    public void clearLoadState() {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.addFlag(512);
        this.addFlag(FLAG_CLOSED);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copy the loader's position information into the specified slot state.
     *
     * @param slotKey identifier for the slot.
     * @param loader   ad loader.
     */
    public void applyLoaderInfo(String slotKey, AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        ConfigState state = getSlotState(slotKey);
        AdPositionInfo loaderInfo = loader.getPositionInfo();
        AdPositionInfo sourceInfo = state.getSource();
        if (sourceInfo != null) {
            sourceInfo.setLegacyId(loaderInfo.getLegacyName());
            sourceInfo.setArtist(loaderInfo.getDescription());
            sourceInfo.setAlias(loaderInfo.getFooter());
            sourceInfo.setFooter(loaderInfo.getRegion());
            sourceInfo.setScale(loaderInfo.getRatio2());
            sourceInfo.setRate(loaderInfo.resolveRatio());
            sourceInfo.setVerbose(loaderInfo.isCacheable());
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return the number of tasks in the parent chain.
     */
    public int getChainLength() {
        final long startTime = System.currentTimeMillis();
        AdLoaderChain currentController = adTask;
        if (currentController instanceof AdLoadController5) {
            currentController = ((AdLoadController5) currentController).getParentStrategy();
        }
        int length = 0;
        while (currentController != null) {
            currentController = currentController.getParent();
            length++;
        }
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return length;
    }

    /**
     * Passes the current loader to {@link #failLoad(AdLoader)}.
     */
    public void bindLoader() {
        final long startTime = System.currentTimeMillis();
        failLoad(getCurrentLoader());
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * @return the ad position type as a string.
     */
    public String getStatusText() {
        final long startTime = System.currentTimeMillis();
        final String result = String.valueOf(adPositionType);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * @return whether the flag 0x200 is set.
     */
    public boolean isBanner() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(512);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Show the ad, fetching the position config first if it is not cached.
     *
     * @param activity The activity to show the ad in.
     * @param delayMs  Value passed on to the loading step.
     */
    public void showAd(Activity activity, int delayMs) {
        final long startTime = System.currentTimeMillis();
        if (isDisabled()) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        } else if (stateFlags == 0) {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        if (bean == null) {
            adCallback = new AdLoadCallback2() {

                @Override
                public void onSuccess(PositionConfigBean entry) {
                    final long startTime = System.currentTimeMillis();
                    showAdWithActivity(AdSlotController.this, activity, delayMs, entry);
                    final long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1704856075113L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onError(int code, String info) {
                    final long startTime = System.currentTimeMillis();
                    if (getFailListener(AdSlotController.this) != null) {
                        IndexedLabel label = new IndexedLabel();
                        label.setIndex(code);
                        label.setLabel(info);
                        getFailListener(AdSlotController.this).onLoadFailed(label);
                    }
                    final long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1704856075113L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            };
            if (isReady) {
                LogUtils.debug(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                adCallback.onError(701, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                LogUtils.debug(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
            }
        } else {
            LogUtils.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            loadAd(activity, delayMs, bean);
        }

        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setLoadCallback(ChannelInfo2 adCallback) {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.addFlag(FLAG_BIT_4);
        this.adLoadTracker = adCallback;
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void reloadState() {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.addFlag(512);
        this.addFlag(FLAG_BIT_2);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * @return the state flags as a binary string.
     */
    public String getAdFormat() {
        final long startTime = System.currentTimeMillis();
        final String result = Integer.toBinaryString(stateFlags);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isDisplaying() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(DEFAULT_CAPACITY);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    public boolean acceptsLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (adTask != null) {
            final boolean result = adTask.isBest(loader);
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        } else {
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075116L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }

    public AdLoader createLoader(String key, String value, int type) {
        final long startTime = System.currentTimeMillis();
        AdLoaderRegistry4 config = getAdConfig();
        AdLoader loader = config.getLoader(key, value, type);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    public long getStoredTimestamp(String key) {
        final long startTime = System.currentTimeMillis();
        final long result = eventReporter.getStartTime(key);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075117L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isPreloadPending() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(8);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    public void setRequestConfig(BottomAdItemHolder callback) {
        final long startTime = System.currentTimeMillis();
        clearLoader();
        this.adConfig = callback;
        this.addFlag(1024);
        notifyReady();
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075116L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean isInitialized() {
        final long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(FLAG_BIT_4);
        final long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075115L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
