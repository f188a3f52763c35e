/*
 * Implements LoginListener by forwarding server-config and response callbacks to one replaceable
 * inner listener, while user-info callbacks always stop here. Callers install or swap the target
 * with setListener, and forwarding reads whichever listener is set when each callback arrives.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 本类将回调转发给一个可替换的listener（用户信息回调除外）
 */

public class DelegatingListener implements LoginListener {

    /**
     * Null until setListener is called, and it may be set back to null. While it is null,
     * forwarded callbacks are dropped silently.
     */
    private LoginListener listener;

    /**
     * Replaces the target for later callbacks only; calls that are already running keep the
     * listener they read.
     */
    public void setListener(LoginListener listener) {
        long __startTime = System.currentTimeMillis();this.listener = listener;
        long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856074864L) {
            System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
    }

    @Override
    public void onServerConfig(ServerConfig cfg) {
        long __startTime = System.currentTimeMillis();if (listener != null)
            listener.onServerConfig(cfg);
        long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856074864L) {
            System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long __startTime = System.currentTimeMillis();long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856074864L) {
            System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
    }

    @Override
    public void onResp(BaseResp resp) {
        long __startTime = System.currentTimeMillis();if (listener != null)
            listener.onResp(resp);
        long __endTime = System.currentTimeMillis(); if (__endTime - __startTime > 1704856074864L) {
            System.out.println((__endTime - __startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
    }
}
