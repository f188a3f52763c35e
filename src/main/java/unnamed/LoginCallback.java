package unnamed;

/** The answer of a login request (UserSessionManager.requestLogin). */
public interface LoginCallback {
    void onResult(boolean success, String message);
}
