/*
 * Hands out one store per preference-file name and application context, each wrapping a private
 * SharedPreferences file. Writes through the put methods all go into one shared editor per store,
 * so getters do not see them until commit2() or apply() runs; reads always go to the committed
 * values. warmUp() reads the three named files once so their contents are loaded before use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 分区的 SharedPreferences 存储：写入先进入同一个 editor，commit2()/apply() 时落盘
 */
public class PrefsStore2 {
    /**
     * Keyed by file name plus the identity hash of the application context, for example
     * "user_prefs@12345", so repeated calls with any context of the same application return the
     * same instance and share its pending edits.
     */
    private static final Map<String, PrefsStore2> stores = new HashMap<>();
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PrefsStore2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static synchronized PrefsStore2 open(Context context, String name) {
        String key = name + '@' + System.identityHashCode(context.getApplicationContext());
        PrefsStore2 store = stores.get(key);
        if (store == null) {
            store = new PrefsStore2(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            stores.put(key, store);
        }
        return store;
    }

    public static PrefsStore2 getCachePrefs(Context context) {
        return open(context, "cache_prefs");
    }

    public static PrefsStore2 getUserPrefs(Context context) {
        return open(context, "user_prefs");
    }

    public static PrefsStore2 getSecurePrefs(Context context) {
        return open(context, "secure_prefs");
    }

    /** 预先加载各存储，避免首次读取时阻塞 */
    public static void warmUp() {
        Context context = Utils.getApp();
        getCachePrefs(context).prefs.getAll();
        getUserPrefs(context).prefs.getAll();
        getSecurePrefs(context).prefs.getAll();
    }

    /**
     * Created on first need and then kept for the store's lifetime; puts from any thread add to
     * this same batch.
     */
    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public void putString(String key, String value) { editor().putString(key, value); }
    public void putBoolean(String key, boolean value) { editor().putBoolean(key, value); }
    public void putInt(String key, int value) { editor().putInt(key, value); }
    public void putLong(String key, long value) { editor().putLong(key, value); }

    // a key that holds a value of another type answers the default (a typeless key-value store does not throw)
    private <T> T get(String key, Class<T> type, T defaultValue) {
        // A key saved with putInt and read with getLong finds an Integer, fails the Long check and
        // returns the default; a missing key gives null, which also yields the default.
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public String getString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public boolean getBoolean(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int getInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long getLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public boolean contains(String key) { return prefs.contains(key); }

    public synchronized boolean commit2() {
        return editor().commit();
    }

    public synchronized void apply() {
        editor().apply();
    }
}
