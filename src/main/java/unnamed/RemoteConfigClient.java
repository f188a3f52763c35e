/*
 * Contract for fetching remote config parameters by group and key, or by key alone, with results
 * delivered through ConfigCallback.
 */
package unnamed;

import org.json.JSONObject;

public interface RemoteConfigClient extends BaseService {
    void fetch(String groupName, String paramKey, ConfigCallback callback);

    void fetchDefault(String paramKey, ConfigCallback callback);


    boolean isEnabled();

    long getCacheExpiry();

    String getSdkKey();

    interface ConfigCallback {
        void onResult(boolean success, String msg, String paramVal, JSONObject json);
    }
}
