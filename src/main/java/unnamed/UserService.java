package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The user service the registry hands out: the current user, login state and the user's times. */
public interface UserService extends AppContextProvider {

    UserInfo getUserInfo();

    boolean isLoggedIn();

    void setUserId(String userId);

    /** When the user was first seen (the user's create time). */
    long getStartTimeMillis();

    long getLastShowTime();

    void updateTimestamp(long timestamp);

    void onAppForeground();

    /** Hands the current user to the listener (UserSessionManager starts a user load with it). */
    void requestUserInfo(ApiCallbacks.SuccessListener<UserInfo> listener, ApiCallbacks.ErrorListener errorListener);

    /** Sends a query id to the user server (AdRequestManager reports an ad result with the answer). */
    void uploadQueryId(String queryId, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener);
}
