/*
 * Starts a WeChat payment through the open SDK and maps the SDK's response into a (code, message)
 * pair. pay checks the installed WeChat API level, stores the callback in ServiceLocator and sends
 * a PayReq built from an InfoRecord. If the check or the send fails, it reports code 3 and clears
 * the stored provider. parsePayResponse turns a BaseResp into 0 for success, 1 for user cancel, 2
 * for a common error and 3 otherwise. postPayResult broadcasts such a result on the default
 * EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayHelper {

    /**
     * Subscribers on the default EventBus receive the code and message as a PayResultEvent.
     */
    public static void postPayResult(int code, String message) {
        PayResultEvent event = new PayResultEvent();
        event.code = code;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parsePayResponse(BaseResp baseResp) {
        // Code 3 and this message are kept when the response is not a pay response.
        int code = 3;
        String errMsg = StringDecoder.decode(new byte[] {
        }, new byte[] {
        });
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    errMsg = StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    });
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    code = 1;
                    errMsg = StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    });
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    code = 2;
                    errMsg = StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    });
                    break;
                // Unmatched error codes keep code 3; the SDK's errStr is used when it is
                // non-empty, otherwise a fixed message.
                default:
                    if (baseResp.errStr == null || "".equals(baseResp.errStr)) {
                        errMsg = StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        });
                    } else {
                        errMsg = baseResp.errStr;
                    }
                    break;
            }
        }
        return Pair.create(code, errMsg);
    }

    /**
     * wxpay.value4 serves as both the SDK app id and the request appId.
     */
    public static void pay(Activity activity, InfoRecord wxpay, PairCallback callback) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, wxpay.value4, false);
        // When the installed WeChat reports an API level below the fixed threshold, the failure
        // goes to the provider currently held by ServiceLocator, which is then cleared, and a
        // toast is shown.
        if (msgApi.getWXAppSupportAPI() < 0x22000001) {
            ServiceLocator.getInstance().getProvider().onResult(Pair.create(3, StringDecoder.decode(new byte[] {

            }, new byte[] {

            })));
            ServiceLocator.getInstance().setProvider(null);
            ToastHelper.show(activity, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
            return;
        }
        //开始微信支付，跳转界面
        ServiceLocator.getInstance().setProvider(callback);
        PayReq request = new PayReq();
        request.appId = wxpay.value4;
        request.partnerId = wxpay.value2;
        request.prepayId = wxpay.value1;
        request.packageValue = wxpay.value3;
        request.nonceStr = wxpay.value8;
        request.timeStamp = wxpay.value5;
        request.sign = wxpay.value6;
        // A false return means the request was not dispatched; the just-registered callback
        // receives code 3 and is removed.
        if (!msgApi.sendReq(request)) {
            ServiceLocator.getInstance().getProvider().onResult(Pair.create(3, StringDecoder.decode(new byte[] {
            }, new byte[] {
            })));
            ServiceLocator.getInstance().setProvider(null);
        }
    }
}
