/*
 * Singleton that serves the login, auth and social-login interfaces by resolving an Activity for
 * each request and handing it to helper classes. Most entry methods turn the Context into an
 * Activity, falling back to the top of ActivityStack, and return silently if neither exists, so
 * the listener is never called in that case. Most paths run AppHelper's install-permission check
 * first and report a decoded message on failure. loginWithCallback wraps loginWithQq and maps its
 * outcome onto the external LoginCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager2 implements LoginService, AuthService, SocialLoginService {

    /**
     * Private so the only instance comes from the holder.
     */
    private LoginManager2() {
    }

    public static LoginManager2 getInstance() {
        // The holder class is loaded on the first call, so the instance is created lazily, and JVM
        // class initialisation runs that creation once.
        return SingletonHolder.getHolderInstance();
    }

    @Override
    public void preloadWeChat(Context context, AlipayAuthListener alipayAuthListener) {
    }

    @Override
    public void loginWithWeChat(Context context, AlipayAuthListener alipayAuthListener) {
        if (context == null) {
            return;
        }

        // If the context does not resolve to an Activity, falls back to the top of ActivityStack;
        // if both are null, no callback fires.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // Unlike the other paths, this check takes no context; on failure the listener receives a
        // decoded message and authorization is skipped.
        if (!AppHelper.isInstallPermissionGranted()) {
            alipayAuthListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        WeChatLoginHelper.authorize(activity, alipayAuthListener);
    }

    @Override
    public void loginWithQq(Context context, AdLoadCallback loginCallback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        if (!AppHelper.isInstallPermissionGranted(activity)) {
            loginCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        SocialLoginHelper.fetchWeixinUserInfo(activity, loginCallback);
    }

    @Override
    public void loginWithCallback(String device, Context context, @Nullable LoginCallback loginCallback) {
        // When the permission check fails, nothing happens and loginCallback is not notified.
        if (AppHelper.isInstallPermissionGranted(context)) {
            if (loginCallback != null) {
                // Signals the start before delegating. Cancel and error from the delegated flow
                // both map to loginCallback.onError(), while success only runs the adapter's
                // default.
                loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            loginWithQq(context, new LoginAdapter() {
                @Override
                public void onSuccess(UserInfo2 userInfo) {
                    super.onSuccess(userInfo);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String reason) {
                    super.onError(reason);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void loginWithQqDirect(Context context, AdLoadCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // Unlike the other login paths, there is no permission check; the activity and callback go
        // straight to SocialLoginHelper.
        SocialLoginHelper.removeWeixinAuth(activity, callback);
    }

    /**
     * Holds the single instance; its static field is initialised when the class is first used,
     * through getHolderInstance.
     */
    public static class SingletonHolder {
        private static final LoginManager2 INSTANCE = new LoginManager2();

        private SingletonHolder() {
        }

        public static LoginManager2 getHolderInstance() {
            return INSTANCE;
        }
    }
}
