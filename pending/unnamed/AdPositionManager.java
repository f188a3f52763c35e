/*
 * Handles a failed ad load for one ad position. AdFailureHandler receives the error, passes it to
 * the manager's listener if there is one, and logs the code and message. It builds an
 * AdPositionInfo record from the slot timing, a note picked from the manager's state, the error
 * details, the ad format and any config extras. That record goes to EventReporter, a failure count
 * goes to StatsReporter, and a follow-up report is posted to the main thread. A null or disabled
 * manager skips all of this.
 */
package unnamed;
import android.content.Context;
import android.os.SystemClock;

/**
 * <p>广告位管理组件</p>
 * <p>Ad position management component</p>
 */
public class AdPositionManager {

    /**
     * Each flag holds the single bit its name gives, for example 2048 = 1 << 11 and 32 = 1 << 5.
     */
    private static final int FLAG_BIT_11 = 2048;
    private static final int FLAG_BIT_0 = 1;
    private static final int FLAG_BIT_5 = 32;
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_7 = 128;
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_8 = 256;
    private static final int FLAG_BIT_2 = 4;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public String adPositionKey;

    private AdLoaderChain loaderChain;

    private Context context;

    private long lastLoadTime2;

    private String slotId;

    private String adPositionTypeName;

    /**
     * Keeps the slot id and its manager so an error callback can be traced back to the position
     * that failed.
     */
    public static class AdFailureHandler implements AdLoadCallback2 {
        private final String posId;
        private final AdPositionManager manager;

        AdFailureHandler(String posId, AdPositionManager manager) {
            this.posId = posId;
            this.manager = manager;
        }

        @Override
        public void onError(int code, String message) {
            // The start time is taken first so that both exits can measure how long the handling
            // took.
            long cur = System.currentTimeMillis();
            // With no manager, or a disabled one, nothing is forwarded or reported; only the
            // elapsed time is checked.
            if (manager == null || manager.isDisabled()) {
                long cost = System.currentTimeMillis() - cur;
                // The elapsed time is printed only when it is above this fixed threshold.
                if (cost > 1704856075114L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            if (AdPositionManager.getAdListener(manager) != null) {
                AdPositionManager.getAdListener(manager).onError(code, message);
            }

            // The slot's expire time for posId is used as the starting point in uptime
            // milliseconds; with an uptime of 5000 and a value of 3200, the offset logged below is
            // 1800.
            long loadStart = manager.getSlotState(posId).getExpireTime();
            // Code -2 writes several error lines that include the position id, code and message;
            // any other code writes a single line.
            if (code == -2) {
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AdPositionManager.getPositionId(manager)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + " " + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.error(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                TraceLog.error(null,
                        AdPositionManager.getPositionId(manager) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
            }

            long nowOffset = SystemClock.uptimeMillis() - loadStart;
            TraceLog.info(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + AdPositionManager.getPositionId(manager)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nowOffset);

            AdPositionInfo info = new AdPositionInfo();
            info.setPriority(manager.hashCode());
            info.setPosId(posId);
            info.setPositionId(AdPositionManager.getPositionId(manager));
            info.setStartOffset(loadStart);
            // The base offset is the manager's start time while it is displaying; otherwise it is
            // the current uptime.
            if (manager.isDisplaying()) {
                info.setBaseOffset(AdPositionManager.getStartTime(manager));
            } else {
                info.setBaseOffset(SystemClock.uptimeMillis());
            }

            // The first state that matches picks the note, so a manager that is both initialized
            // and displaying gets the initialized note.
            if (manager.isInitialized()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isDisplaying()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isInterstitial()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isVideo()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isBanner()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (manager.isExpired()) {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The error code and message are carried in these two fields of the record.
            info.setMaxRetry(code);
            info.setStgTitle(message);
            info.setFormat(manager.getAdFormat());
            // If there is no config, the payload is left unset.
            if (AdPositionManager.getConfig(manager) != null) {
                info.setPayload(AdPositionManager.getConfig(manager).getExtras());
            }

            EventReporter.reportFull(info);
            // Reports to the stats service with type 3, the position id, two empty strings and the
            // error message.
            StatsReporter.getInstance(AdPositionManager.getContext(manager)).reportExposure(3, AdPositionManager.getPositionId(manager), "", "", message);

            // reportDelayed is posted rather than called here, so it runs on the main thread
            // whatever thread delivered the error.
            HandlerUtils.postToMainThread(() -> manager.reportDelayed(message));

            // The same threshold check as on the early exit is applied to the full handling time.
            long end = System.currentTimeMillis() - cur;
            if (end > 1704856075114L) {
                System.out.println(end + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
    }
}
