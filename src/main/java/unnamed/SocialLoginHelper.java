/*
 * Wraps UMShareAPI calls for the WeChat platform. Each UMAuthListener outcome is turned into the
 * matching AdLoadCallback call: onLoaded, onError or onCancel. The callback may be null, in which
 * case the result is dropped. onStart is not forwarded.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocialLoginHelper {

    /**
     * 解除微信绑定
     */
    public static void removeWeixinAuth(Activity context, AdLoadCallback callback) {
        UMShareAPI shareApi = UMShareAPI.get(context);
        // On completion, onLoaded receives null, because the removal returns no data the caller
        // needs.
        shareApi.deleteOauth(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The platform, the action code and the throwable are not passed on. The caller
                // only gets a fixed error message.
                if (callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获得微信用户信息
     */
    public static void fetchWeixinUserInfo(Activity context, AdLoadCallback callback) {
        UMShareAPI shareAPI = UMShareAPI.get(context);
        shareAPI.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The user info object is built only when there is a callback to receive it. The
                // data map is dereferenced without a null check.
                if (callback != null) {
                    // Copies eleven entries from the returned map, each looked up by its own key.
                    // A key missing from the map leaves that field null; it does not fail.
                    UserInfo2 userInfo = new UserInfo2();
                    userInfo.firstProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.secondProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.thirdProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.fourthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.fifthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.sixthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.seventhProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.eighthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.ninthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.tenthProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.eleventhProfileValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onLoaded(userInfo);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (callback != null) {
                    // The message is built as a prefix, the numeric action code, a separator, and
                    // the throwable's message. When t is null, an empty string is used in place of
                    // the message, so the call can't throw on a missing throwable.
                    callback.onError(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(action).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(t != null ? t.getMessage() : "").toString());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

}
