/*
 * Connects app code to the WeChat SDK for payment and login. showAd parses a JSON payment payload,
 * checks that a package is installed and the API level, sends a PayReq and keeps the callback
 * until onResponse gets a pay response, maps its errCode to a result code and clears the callback.
 * onAdShown registers a login listener under a flag, then either replays the cached user's login
 * through onAdError or sends an auth request. Other responses and login results reach listeners
 * through responseDispatcher, which shares both listener lists and listenerRegistry.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatApiManager extends BaseAppContext implements WxCallback {
    /**
     * Holds at most one pending payment; a new showAd call overwrites it, and it is cleared after
     * a failed send or once a pay response is handled.
     */
    private LoadCallback2 payCallback;
    /**
     * Listeners are added by onAdShown, flag 1 to primaryListeners and any other flag here, and
     * nothing in this class removes them.
     */
    private final List<LoginListener> secondaryListeners = new ArrayList<>();
    private final List<LoginListener> primaryListeners = new ArrayList<>();
    private DelegatingListener listenerRegistry = new DelegatingListener();
    private final ResponseDispatcher responseDispatcher;

    public WeChatApiManager() {
        // The dispatcher receives these same list instances, so listeners added later are visible
        // to it.
        this.responseDispatcher = new ResponseDispatcher(this.secondaryListeners, this.primaryListeners, this.listenerRegistry);
    }

    @Override
    public void showAd(Context context, String payData, LoadCallback2 adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        AppWXPayBean appWXPayBean = JSON.parseObject(payData, AppWXPayBean.class);
        // The payload is parsed first, but if the package is missing the callback gets code 2 and
        // no request is built.
        if (!AppUtils4.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCallback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074860L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // minimum WeChat API level that supports payment
        if (iwxapi.getWXAppSupportAPI() >= 570425345) {
            this.payCallback = adCallback;
            PayReq payReq = new PayReq();
            payReq.appId = appWXPayBean.appid;
            payReq.partnerId = appWXPayBean.partnerId;
            payReq.prepayId = appWXPayBean.prepayId;
            // packageValue takes the bean's replacePackage field.
            payReq.packageValue = appWXPayBean.replacePackage;
            payReq.nonceStr = appWXPayBean.nonceStr;
            payReq.timeStamp = appWXPayBean.timestamp;
            payReq.sign = appWXPayBean.sign;
            if (!iwxapi.sendReq(payReq)) {
                this.payCallback.onError(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.payCallback = null;
            }
        } else {
            // The API level is too low: code 2 is reported and the callback is not stored.
            adCallback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.WxCallback
    public void onResponse(int flag, BaseResp response) {
        long currentTimeMillis = System.currentTimeMillis();
        // type 5 is the pay response
        if (response.getType() == 5 && this.payCallback != null) {
            int payResultCode = 2;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Mapping: -2 gives code 1, -1 keeps code 2 with its own message, 0 gives code 0, and
            // anything else gives code 3 with errStr or a fallback message when errStr is null or
            // empty.
            switch (response.errCode) {
                case -2:
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    payResultCode = 1;
                    break;
                case -1:
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 0:
                    payResultCode = 0;
                    break;
                default:
                    String errStr = response.errStr;
                    message = (errStr == null || "".equals(errStr)) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : response.errStr;
                    payResultCode = 3;
                    break;
            }
            if (payResultCode == 0) {
                // Success is signalled through onStart; every other code goes to onError.
                this.payCallback.onStart();
            } else {
                this.payCallback.onError(payResultCode, message);
            }
            // Clearing here means a repeated pay response falls through to the dispatcher instead
            // of firing this callback twice.
            this.payCallback = null;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074860L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.responseDispatcher.getListener(flag).onResp(response);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded(LoginListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listenerRegistry.setListener(listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShown(Context context, int flag, LoginListener adWxLoginResult) {
        long currentTimeMillis = System.currentTimeMillis();
        if (flag == 1) {
            this.primaryListeners.add(adWxLoginResult);
        } else {
            this.secondaryListeners.add(adWxLoginResult);
        }
        UserService userService = ServiceRegistry.getInstance(UserService.class);
        // A logged-in user with non-null cached info gets a result built from that cache, and no
        // auth request is sent.
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                sendCachedLoginResult(flag, userInfo);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074860L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // A missing package produces a result with count -1, which is logged and delivered to the
        // listener.
        if (!AppUtils4.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ServerConfig errorResponse = new ServerConfig();
            errorResponse.setCount(-1);
            errorResponse.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.warn(null, errorResponse.toLogString());
            onAdError(flag, errorResponse);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074860L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, AppBootstrap2.getAppConfig().getResolvedThirdPartyId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        iwxapi.sendReq(req);
        // The flag is stored in a static field of WXEntryActivity once the auth request has been
        // sent.
        WXEntryActivity.tempFrom = flag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdError(int flag, ServerConfig errorResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null argument is replaced by a count -1 result, so the listener never receives null.
        if (errorResponse == null) {
            errorResponse = new ServerConfig();
            errorResponse.setCount(-1);
            errorResponse.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Successful results arrive here too: sendCachedLoginResult passes count 0 with flag true.
        this.responseDispatcher.getListener(flag).onLoginResult(errorResponse);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendCachedLoginResult(int flag, UserInfo userInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // Cached fields map as follows: sex to level, head image URL to comment, name to suffix,
        // access token to title, union id to region and open id to label.
        ServerConfig errorResponse = new ServerConfig();
        errorResponse.setCount(0);
        ServerConfig.Template extraData = new ServerConfig.Template();
        extraData.setLevel(userInfo.getSex());
        extraData.setComment(userInfo.getHeadImgUrl());
        extraData.setSuffix(userInfo.getWeixinName());
        errorResponse.setExtra(extraData);
        errorResponse.setTitle(userInfo.getAccessToken());
        errorResponse.setRegion(userInfo.getWeixinUnionId());
        errorResponse.setLabel(userInfo.getWeixinOpenId());
        errorResponse.setFlag(true);
        TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onAdError(flag, errorResponse);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int toTempFromCode(int result) {
        long currentTimeMillis = System.currentTimeMillis();
        // 1 stays 1 and every other value becomes 2, e.g. 0 gives 2.
        int code = result == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074860L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }
}
