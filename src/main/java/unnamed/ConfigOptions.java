package unnamed;

import android.app.Activity;

/** The start's settings for the SDK: launch activity, logging, ads, the ad slot and its flags. */
public class ConfigOptions {
    public Class<? extends Activity> launchActivity;
    public boolean logEnabled;
    public boolean adEnabled;
    public String slotId;
    public String sceneId;
    public boolean preloadEnabled;
    public FeatureFlags flags;
}
