/*
 * Turns crash reporting on or off from a boolean stored in the default SharedPreferences, and
 * follows later changes to it. init(Context) must run first, because it supplies the context and
 * preferences the other methods rely on and registers this object as a preference listener. When
 * the flag reads true, initCrashReport configures the shared CrashHandler from four public,
 * overridable hooks (report URI, app name, interaction mode, extras) and starts its report thread.
 * When the flag later flips to false, the listener puts the default handler back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportSetup implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Tag passed to AdLog.debug for both the enabled and the disabled startup messages.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_REPORT_URI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_INTERACTION_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRAS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_REPORT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DESCRIPTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * If no value is stored under this key, it reads as true, so reporting stays on unless the key
     * is explicitly stored as false.
     */
    private static final String enabledPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context context = null;
    public SharedPreferences preferences = null;

    /**
     * Sets the upload URI, mode and extras on the CrashHandler singleton before calling init with
     * the application context and then starting the report thread; it uses context, so
     * init(Context) must have run.
     */
    private void initCrashReport() {
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+context.getPackageName()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        CrashHandler inst = CrashHandler.getInstance();
        inst.setUploadUri(this.getReportUri());
        inst.setMode(getInteractionMode());
        inst.setExtras(createReportExtras());
        inst.init(this.context.getApplicationContext());
        inst.startReportThread();
    }
    public Uri getReportUri() {
        // Puts getReportAppName() between a fixed prefix and a fixed suffix and parses the result,
        // so a subclass that overrides the app name changes the upload URI.
        return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getReportAppName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getReportAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Bundle createReportExtras() {
        // Returns an empty Bundle, so no extras are sent unless a subclass overrides this method.
        return new Bundle();
    }

    public void init(Context context) {
        this.context = context;
        // Uses the application context's default preferences, the same store that
        // onSharedPreferenceChanged watches.
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context.getApplicationContext());
        // Registering before the read means a change made after this point is caught by the
        // listener.
        preferences.registerOnSharedPreferenceChangeListener(this);
        boolean enabled = false;
        try {
            enabled = preferences.getBoolean(enabledPrefKey, true);
        } catch (Exception e) {
            // a non-boolean stored value leaves reporting disabled
        }
        if (enabled) {
            initCrashReport();
        } else {
            AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+context.getPackageName()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored.
        if (enabledPrefKey.equals(key)) {
            // Starts at FALSE so that a failed read takes the disable branch and restores the
            // default handler.
            Boolean enabled = Boolean.FALSE;
            try {
                enabled = preferences.getBoolean(enabledPrefKey, true);
            } catch (Exception ignored) {
            }
            if (enabled) {
                // Each time the flag is set to true, the full setup runs again on the singleton.
                initCrashReport();
            } else {
                CrashHandler inst = CrashHandler.getInstance();
                inst.restoreDefaultHandler();
            }
        }
    }
}
