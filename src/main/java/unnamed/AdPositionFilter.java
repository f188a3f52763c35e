/*
 * Decides whether an ad position config item should be rejected, using a per-platform on/off flag
 * kept in a key-value store. accept() reads the item's platform, asks isPlatformBlocked, writes a
 * block of warnings when the platform is blocked, and returns true only in that case. Each method
 * also times itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 按广告平台开关过滤广告位配置
 */
public class AdPositionFilter implements PositionFilter {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null or empty platform id is never blocked. Any other id is looked up upper-cased, so
     * "abc" and "ABC" share one key. A missing key defaults to open (true), and the method returns
     * the negation, so only an explicit false blocks.
     */
    private boolean isPlatformBlocked(String platformId) {

        long start = System.currentTimeMillis();

        if (TextUtils.isEmpty(platformId)) {

            long time = System.currentTimeMillis() - start;
            if (time > 1704856075067L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        boolean isPlatformOpen = MmkvStoreProvider.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(platformId.toUpperCase(), true);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075067L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return !isPlatformOpen;
    }

    /**
     * 返回该广告位的平台是否被屏蔽
     */
    @Override
    public boolean accept(PositionConfigBean.PositionConfigItem positionConfigItem) {
        long start = System.currentTimeMillis();
        // positionConfigItem must be non-null, because getAdPlatform is called on it directly.
        String platformId = positionConfigItem.getAdPlatform();
        boolean isPointBlocked = isPlatformBlocked(platformId);
        // Five warning lines are written, and only the middle one carries the platform id and the
        // ad id.
        if (isPointBlocked) {
            TraceLog.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId());
            TraceLog.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075067L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isPointBlocked;
    }

}
