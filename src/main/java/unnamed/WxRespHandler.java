/*
 * A static entry point taking a login listener and a WeChat SDK response; its body reads neither
 * argument and only runs the timing check.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxRespHandler {
    public static void handleResp(LoginListener listener, BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075404L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
