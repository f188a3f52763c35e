package unnamed;

/** The answer of a user info request (LoginManager.requestUserInfoAsync). */
public interface UserInfoCallback2 {
    void onSuccess(UserInfoBean userInfo);

    void onError(String message);
}
