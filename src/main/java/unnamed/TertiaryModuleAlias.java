package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talratra.guang.base.beans.UserInfo;

/** The UserService ClassPairRegistrar registers: the signed-in user and the user's times, kept on the device. */
public class TertiaryModuleAlias extends BaseAppContext implements UserService {

    private UserInfo userInfo;

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("user_service", Context.MODE_PRIVATE);
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.accessToken);
    }

    @Override
    public void setUserId(String userId) {
        if (userInfo == null) userInfo = new UserInfo();
        userInfo.userId = userId;
    }

    @Override
    public long getStartTimeMillis() {
        if (userInfo != null && userInfo.ctime > 0) return userInfo.ctime;
        long first = prefs().getLong("first_seen", 0);
        if (first == 0) prefs().edit().putLong("first_seen", first = System.currentTimeMillis()).apply();
        return first;
    }

    @Override
    public long getLastShowTime() {
        return prefs().getLong("last_show", 0);
    }

    @Override
    public void updateTimestamp(long timestamp) {
        prefs().edit().putLong("last_show", timestamp).apply();
    }

    @Override
    public void onAppForeground() {
        updateTimestamp(System.currentTimeMillis());
    }

    @Override
    public void requestUserInfo(ApiCallbacks.SuccessListener<UserInfo> listener, ApiCallbacks.ErrorListener errorListener) {
        if (userInfo != null) {
            listener.onSuccess(userInfo);
        } else {
            errorListener.onError(new com.android.volley.VolleyError("no signed-in user"));
        }
    }

    @Override
    public void uploadQueryId(String queryId, ApiCallbacks.SuccessListener<org.json.JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        new ServerRequester(getContext()).requestJson(queryId, listener, errorListener);
    }
}
