/*
 * Defines the app-level settings and hooks the SDK reads through one object: identity, versions,
 * network endpoints and credentials, feature flags, paging and retry limits. It also takes
 * tracking calls and a context attachment. The interface extends AppContextProvider, so
 * implementations also supply that contract.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppInfo2 extends AppContextProvider {
     String getChannel();

    String getSessionId();

     String getAppId();

     String getUserId();

     String getAppVersion();

     String getDeviceId();

     List<String> getTagList();

     JSONObject getExtras();

     /**
      * The returned class must be EventReporter3 or a subtype of it.
      */
     Class<? extends EventReporter3> getServiceClass();

     /**
      * Implementations receive an event name with its parameters as a JSON object.
      */
     void trackEvent(String name, JSONObject params);

     String getBaseUrl();

     String getToken();

     String getRegion();

     String getProvider();

     String getAppKey();

     boolean isOfflineMode();

     boolean isTestMode();

     boolean isPersonalized();

     boolean isDebug();

     boolean isUploading();

     boolean isReportEnabled();

     boolean isGdprConsent();

     boolean isCacheEnabled();

     int getPageSize();

     int getTimeout();

     int getRetryCount();

     int getSDKVersionCode();

     String getPlatform();

     String getPackageName();

     String getLocale();

    /**
     * Takes both a context and a token in a single call.
     */
    void attach(Context context, String token);


     void setExtras(JSONObject extras) ;

}
