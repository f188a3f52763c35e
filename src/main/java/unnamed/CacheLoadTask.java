/*
 * Adds its own load and teardown logging on top of the platform ad loader. The constructor passes
 * every argument to the parent, which owns the fields read here (adUnitId, platformName,
 * positionId, sdkVersion, tag). Both overrides read the clock twice around their work and print
 * the elapsed milliseconds only when the gap exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class CacheLoadTask extends PlatformAdLoader {

    public CacheLoadTask(final Context context, final BaseAdLoader2 baseAdLoader, final PositionConfigBean.PositionConfigItem positionConfigItem,
                         final AdEventListener eventListener, final RequestOptions2 options, final String s) {
        super(context, baseAdLoader, positionConfigItem, eventListener, options, s);
    }

    @Override
    public void logLoad(final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        String s2 = null;
        // The labeled block gives an early exit. A non-empty adUnitId that differs from the
        // decoded constant wins. Otherwise, including when the id is null or empty, platformName
        // becomes the label.
        pickName: {
            if (!TextUtils.isEmpty(this.adUnitId) && !StringDecoder.decode(new byte[0], new byte[0]).equals(this.adUnitId)) {
                s2 = this.adUnitId;
                break pickName;
            }
            s2 = this.platformName;
        }
        // The fixed locale keeps number formatting independent of the device locale. The arguments
        // are, in order, the class name, the position, the SDK version and the chosen label.
        final String format = String.format(Locale.CHINA, StringDecoder.decode(new byte[0], new byte[0]), CacheLoadTask.class.getSimpleName(), this.positionId, this.sdkVersion, s2);
        TraceLog.error(this.tag, format);
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075069L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onDestroy() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Parent teardown runs first, so the log line below is written after the parent's own
        // cleanup.
        super.onDestroy();
        TraceLog.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.adUnitId);
        // Built but never used
        final String message = StringDecoder.decode(new byte[0], new byte[0]) + this.adUnitId + StringDecoder.decode(new byte[0], new byte[0]) + this.platformName + StringDecoder.decode(new byte[0], new byte[0]);
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075069L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
