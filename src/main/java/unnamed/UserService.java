package unnamed;

import com.talratra.guang.base.beans.UserInfo;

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
}
