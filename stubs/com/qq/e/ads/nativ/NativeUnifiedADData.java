// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData extends IBidding {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImgUrl();
    List<String> getImgList();
    int getAdPatternType();
    boolean isAppAd();
    AppMiitInfo getAppMiitInfo();
    int getECPM();
    String getECPMLevel();
    Map<String, Object> getExtraInfo();
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);
    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);
    void setNativeAdEventListener(NativeADEventListener listener);
    void resume();
    void destroy();

    interface AppMiitInfo {
        String getAppName();
        String getAuthorName();
        String getPermissionsUrl();
        String getPrivacyAgreement();
        String getVersionName();
    }
}
