/*
 * Answers every RemoteConfigClient call from the TokenManager singleton. fetch and fetchDefault
 * start a token fetch or refresh with the callback, isEnabled means a token is held,
 * getCacheExpiry is its remaining time and getSdkKey is the token itself.
 */
package unnamed;

/**
 * The RemoteConfigClient that ClassPairRegistrar registers: the token kept by TokenManager,
 * fetched and refreshed through it.
 */
public class TimedLocalService extends BaseAppContext implements RemoteConfigClient {

    @Override
    public void fetch(String groupName, String paramKey, ConfigCallback callback) {
        TokenManager.getInstance().fetchToken(groupName, paramKey, callback);
    }

    @Override
    public void fetchDefault(String paramKey, ConfigCallback callback) {
        TokenManager.getInstance().refreshToken(paramKey, callback);
    }

    @Override
    public boolean isEnabled() {
        return TokenManager.getInstance().hasToken();
    }

    @Override
    public long getCacheExpiry() {
        return TokenManager.getInstance().getRemainingTime();
    }

    @Override
    public String getSdkKey() {
        return TokenManager.getInstance().getToken();
    }
}
