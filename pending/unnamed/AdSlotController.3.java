package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {
    @Deprecated
    public final static String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private static final int FLAG_SHOWN = 0X10;
    private static final int FLAG_DESTROYED = 0X80;
    private static final int FLAG_ERROR = 0X8;
    private final String positionId;
    private final AdPositionController eventReporter;
    private final AtomicBoolean isCancelled;
    private AdListener listener;

    private String logTag;
    private int adPositionType;
    private String slotId;
    private int stateFlags = 0;

    private RequestOptions2 adCacheConfig;
    private Context context;
    private String requestId;

    private boolean isReady;

    private AdLoader currentLoader;

    private AdLoaderChain adTask;

    private long lastLoadTime;

    private void addFlag(int flag) {
        long startTime = System.currentTimeMillis();
        stateFlags |= flag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void finishLoad() {
        long startTime = System.currentTimeMillis();
        isCancelled.compareAndSet(true, false);
        if (!isReady) {
            AdLoadManager.getInstance().failRequests(this);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075116L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.postToMainThread(this::handleAdResponse);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075116L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void clearFlags(int flag) {
        long startTime = System.currentTimeMillis();
        stateFlags &= ~flag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void failLoad(AdLoader e) {
        long startTime = System.currentTimeMillis();
        eventReporter.performLoad(this);
        if (isCancelled.get()) {
            submitLoadTask(new IndexedLabel(500,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void showAd2(Activity activity, int adPosId) {
        long startTime = System.currentTimeMillis();
        if (!isDisabled() && adTask != null) {
            eventReporter.markStep(this, this.positionId, this.adTask.getPlaceId());
            EventReporter.reportKeyValue(this.positionId, this.adTask.getPlaceId());
            adTask.showAd(activity, adPosId);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    public static AdLoader getLoader(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = controlAd.currentLoader;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    public static int setPriority(AdSlotController controlAd, int pos) {
        long startTime = System.currentTimeMillis();
        controlAd.adPositionType = pos;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return pos;
    }

    public static void dispatchLoad(AdSlotController pos, PositionConfigBean loader,
                                    AdLoader result) {
        long startTime = System.currentTimeMillis();
        pos.startAdTask(loader, result);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    public static void dispatchError(AdSlotController pos, IndexedLabel error) {
        long startTime = System.currentTimeMillis();
        pos.submitLoadTask(error);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    public static RequestOptions2 getConfig(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        RequestOptions2 config = controlAd.adCacheConfig;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return config;
    }

    public static String getAdName(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        String slotId = controlAd.slotId;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return slotId;
    }

    public static String getToken(AdSlotController controlAd) {
        long startTime = System.currentTimeMillis();
        String logTag = controlAd.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return logTag;
    }

    private void reportResult(String slotId) {
        long startTime = System.currentTimeMillis();

        AdLoaderChain ylItemID = adTask;
        boolean downgrade = ylItemID instanceof AdLoadController5;
        boolean frameCount = false;
        boolean left = false;

        // Walks the chain until both a task with fewer than two loaders and one with at least two are found
        while (ylItemID != null) {
            if (ylItemID.countLoaders() >= 2) {
                if (!left) {
                    left = true;
                }
            } else {
                if (!frameCount) {
                    frameCount = true;
                }
            }
            if (left && frameCount) {
                break;
            }
            ylItemID = ylItemID.getParent();
        }

        String ad = left ? (downgrade ?
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) :
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) :
                (downgrade ? StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) :
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
        getSlotState(slotId).setTitle(ad);

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075115L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    private void reportExposure(PositionConfigBean positionBeans, int positionType) {
        long startTime = System.currentTimeMillis();

        AdPositionInfo info = new AdPositionInfo();
        if (adCacheConfig != null) {
            info.setRequestTag(adCacheConfig.getRequestTag());
            info.setPositionId(positionId);
            info.setNotes(adCacheConfig.getRequestTag());
            info.setPayload(adCacheConfig.getExtras());
        }
        if (positionBeans == null) {
            positionBeans = PositionConfigCache.getPositionConfig(
                    positionId);
        }
        if (positionBeans != null) {
            info.setCpAdPosId(positionBeans.getCpAdPosId());
            info.setVAdPosId(positionBeans.getVAdPosId());

            info.setVadPosName(positionBeans.getVadPosName());
            info.setAdPosName(positionBeans.getAdPosName());

            info.setAdPositionType(positionBeans.getAdPositionType());
            info.setAdPositionTypeName(positionBeans.getAdPositionTypeName());

            info.setKey2(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            info.setHost(String.valueOf(positionType));
            info.setNote(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            info.setNickname(positionBeans.getStgId());
            info.setPath2(positionBeans.getStgName());
            info.setAddress2(positionBeans.getCrowdId());
            info.setUnit(positionBeans.getModuleId());
            info.setPath(positionBeans.getModuleName());
            info.setLimit(positionBeans.getEcpmLimit());
            info.setRequestId(this.requestId);
        }
        EventReporter.sendResponseEvent(info, getSnapshot(), 701,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1704856075117L) {
            System.out.println(elapsedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }
}
