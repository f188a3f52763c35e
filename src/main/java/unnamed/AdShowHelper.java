/*
 * Static helpers that decide whether an ad loader is shown and which loader is passed to it. Each
 * step is logged through TraceLog under one tag. showWithFallback checks the preferred loader and,
 * when it reports ready, calls its show with light if non-null, else fallback. showAd does the
 * same with origin and showOnly, defaulting the argument to origin itself. Each method times its
 * own run and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 展示广告
 */
public class AdShowHelper {
    /**
     * Tag passed to every TraceLog.info call in this class.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ALT_LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 若 prefer 为空则只记录日志并返回；
     * 若 prefer 已准备好，则以 light（为空时用 fallback）为参数展示 prefer；
     * 否则只记录日志
     */
    public static void showWithFallback(AdLoader prefer, AdLoader fallback, AdLoader light) {
        // Start time for the elapsed check; the early return repeats the check so both exits
        // report.
        long startTime = System.currentTimeMillis();
        TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null prefer ends the call after logging, and neither fallback nor light is touched.
        if (prefer == null) {
            TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            // Elapsed milliseconds are printed only when they exceed this fixed threshold.
            if (elapsed > 1704856075063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // light takes precedence over fallback: light=L, fallback=F gives show(L); light=null
        // gives show(F); both null passes null on to show.
        AdLoader finalShowTarget = fallback;
        // light 如果被指定，则用于展示
        if (light != null) {
            finalShowTarget = light;
        }

        // A loader that is not ready is never shown; the else branch logs the same name, type and
        // status fields instead.
        if (prefer.isReady()) {
            prefer.show(finalShowTarget);
            TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefer.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075063L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 若 origin 已准备好，则以 show（为空时用 origin）为参数调用 showOnly
     */
    public static void showAd(AdLoader origin, AdLoader show) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null origin returns after only the entry log line, without showing anything.
        if (origin == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With show null the origin shows itself, e.g. showAd(a, null) ends in a.showOnly(a).
        AdLoader target = show;
        if (show == null) {
            target = origin;
        }
        if (origin.isReady()) {
            origin.showOnly(target);
            TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075063L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
