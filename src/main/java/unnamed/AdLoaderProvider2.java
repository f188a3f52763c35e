package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** An ad source's loader factory; AdSourceManager2 creates it by reflection from the registered source. */
public interface AdLoaderProvider2 {
    AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                            AdEventListener listener, RequestOptions2 options, String positionId);
}
