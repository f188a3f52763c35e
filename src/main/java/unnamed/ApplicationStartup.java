/*
 * Application-level initializer. It installs CrashRestarter before running the inherited component
 * setup, then applies a ConfigOptions with logging disabled and the ad flag from
 * AdFlags.isAdAutoRefreshOn to ComponentManager's config provider.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class ApplicationStartup extends AppComponentInitializer {

    public ApplicationStartup(Application application) {
        super(application);
    }

    @Override
    public void initComponents() {
        new CrashRestarter().install();

        super.initComponents();

        ConfigOptions configOptions = new ConfigOptions();
        configOptions.logEnabled = false;
        configOptions.adEnabled = AdFlags.isAdAutoRefreshOn();
        ComponentManager.Companion.getInstance().getConfigProvider().applyConfig(configOptions);
    }
}
