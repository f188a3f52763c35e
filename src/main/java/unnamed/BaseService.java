package unnamed;

/**
 * A service that ServiceRegistry creates and hands the Application (RemoteConfigClient's base).
 */
public interface BaseService extends AppContextProvider {
}
