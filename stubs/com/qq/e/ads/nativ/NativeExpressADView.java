// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding, AdData {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(GDTAdSdk.placeholder(getContext()));
        getChildAt(0).setOnClickListener(x -> listener.onADClicked(this));
        listener.onRenderSuccess(this);
    }

    /** Shown on screen: the SDK reports the exposure, once. */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) { exposed = true; listener.onADExposure(this); }
    }

    public AdData getBoundData() { return this; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    public void destroy() { removeAllViews(); }
    @Override public int getECPM() { return 0; }
    @Override public String getECPMLevel() { return ""; }
    @Override public void sendWinNotification(int price) { }
    @Override public void sendLossNotification(int price, int reason, String winner) { }
}
