/*
 * Extends AppContextProvider with a callback for a WeChat SDK BaseResp plus ad load, show and
 * error events tied to login listeners.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxCallback extends AppContextProvider {

    void onResponse(int errCode, BaseResp resp);

    void onAdLoaded(LoginListener loginListener);


    void showAd(Context context, String unitId, LoadCallback2 callback);


    void onAdShown(Context context, int slotId, LoginListener loginListener);

    void onAdError(int errCode, ServerConfig errMsg);

}
