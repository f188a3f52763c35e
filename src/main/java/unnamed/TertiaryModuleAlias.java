/*
 * Implements UserService by handing each call to a UserAccountManager built in setApplication. The
 * service's start time and last show time map to the manager's create time and last update time,
 * and login state is derived from the user's access token.
 */
package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

/** The UserService ClassPairRegistrar registers: the user's account (UserAccountManager) as the registry hands it out. */
public class TertiaryModuleAlias extends BaseAppContext implements UserService {
    private UserAccountManager delegate;

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // The delegate exists only after this runs, so every other method needs setApplication
        // called first or it works on a null delegate.
        delegate = new UserAccountManager(application);
    }

    @Override
    public UserInfo getUserInfo() {
        return delegate.getUserInfo();
    }

    @Override
    public boolean isLoggedIn() {
        UserInfo info = delegate.getUserInfo();
        // Logged in means a user object exists and its accessToken is neither null nor empty.
        return info != null && !android.text.TextUtils.isEmpty(info.accessToken);
    }

    @Override
    public void setUserId(String userId) {
        UserInfo info = delegate.getUserInfo();
        // Only sets the field on the object the manager returns; when there is no user yet, the id
        // is dropped.
        if (info != null) info.userId = userId;
    }

    @Override
    public long getStartTimeMillis() {
        return delegate.getCtime();
    }

    @Override
    public long getLastShowTime() {
        return delegate.getLastUpdateTime();
    }

    @Override
    public void updateTimestamp(long timestamp) {
        delegate.setLastUpdateTime(timestamp);
    }

    @Override
    public void onAppForeground() {
        delegate.refreshIfCached();
    }

    @Override
    public void requestUserInfo(ApiCallbacks.SuccessListener<UserInfo> listener, ApiCallbacks.ErrorListener errorListener) {
        delegate.fetchUserInfo(listener, errorListener);
    }

    @Override
    public void uploadQueryId(String queryId, ApiCallbacks.SuccessListener<org.json.JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        delegate.submitUserData(queryId, listener, errorListener);
    }
}
