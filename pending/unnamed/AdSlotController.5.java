package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {
    private static final int DEFAULT_CAPACITY = 64;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public String adPositionKey;
    private final String positionId;

    private String logTag;
    private int stateFlags = 0;
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private final AtomicBoolean isCancelled;
    private final Handler mainHandler;
    private long expireTime;
    private boolean isReady;
    private String requestId;
    private Context context;

    private boolean debugEnabled = false;
    private AdLoadCallback2 adCallback;
    private AdLoaderChain adTask;
    private AdListener listener;
    private long lastLoadTime2;
    private AdLoader cachedLoader = null;
    private RequestOptions2 adCacheConfig;
    private AdLoaderRegistry4 adConfig2;
    private String slotId;
    private boolean adShown;
    private final AdPositionController eventReporter;
    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    private int adPositionType;
    private String adPositionTypeName;

    private void onDestroy() {
        long startTime = System.currentTimeMillis();

        TraceLog.debug(logTag, this + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        destroyed.set(true);

        if (null != listener) {
            listener.setCallback(null);
        }

        final AdLoader loader = getCurrentLoader();

        if (null != loader) {
            if (!AdLoadManager.getInstance().canLoad(this)) {
                TraceLog.debug(logTag, this + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (loader.isLoaded()) {
                TraceLog.debug(logTag, this + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + loader);
                destroyLoader(loader);
            }
        }

        context = null;
        adCacheConfig = null;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getHandler(AdSlotController controller) {
        long start = System.currentTimeMillis();
        Handler handler = controller.mainHandler;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static AdPositionController getReporter(AdSlotController controller) {
        long start = System.currentTimeMillis();
        AdPositionController adPositionController = controller.eventReporter;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionController;
    }

    private void stopTimer() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        isCancelled.compareAndSet(true, false);
        isReady = true;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setReady(AdSlotController controller, boolean isReady) {
        long start = System.currentTimeMillis();
        controller.isReady = isReady;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    // Picks the loader with the higher eCPM; on a tie the current one is kept.
    private AdLoader selectBetterLoader(AdLoader current, AdLoader next) {
        long start = System.currentTimeMillis();
        if (null == next) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }

        if (null == current) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return next;
        }

        if (current.getEcpm() >= next.getEcpm()) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return current;
        }

        long l1 = System.currentTimeMillis() - start;
        if (l1 > 1704856075116L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return next;
    }

    private void dispatchEvent(IndexedLabel err) {
        long start = System.currentTimeMillis();
        eventReporter.onLoaderResult(this, getCurrentLoader(), err);
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getStartTime(AdSlotController controller) {
        long start = System.currentTimeMillis();
        long startTime = controller.expireTime;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    private void loadAd(Activity activity, int retryCount, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        TraceLog.info(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                new StringBuilder()
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(positionId)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(null != adTask)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(isReady)
                        .append(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ))
                        .append(this)
                        .toString());

        if (isDisabled() || 0 == stateFlags || null == bean) {
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final AdLoader loader = getCurrentLoader();
        if (isReady && null != loader) {
            debugEnabled = true;
            cachedLoader = loader;
            showAt(activity, retryCount);
            long l = System.currentTimeMillis() - start;
            if (l > 1704856075116L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        slotId = bean.getVAdPosId();
        adPositionType = bean.getAdPositionType();
        adPositionTypeName = bean.getAdPositionTypeName();
        AdLoader nextLoader = selectLoader();

        TraceLog.info(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader);

        if (null == nextLoader || nextLoader.isLoaded() || isEcpmBelowLimit(bean, nextLoader)) {
            reportExposure(bean, retryCount);

            if (null != listener) {
                IndexedLabel error = new IndexedLabel();
                error.setIndex(701);
                error.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onAdFailed(error);
            }

            long l = System.currentTimeMillis() - start;
            if (l > 1704856075117L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.info(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getSource()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getPositionId()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getAdType()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.isCached()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getEcpm()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getWeight()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + nextLoader.getPriority()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + requestId);

        if (nextLoader.isCached()) {
            nextLoader = nextLoader.copyFor(activity, this, adCacheConfig, requestId, listener);
            if (null != nextLoader && null != adTask) {
                nextLoader.setAdChain(adTask);
            }
        }

        if (null == nextLoader) {
            reportExposure(bean, retryCount);

            if (null != listener) {
                IndexedLabel error = new IndexedLabel();
                error.setIndex(701);
                error.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onAdFailed(error);
            }

            long l = System.currentTimeMillis() - start;
            if (l > 1704856075117L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        eventReporter.markStep(this, positionId, requestId);
        debugEnabled = true;
        cachedLoader = nextLoader;
        String placeId = null != adTask ? adTask.getPlaceId() : getSlotId();
        EventReporter.reportKeyValue(positionId, placeId);
        nextLoader.load(activity, retryCount, true);
        ConfigState state = getSlotState(placeId);
        if (state != null && state.isEnabled()) {
            showLoadedAd(bean);
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initInternal(AdSlotController controller) {
        long start = System.currentTimeMillis();
        controller.finishLoad();
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setAdPosId(AdSlotController controller, String id) {
        long start = System.currentTimeMillis();
        controller.slotId = id;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075117L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    private void clearLoader() {
        long start = System.currentTimeMillis();
        stateFlags = 0;
        long l = System.currentTimeMillis() - start;
        if (l > 1704856075115L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
