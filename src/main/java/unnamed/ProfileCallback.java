package unnamed;

/** The answer of a profile request (LoginManager.fetchProfile). */
public interface ProfileCallback {
    void onSuccess(AccountProfile profile);

    void onError(String message);
}
