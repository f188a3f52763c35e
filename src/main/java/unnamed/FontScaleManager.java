/*
 * A single shared instance pins the app's text scale to one of two levels, picked from the system
 * font scale. initScale reads the system value once and stores targetScale and its rounded
 * scaleValue. getScale and wrapResources both call initScale first, and wrapResources then writes
 * targetScale into the Resources configuration through applyFontScale. resetScale forces a scale
 * of 1.0.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

public class FontScaleManager {


    private Double scaleValue;

    private float targetScale = -1f;

    private float systemFontScale = -1f;

    public static FontScaleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化缩放值
     */
    private void initScale(Resources resources) {
        if (scaleValue != null) {
            return;
        }

        if (systemFontScale == -1f) {
            systemFontScale = resources.getConfiguration().fontScale;
            if (targetScale == -1f) {
                // 如果系统字体大小不大于1.29则标准字体大小为1.0，如果大于1.29则标准字体大小为1.3
                targetScale = systemFontScale <= 1.29 ? 1f : 1.3f;
                // Rounds half up to two decimals. 1.3f widens to about 1.2999999523, which rounds
                // to 1.30, so scaleValue becomes exactly 1.3.
                scaleValue = new BigDecimal(targetScale)
                        .setScale(2, BigDecimal.ROUND_HALF_UP) // 四舍五入
                        .doubleValue(); // 返回相对于此 BigDecimal 的 double 值
            }
        }

    }


    public double getScale(Resources resources) {
        initScale(resources);
        return scaleValue;
    }

    public Resources wrapResources(Resources resources) {
        initScale(resources);
        return applyFontScale(resources, targetScale);
    }


    public Resources applyFontScale(Resources resources, float fontScale) {
        // updateConfiguration is skipped when the scale already matches. Otherwise the
        // configuration returned by the Resources object is changed and then applied back to it.
        if (resources.getConfiguration().fontScale != fontScale) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public Resources resetScale(Resources resources) {
        return applyFontScale(resources, 1f);
    }


    /**
     * 整体设置WebView的字体大小
     */
    public void applyWebTextZoom(WebView webView, String url) {
        // The zoom is fixed at 100 percent, whatever scale was chosen above.
        webView.getSettings().setTextZoom(100);
    }

    private FontScaleManager() {
    }

    /**
     * The instance is created when this holder class is initialized, and JVM class initialization
     * makes that happen only once.
     */
    public static class SingletonHolder {

        private static final FontScaleManager instance = new FontScaleManager();

        private SingletonHolder() {
        }

        public static FontScaleManager getInstance() {
            return instance;
        }
    }
}
