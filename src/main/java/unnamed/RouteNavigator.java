/*
 * Static helpers that route to screens through ARouter. openUrl and openUrlWithTransition parse a
 * URL into a Uri, navigate with a NavCallback, and send any unresolved route through
 * handleLostRoute to trackLostRoute. That method records a SensorsData event carrying the URL,
 * unless AdFlags.isAdAutoRefreshOn() is true. When building or navigating throws, both methods
 * show a toast on the main thread: the exception message if that same flag is on, otherwise a
 * fixed decoded text. getFragment and openWithParams navigate by path and do not install this
 * lost-route handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {

    /**
     * 通过ARouter跳转到url对应的页面，失败时弹出提示
     */
    public static void openUrl(String url, Context context) {
        AdFlags.isAdAutoRefreshOn();
        // Null and empty URLs both return without navigating or showing any toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        //路由跳转功能
        try {
            ARouter.getInstance().build(Uri.parse(url)).navigation(context, new NavCallback() {

                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    // The superclass call runs first; the lost route is then reported through
                    // handleLostRoute.
                    super.onLost(postcard);
                    handleLostRoute(postcard);
                }


            });

        } catch (Exception e) {
            // Exceptions here are caught and reported instead of being passed on to the caller.
            e.printStackTrace();
            if (AdFlags.isAdAutoRefreshOn()) {
                // The toast is posted through MainThreadHelper.runOnMain, since toasts belong on
                // the main thread.
                MainThreadHelper.runOnMain(() -> {
                    ToastHelper.showToast(context, e.getMessage());
                });
            } else {
                MainThreadHelper.runOnMain(() -> {
                    ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
            }
        }
    }

    public static void openUrlWithTransition(String url, Activity activity, int enterAnim, int exitAnim) {
        AdFlags.isAdAutoRefreshOn();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        //路由跳转功能
        try {
            // withTransition stores the enter and exit animation resources on the postcard, and
            // they are applied when navigating with this Activity.
            ARouter.getInstance().build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {

                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            handleLostRoute(postcard);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // The application context is taken here so the toast does not depend on the activity
            // that started the navigation.
            Context context = activity.getApplicationContext();
            if (AdFlags.isAdAutoRefreshOn()) {
                MainThreadHelper.runOnMain(() -> {
                    ToastHelper.showToast(context, e.getMessage());
                });
            } else {
                MainThreadHelper.runOnMain(() -> {
                    ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
            }
        }
    }

    public static void handleLostRoute(Postcard postcard) {
        trackLostRoute(postcard);
    }

    /**
     * The navigation() result is cast to Fragment, so a route that resolves to another type throws
     * ClassCastException at the caller.
     */
    public static Fragment getFragment(String fragmentPath) {
        return (Fragment) ARouter.getInstance().build(fragmentPath).navigation();
    }

    /**
     * Builds a fixed decoded route, attaching pushJson and url as string extras and one boolean
     * extra set to true, then navigates without a context or callback.
     */
    public static void openWithParams(String url, String pushJson) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), pushJson).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url).navigation();
    }

    /**
     * 统计没找到路由的事件
     */
    private static void trackLostRoute(Postcard postcard) {
        // The Uri is read before the flag check; when the flag is on, nothing is tracked.
        Uri uri = postcard.getUri();
        if (AdFlags.isAdAutoRefreshOn()) return;
        // A postcard without a Uri produces no event.
        if (uri != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Sends the event with two properties: the lost URL and one constant value; a
                // JSONException while filling them only prints its stack trace.
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


}
