package unnamed;

import android.content.SharedPreferences;

/**
 * The device's account state, kept across starts: pending until the server answers with a real
 * account config, authenticated once it has (UserSessionManager then asks for the account config).
 */
public class AdStatusCheck {

    private static volatile AdStatusCheck instance;
    private final SharedPreferences prefs =
            AppBootstrap2.getApplication().getSharedPreferences("account_status", 0);

    public static AdStatusCheck getInstance() {
        if (instance == null) {
            synchronized (AdStatusCheck.class) {
                if (instance == null) {
                    instance = new AdStatusCheck();
                }
            }
        }
        return instance;
    }

    public boolean isPending() {
        return prefs.getBoolean("pending", true);
    }

    public boolean isAuthenticated() {
        return prefs.getBoolean("authenticated", false);
    }

    public void setState(boolean pending, boolean authenticated) {
        prefs.edit().putBoolean("pending", pending).putBoolean("authenticated", authenticated).apply();
    }
}
