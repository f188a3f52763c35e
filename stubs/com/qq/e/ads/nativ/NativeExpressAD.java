// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) { this(context, size, posId, listener, null); }
    /**
     * The size and token are dropped here; the GDT SDK uses both for the ads it loads.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this.context = context; this.posId = posId; this.listener = listener;
    }

    /**
     * The video option is ignored here, unlike the GDT SDK, which applies it.
     */
    public void setVideoOption(VideoOption option) { }

    public void loadAD(int count) {
        GDTAdSdk.request(posId, listener::onNoAD, () -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        default void onADLoaded(List<NativeExpressADView> list) { }
        default void onNoAD(AdError adError) { }
        default void onADExposure(NativeExpressADView nativeExpressADView) { }
        default void onADClicked(NativeExpressADView nativeExpressADView) { }
        default void onADLeftApplication(NativeExpressADView nativeExpressADView) { }
        default void onADClosed(NativeExpressADView nativeExpressADView) { }
        default void onRenderFail(NativeExpressADView nativeExpressADView) { }
        default void onRenderSuccess(NativeExpressADView nativeExpressADView) { }
    }
}
