/*
 * Pairs an AdRequest with a RequestTask through bind, which returns the same instance for
 * chaining. show4 then submits that pair to the shared AdTaskScheduler, so any field left unbound
 * is submitted as null.
 */
package unnamed;

import android.app.Activity;

public abstract class AdDisplayTask {

    public AdRequest request;
    public RequestTask adConfig;

    public final void show4() {
        AdTaskScheduler.getInstance().submitTask(request, adConfig);
    }

    public abstract TransferListener createView(AdRequest request, Activity activity);

    public final AdDisplayTask bind(RequestTask config, AdRequest request) {
        this.request = request;
        this.adConfig = config;
        return this;
    }

}
