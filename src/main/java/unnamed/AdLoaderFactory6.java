package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类。
 */
public class AdLoaderFactory6 {
    /**
     * 根据 SDK 类型创建对应的广告加载器。
     *
     * @param context  上下文。
     * @param sdk      广告 SDK 初始化器。
     * @param config   广告位配置项。
     * @param listener 加载监听器。
     * @param options  请求参数选项。
     * @param posid    广告位 ID。
     * @return 创建出的 {@link PlatformAdLoader} 实例，若不支持则为 null。
     */
    public static AdLoader createAdLoader(Context context, BaseAdLoader2 sdk, PositionConfigBean.PositionConfigItem config, AdEventListener listener, RequestOptions2 options, String posid) {
        long start = System.currentTimeMillis();
        String sdkName = "";
        if (sdk != null) sdkName = sdk.getSlotName();
        int adType = -1;
        if (config != null) adType = config.getAdType();
        AdLoader loader = null;
        if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && adType == 1) {
            loader = new PlatformAdLoader(context, sdk, config, listener, options, posid);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader;
    }
}
