/*
 * Callback receiving either a loaded UserInfo or an error message.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserInfoCallback {
    void onUserInfo(UserInfo userInfo);

    void onError(String error);
}
