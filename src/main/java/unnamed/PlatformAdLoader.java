/*
 * An AdLoader that never delivers an ad: load logs the position, reports a load error built from
 * the position id, ad unit id and platform name, then calls the inherited loadNext. It reports
 * AdSourceType.ERROR and ignores bindActivity. The constructor records the slot name and platform
 * from its inputs before substituting a DefaultConfig for a missing source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader {

    public BaseAdLoader2 adSource;
    public String adUnitId;
    public String platformName;

    public PlatformAdLoader(Context context, BaseAdLoader2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 requestOptions, String ad_config_id) {
        super(context, adSource, positionConfigItem, listener, requestOptions, ad_config_id);
        // Read from the constructor argument before the fallback below, so a null source gives an
        // empty unit id even though the field then holds a DefaultConfig; the superclass also
        // receives the original, possibly null, source.
        this.adUnitId = adSource != null ? adSource.getSlotName() : "";
        // Dereferenced without a check, so a null positionConfigItem throws here.
        this.platformName = positionConfigItem.getAdPlatform();
        // fall back to a default source when none was given
        this.adSource = adSource == null ? new DefaultConfig() : adSource;
    }

    @Override
    public BaseAdLoader2 getAdSource() {
        long startTime = System.currentTimeMillis();
        BaseAdLoader2 adSource = this.adSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075069L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
        // The error text is built and reported before loadNext is called, so this loader's failure
        // is recorded first.
        onLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.platformName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075069L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075069L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075069L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
