/*
 * Native ad view base that, once ad data is set, shows the close view and wires it to a close
 * handler. Closing removes the banner container from its parent, and also removes that parent when
 * its class name matches one of four fixed names. It then calls onAdClosed on the ad's listener
 * and reports the click to the tracking helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdRender extends BaseNativeAdView {

    public NativeAdRender(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(nativeAd);
        View closeIcon = getCloseView();
        // The close view is made visible and clickable only when both the ad and the view exist;
        // otherwise it is left unchanged.
        if (nativeAd != null && closeIcon != null) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(v -> onCloseClicked(nativeAd, v));
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075247L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 点击关闭
     */
    @SensorsDataInstrumented
    private void onCloseClicked(BaseNativeAd adProvider, View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent is read before the container is removed.
        ViewGroup parentView = (ViewGroup) bannerContainer.getParent();
        if (parentView != null) {
            try {
                // 父容器为指定类型时一并移除
                String className = parentView.getClass().getName();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
                    // The matching parent is removed from its own parent; any failure is swallowed
                    // so the close still goes on.
                    ViewUtils3.removeFromParent(parentView);
                }
            } catch (Exception ignore) {
                // ignore
            }
        }
        try {
            // Exceptions are swallowed so that the listener notification and click tracking below
            // still run.
            ViewUtils3.removeFromParent(bannerContainer);
        } catch (Exception ignore) {
            // ignore
        }
        AdEventListener listener = adProvider.getListener();
        if (listener != null) {
            listener.onAdClosed();
        }
        // The click is tracked after the listener has been notified.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1704856075247L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
