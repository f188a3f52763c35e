/*
 * Handles a successful server response by parsing the JSON into AdRequestData, saving its settings
 * on the session, and then asking SdkConfigLoader to load config. When that config arrives, a
 * non-empty result forces enabled on. The data then goes either to the app listener's requestAd
 * with a ProfileLoadCallback, or straight to UserSessionManager.applyData with a null result. One
 * AdRequestData instance is shared across these steps, so changes made in handleConfigResult reach
 * the listener and applyData.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Handles a successful ad configuration response from the server.
 */
public class AdResponseHandler implements ApiCallbacks.SuccessListener {

    public final UserSessionManager session;

    public AdResponseHandler(UserSessionManager session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        long startTime = System.currentTimeMillis();
        // The cast assumes the success result is a JSONObject; any other type throws
        // ClassCastException here.
        handleResponse((JSONObject) result);
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075182L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject responseJson) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseJson);

        AdRequestData requestData = AdConfigParser.parseAdConfig(responseJson);
        // Overrides whatever maxRetry the parser produced, always setting 200.
        requestData.maxRetry = 200;
        String appId = requestData.appId;
        boolean featureEnabled = requestData.enabled;
        // Saved before the config load, so this passes the parsed enabled value, not the true that
        // handleConfigResult may set later.
        UserSessionManager.saveSettings(this.session, StringDecoder.decode(new byte[]{}, new byte[]{}), appId, featureEnabled, requestData.timeoutMs, requestData.debugMode);

        // The lambda captures requestData, so the callback changes and forwards the same object
        // saved above.
        SdkConfigLoader.getInstance().loadConfig(AppBootstrap2.getApplication().getApplicationContext(), result -> handleConfigResult(requestData, result));
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075182L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void handleConfigResult(AdRequestData requestData, String result) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty result turns
        // enabled on; nothing here ever turns it off.
        if (!TextUtils.isEmpty(result)) {
            requestData.enabled = true;
        }
        if (AppBootstrap2.getAppConfig()
                            .getListener()!=null){
            AppBootstrap2.getAppConfig().getListener().requestAd(requestData, new ProfileLoadCallback(AdResponseHandler.this, requestData));
        }else {
            // Without a listener no ad request is made, and applyData gets null in place of a
            // boolean result.
            UserSessionManager.applyData(session, requestData, null);
        }
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075182L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
