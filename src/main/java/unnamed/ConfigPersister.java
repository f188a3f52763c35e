/*
 * Stores the start gate's last answer in a private SharedPreferences file behind a lazily built,
 * synchronized singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the start gate's last answer (blocked, queue enabled, server time) across starts. */
public class ConfigPersister {

    private static ConfigPersister instance;
    private final SharedPreferences prefs;

    private ConfigPersister(Context context) {
        prefs = context.getSharedPreferences("app_start_gate", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigPersister getInstance(Context context) {
        // Holding the application context keeps no activity alive; the first caller's context
        // fixes the store for all later calls.
        if (instance == null) instance = new ConfigPersister(context.getApplicationContext());
        return instance;
    }

    public void persist(boolean blocked, boolean queueEnabled, long timestamp) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putBoolean("blocked", blocked).putBoolean("queue_enabled", queueEnabled).putLong("timestamp", timestamp).apply();
    }
}
