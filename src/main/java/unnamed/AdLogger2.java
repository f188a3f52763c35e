/*
 * Debug-only logging helpers for the ad loading code. Each method first asks
 * AppBootstrap2.isDebugMode() and does nothing more when it is false; when it is true, it joins
 * decoded string pieces with the caller's values and passes the result to TraceLog at info or
 * error level. The only state shared between calls is reportedIds, which logOnce fills so that
 * each slot label is logged once per process. logAdState also posts two delayed checks to the main
 * thread through HandlerUtils. Every method, and each posted task, ends with the same elapsed-time
 * block, which prints to standard output only when the measured time is above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * All members are static, so callers use the helpers directly without creating an instance.
 */
public class AdLogger2 {

    // Slot labels already logged by logOnce
    public static HashSet<String> reportedIds;

    /**
     * Logs the caller's message at info level, wrapped between two decoded pieces under a decoded
     * tag.
     */
    public static void logEvent(String message) {
        // The start time is taken before the debug check, so the measured interval covers the
        // string decoding and the TraceLog call.
        long beginTimer = System.currentTimeMillis();
        // When debug mode is off, no decoding or concatenation happens at all, so the only cost of
        // the call is the two clock reads.
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075174L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes no input and writes a fixed decoded message at info level.
     */
    public static void logSimple() {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs msg at info level and, only when it can be found, the source type of the loader's
     * position.
     */
    public static void logLoader(String msg, AdLoader adLoader) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both the loader and its position info must be non-null before getSourceType is read,
            // so a call with a null loader still logs msg without the suffix.
            if (adLoader != null && adLoader.getPositionInfo() != null) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionInfo().getSourceType();
            }
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the log level from two conditions and writes a fixed decoded text at that level.
     */
    public static void logConditional(boolean lrrViewShown) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            // The || short-circuits, so PrivacyPolicyManager is only consulted when lrrViewShown
            // is false. If either condition holds, the text goes out at info level; otherwise the
            // else branch logs at error level.
            if (lrrViewShown || PrivacyPolicyManager.getInstance().isLoggedOut()) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }
        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent info lines, so a single call can log neither, one or both of
     * them.
     */
    public static void logAdInfo(AdRequestData adRequestData, String s) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            // TextUtils.isEmpty treats both null and "" as empty, so only a string with at least
            // one character is logged.
            if (!TextUtils.isEmpty(s)) {
                TraceLog.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                );
            }
            // The four request fields are joined in a fixed order: title, source, unit id, then
            // type, with a decoded separator between each pair.
            if (adRequestData != null) {
                TraceLog.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestData.adTitle +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adRequestData.adSource +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adRequestData.adUnitId +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adRequestData.adType);
            }
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the type number and s, followed by an extra part that depends on the type.
     */
    public static void logNetworkEvent(int type, String s) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            String logInternal;
            // Only two type values get an extra part. Any other value, for example 5, sets
            // logInternal to "", so the line holds just the decoded prefix, the type, a separator
            // and s.
            switch (type) {
                case 183002:
                    // The app config is read only for this type. Its sort order value picks one of
                    // two decoded words: 1 picks the first, and any other value picks the second.
                    logInternal = StringDecoder.decode(new byte[]{}, new byte[]{}) + (AppBootstrap2.getAppConfig().getSortOrderValue() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 183004:
                    logInternal = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    logInternal = "";
                    break;
            }
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + type +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + s +
                            logInternal);
        }
        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075174L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one info line from the position id, an optional strategy id, s, and at most one
     * classifying suffix.
     */
    public static void logPositionEvent(String positonId, String s) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + positonId + StringDecoder.decode(new byte[]{}, new byte[]{});

            // The cached config decides whether the strategy id is appended. If no config is
            // cached for positonId, that part is left out.
            PositionConfigBean configBean = PositionConfigCache.getPositionConfig(positonId);
            if (configBean != null) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{}) + configBean.getStgId();
            }
            // s must be non-null. Concatenating a null would only print "null", but the contains
            // calls below would throw a NullPointerException.
            logMsg += StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            // The chain is ordered: the first test that matches appends its suffix and ends the
            // chain. If s contains substrings from more than one branch, only the earliest
            // branch's suffix is added, and if none match, nothing is added.
            if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    s.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logMsg += StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as logEvent: msg wrapped between two decoded pieces at info level.
     */
    public static void logMessage(String msg) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + msg +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a loader's slot label together with its version target name or last error, but only the
     * first time each label is seen in debug mode.
     */
    public static void logOnce(BaseAdLoader2 adInfo) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            // The set is created here before the null check on adInfo, so even a call with a null
            // adInfo leaves reportedIds non-null.
            if (reportedIds == null) {
                reportedIds = new HashSet<>();
            }
            if (adInfo != null) {
                // A label that was already reported returns early, after running the same timing
                // block as the normal exit.
                if (reportedIds.contains(adInfo.getSlotLabel())) {
                    long diff = System.currentTimeMillis() - beginTimer;
                    if (diff > 1704856075173L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The label is recorded before the version lookup and the log call. If either of
                // those later steps throws, the label is still marked as reported and will not be
                // tried again.
                reportedIds.add(adInfo.getSlotLabel());
                // When the registry has no version info for this label, the loader's
                // getLastError() value is logged in place of a target name.
                AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.loadVersionInfo(adInfo.getSlotLabel());
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adInfo.getSlotLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (versionInfo != null ? versionInfo.getTargetName() : adInfo.getLastError()));
            }
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs adName between two decoded pieces. isRightAd picks the level: true logs at info, false
     * logs at error.
     */
    public static void logFormatted(String adName, boolean isRightAd) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            if (isRightAd) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * true logs the SDK version from the data store at info level. false logs a fixed text at
     * error level and does not read the data store.
     */
    public static void logSdkVersion(boolean isLabel) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            if (isLabel) {
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppBootstrap2.getDataStore().getSdkVersion());
            } else {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the event number, an optional label for that number, and s. The level is chosen from
     * the two flags.
     */
    public static void logAdEvent(int eventType, String s, boolean isError, boolean isRandom) {
        long beginTimer = System.currentTimeMillis();
        if (AppBootstrap2.isDebugMode()) {
            String onlineSplash;
            // Only the values 5, 6, 7, 10, 10029 and 10030 map to a decoded label. Any other value
            // leaves onlineSplash as "", so just the bare number is logged.
            if (5 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (6 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (7 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10029 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10030 == eventType) {
                onlineSplash = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                onlineSplash = "";
            }
            // isError takes priority: when it is true, the line is an error whatever isRandom
            // holds. Otherwise isRandom picks info (true) or error (false). For example, eventType
            // 6 with both flags false gives an error line containing the label for 6.
            if (isError) {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + onlineSplash
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (isRandom) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + onlineSplash
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + onlineSplash
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes a set of startup diagnostics for the given config and schedules two later checks on
     * the main thread.
     */
    public static void logAdState(AdConfig2 adconfig) {
        long beginTimer = System.currentTimeMillis();
        // Both early returns run the timing block before returning, and in those cases the delayed
        // checks below are never posted.
        if (!AppBootstrap2.isDebugMode()) {
            long diff = System.currentTimeMillis() - beginTimer;
            if (diff > 1704856075173L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adconfig == null) {
            long diff = System.currentTimeMillis() - beginTimer;
            if (diff > 1704856075173L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Two flag-dependent words are chosen here: one from whether the sort order value equals
        // 1, the other from isEnabledFlag().
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (adconfig.getSortOrderValue() == 1 ?
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    :
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                + (adconfig.isEnabledFlag() ?
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    :
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the pair (sort order 1, enabled false) is logged at info level. Every other pair,
        // for example sort order 1 with enabled true, is logged at error level with an extra
        // decoded suffix.
        if (adconfig.getSortOrderValue() == 1 && !adconfig.isEnabledFlag()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), logMessage);
        } else {
            TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String channel = AppBootstrap2.getChannelName();
        // The decoded constant is the receiver of equals, so a null channel compares as unequal
        // instead of throwing. When the channel matches the constant nothing is added; otherwise a
        // decoded suffix is appended.
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + adconfig.trackInfo() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + channel +
                    (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) ? ""
                            : StringDecoder.decode(new byte[]{}, new byte[]{})));

        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
                + (adconfig.isFullScreen() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));

        // deviceId must be non-null, because equals is called on it.
        String deviceId = AppBootstrap2.getDeviceInfo(AppBootstrap2.getApplication());
        String androidId = DeviceInfo2.getAndroidId(AppBootstrap2.getApplication());
        // If the two identifiers differ, both are logged at error level. If they are equal, only
        // deviceId is logged at info level.
        if (!deviceId.equals(androidId)) {
            TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    deviceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        }

        // The task runs on the main thread 5000 ms after this call and reads the compliance state
        // at that later moment, not the state when logAdState ran. It logs an error only if item 0
        // has not been accepted by then.
        HandlerUtils.postToMainDelayed(() -> {
            long beginTime = System.currentTimeMillis();
            if (!ComplianceManager.isItemAccepted(0)) {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long diffTime = System.currentTimeMillis() - beginTime;
            if (diffTime > 1704856075174L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000);

        // A second main-thread check, 60000 ms after this call, that logs an error if the
        // preloader has not started by that time. Each posted task measures its own run time
        // separately.
        HandlerUtils.postToMainDelayed(() -> {
            long beginTime = System.currentTimeMillis();
            if (!AdPreloader.getInstance().isStarted()) {
                TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long diffTime = System.currentTimeMillis() - beginTime;
            if (diffTime > 1704856075174L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000);

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075173L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs type and, when indexedLabel is present, its index and label. A null type is still
     * logged, appearing as the text "null" through string concatenation.
     */
    public static void logExtra(String type, IndexedLabel indexedLabel) {
        long beginTimer = System.currentTimeMillis();
        if (!AppBootstrap2.isDebugMode()) {
            long diff = System.currentTimeMillis() - beginTimer;
            if (diff > 1704856075173L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The ternary leaves the index and label out entirely when indexedLabel is null, so their
        // getters are never called on a null reference.
        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (indexedLabel != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + indexedLabel.getIndex() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + indexedLabel.getLabel() : ""));

        long diff = System.currentTimeMillis() - beginTimer;
        if (diff > 1704856075174L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
