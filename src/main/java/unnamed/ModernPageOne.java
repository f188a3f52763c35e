/*
 * Connects the app to the Alipay SDK for account authorization and payment, through the UpdateView
 * entry points. checkUpdate returns the stored user when UserService reports a login. Otherwise
 * authorize throttles repeat requests, fetches auth info from the server through ApiRequester and
 * decodes it, and may append a suffix. startAuth then runs the blocking AuthTask on TaskExecutor
 * and posts the result to the main thread, where the credentials go back to the server.
 * showUpdateDialog runs PayTask the same way and reports through ResultCallback5. setApplication
 * must run first, because it creates the client that the auth and result paths use.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModernPageOne extends BaseAppContext implements UpdateView {

    /**
     * Log tag used only by the throttle message in authorize.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Null until setApplication runs, so authorize, parseAuthResult and the auth success path
     * throw NullPointerException if they are reached before it.
     */
    private ApiRequester client;

    /**
     * Zero means no attempt yet. It is set whenever a request passes the throttle and is never
     * reset on failure, so even a failed attempt blocks retries for the next second.
     */
    private long lastAuthTime;


    /**
     * Runs on a TaskExecutor thread, started from showUpdateDialog, because payV2 blocks until the
     * payment flow ends. The Class.forName probe checks that an SDK class is present; if not,
     * onError(501) is called directly on this worker thread rather than posted to the main thread.
     */
    private void doPay(final Activity activity, final String orderSno, final ResultCallback5 callback, final String callbackUrl) {
        final long start = System.currentTimeMillis();
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask pay = new PayTask(activity);

            final Map<String, String> result = pay.payV2(orderSno, true);

            // The SDK result is handled on the main thread, so every ResultCallback5 call except
            // the 501 case arrives there.
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    final long start1 = System.currentTimeMillis();
                    // A null result map is reported as code 502.
                    if (result != null) {
                        String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String memo = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only an exact match with the success status calls onComplete, and
                        // nothing else is reported in that case.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            callback.onComplete();
                        } else {
                            try {
                                // A numeric status is passed through with the memo; for example
                                // "6001" gives onError(6001, memo). A null or non-numeric status
                                // makes parseInt throw, which turns into onError(500) with a fixed
                                // message.
                                int resultCode = Integer.parseInt(resultStatus);
                                callback.onError(resultCode, memo);
                            } catch (Exception e) {
                                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // Another entry of the result map is checked by parseAuthResult
                                // after the callback has already been told. Any exception from it,
                                // such as a null client, is swallowed so it cannot affect the
                                // outcome already delivered.
                                parseAuthResult(result.get(StringDecoder.decode(new byte[]{}, new byte[]{})), callbackUrl);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        callback.onError(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    final long end1 = System.currentTimeMillis();
                    // Elapsed milliseconds are printed only when they exceed this fixed threshold;
                    // the same check ends every method and runnable in the class.
                    if (end1 - start1 > 1704856074857L) {
                        System.out.println((end1 - start1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        } catch (ClassNotFoundException e) {
            callback.onError(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The VolleyError is not inspected; every config-request failure reaches the listener as the
     * same fixed message through failWith.
     */
    private void onRequestError(Listener2 callback, VolleyError error) {
        final long start = System.currentTimeMillis();
        failWith(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    /**
     * Builds the JSON outcome record with the success flag and info text. retUrl and callbackUrl
     * are added only when non-empty. Callers pass the auth code as retUrl and the open id as
     * callbackUrl. On JSONException the partly filled object is still reported.
     */
    private void logEvent(boolean success, String info, String retUrl, String callbackUrl) {
        final long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            if (!TextUtils.isEmpty(retUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retUrl);
            }
            if (!TextUtils.isEmpty(callbackUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppBootstrap2.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Tells the listener first, then reports status 3, the failure code this class uses; status 1
     * marks the start of auth and 2 marks SDK success.
     */
    private void failWith(String msg, Listener2 callback) {
        final long start = System.currentTimeMillis();
        callback.onMessage(msg);
        logStatus(3, msg, null, null);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Null or empty input is skipped. Otherwise the string is parsed and the status inside a
     * nested object is read. Only a status other than the expected one forwards the raw string and
     * callbackUrl to client.reportEvent. Missing keys or bad JSON throw JSONException, which is
     * printed, and nothing is reported.
     */
    private void parseAuthResult(String authResult, String callbackUrl) {
        final long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(authResult)) {
            try {
                JSONObject obj = new JSONObject(authResult);
                JSONObject resultJson = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String resultStatus = resultJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                    client.reportEvent(authResult, callbackUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the status record: a numeric status, the message, one constant field, and the two
     * optional URLs added only when non-empty, then reports it.
     */
    private void logStatus(int status, String msg, String retUrl, String callbackUrl) {
        final long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(retUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retUrl);
            }
            if (!TextUtils.isEmpty(callbackUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppBootstrap2.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Hands off to the executor because authV2 in doAuth blocks; this returns at once and results
     * arrive later through the listener.
     */
    private void startAuth(final Activity activity, final String url, final Listener2 callback) {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> doAuth(activity, url, callback));
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void doAuth(final Activity activity, final String url, final Listener2 callback) {
        final long start = System.currentTimeMillis();
        try {
            // If the SDK class is missing, the catch below posts the failure to the main thread,
            // unlike doPay, which reports 501 on the worker thread.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both branches log status 1 and differ only in the message, chosen by whether a URI
            // intent can be handled; authorization continues either way.
            if (AppUtils4.canHandleUriIntent(activity.getApplicationContext())) {
                logStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                logStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

            }

            AuthTask authTask = new AuthTask(activity);
            // Blocks this worker thread until the Alipay auth flow returns its result map.
            final Map<String, String> result = authTask.authV2(url, true);
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    final long start1 = System.currentTimeMillis();
                    // Wraps the raw result map; its getters give the status, open id, auth code
                    // and a URL used in the error text.
                    KeyValueConfig auth = new KeyValueConfig(result, true);
                    String resultStatus = auth.getTitle();
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);

                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                        String alipayOpenId = auth.getImageUrl();
                        String authCode = auth.getClickUrl();
                        logStatus(2, StringDecoder.decode(new byte[]{}, new byte[]{}), authCode, alipayOpenId);
                        // Sends the open id and auth code to the server asynchronously. The
                        // success and error replies go to the two helper methods of this runnable,
                        // on whatever thread the client delivers them.
                        client.sendCredentials(alipayOpenId, authCode, response -> onAuthSuccess(authCode, callback, alipayOpenId, response), error -> onAuthError(callback, authCode, alipayOpenId, error));
                    } else {
                        // The log gets a formatted message with the status and URL, while the
                        // listener gets only a fixed prefix plus the status.
                        String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultStatus, auth.getUrl());
                        callback.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);
                        logStatus(3, errMsg, null, null);
                    }
                    final long end1 = System.currentTimeMillis();
                    if (end1 - start1 > 1704856074857L) {
                        System.out.println((end1 - start1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Puts error.toString() into the message, then traces it, gives it to the listener
                // and reports it as a failed event with both ids.
                private void onAuthError(Listener2 callback, String authCode, String alipayOpenId, VolleyError error) {
                    final long start = System.currentTimeMillis();
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    callback.onMessage(msg);
                    logEvent(false, msg, authCode, alipayOpenId);
                    final long end = System.currentTimeMillis();
                    if (end - start > 1704856074857L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Stores the auth code as the user id in UserService before telling the listener,
                // so later checkUpdate calls can see the user. The listener gets a NamedValue
                // whose name is that auth code.
                private void onAuthSuccess(String authCode, Listener2 callback, String alipayOpenId, JSONObject response) {
                    final long start = System.currentTimeMillis();
                    ServiceRegistry.getInstance(UserService.class).setUserId(authCode);
                    NamedValue userInfo = new NamedValue();
                    userInfo.setName(authCode);
                    callback.onEvent(userInfo);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    logEvent(true, msg, authCode, alipayOpenId);
                    final long end = System.currentTimeMillis();
                    if (end - start > 1704856074857L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        } catch (ClassNotFoundException e) {

            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    final long start1 = System.currentTimeMillis();
                    String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onMessage(errMsg);
                    logStatus(3, errMsg, null, null);
                    final long end1 = System.currentTimeMillis();
                    if (end1 - start1 > 1704856074858L) {
                        System.out.println((end1 - start1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Throttles repeat calls. For example, with lastAuthTime at 10000 and now at 10600, the
     * difference of 600 is under 1000, so the call only logs and returns. The listener gets no
     * message in that case.
     */
    private void authorize(final Activity activity, boolean showLogin, final Listener2 callback) {
        final long start = System.currentTimeMillis();
        // Ignore repeated requests within one second
        if (lastAuthTime != 0 && (System.currentTimeMillis() - lastAuthTime < 1000)) {
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long end = System.currentTimeMillis();
            if (end - start > 1704856074858L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The timestamp is set before the network request, so a second call made while the request
        // is still pending is also throttled.
        lastAuthTime = System.currentTimeMillis();
        // fetchConfig is asynchronous. Success continues in handleAuthResponse and failure goes to
        // onRequestError.
        client.fetchConfig( response -> handleAuthResponse(showLogin, activity, callback, response),  error -> onRequestError(callback, error));
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Needs a non-null response containing the expected key; that value is Base64-decoded through
     * Base64Cipher. If the decoded text lacks a marker substring, one of two suffixes is appended,
     * chosen by showLogin, before startAuth. A missing key, a null response or a JSONException
     * each end in failWith.
     */
    private void handleAuthResponse(boolean showLogin, Activity context, Listener2 callback, JSONObject response) {
        final long start = System.currentTimeMillis();
        String authInfo = null;
        try {
            if (response != null && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authInfo = Base64Cipher.decodeText(response.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (!authInfo.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (showLogin) {
                        authInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        authInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                startAuth(context, authInfo, callback);
            } else {
                failWith(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            failWith(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * When UserService reports a login, success is reported and the stored Ali user id is returned
     * to the listener without any network call or throttle check. Otherwise the flow goes through
     * authorize.
     */
    @Override
    public void checkUpdate(Activity activity, boolean showLoginDialog, Listener2 callback) {
        final long start = System.currentTimeMillis();
        UserService service = ServiceRegistry.getInstance(UserService.class);
        boolean loggedIn = service.isLoggedIn();
        if (loggedIn) {
            logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), service.getUserInfo().getAliUserId(), null);
            NamedValue userInfo = new NamedValue();
            userInfo.setName(service.getUserInfo().getAliUserId());
            callback.onEvent(userInfo);
            final long end = System.currentTimeMillis();
            if (end - start > 1704856074858L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        authorize(activity, showLoginDialog, callback);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Must be called before the other entry points, since it creates the client that the auth and
     * payment result paths use.
     */
    @Override
    public void setApplication(Application application) {
        final long start = System.currentTimeMillis();
        super.setApplication(application);
        client = new ApiRequester(application);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; doPay runs on TaskExecutor and reports through the callback.
     */
    @Override
    public void showUpdateDialog(Activity activity, String signedOrderInfo, String callbackUrl, ResultCallback5 callback) {
        final long start = System.currentTimeMillis();
        TaskExecutor.execute(() -> doPay(activity, signedOrderInfo, callback, callbackUrl));
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Opens the URL through an intent whose action string is decoded at runtime.
     * FLAG_ACTIVITY_NEW_TASK is required when the Context is not an Activity, such as an
     * application context.
     */
    @Override
    public void notifyUpdate(Context context, String url) {
        final long start = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        final long end = System.currentTimeMillis();
        if (end - start > 1704856074858L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
