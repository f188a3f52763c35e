/*
 * Holds a request and its RequestTask, submits the pair to the shared scheduler, and reports
 * cancel or response to the task's data source. Finishing also records the request's version code
 * as ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public abstract class AdDialogController {

    public AdRequest request;
    public RequestTask adConfig;
    private RequestCallback callbackHolder;

    public abstract Dialog createDialog(Activity activity);

    public final void dismissCallback() {
        if (callbackHolder != null) {
            callbackHolder.onCancel();
        }
    }

    public final void dispatchShow() {
        AdTaskScheduler.getInstance().submitTask(request, adConfig);
    }

    /**
     * Must run before dismissCallback or finish, because both skip the callback while it is still
     * null.
     */
    public final void bindConfig(RequestTask config) {
        this.adConfig = config;
        callbackHolder = config.getDataSource();
    }

    public void setRequest(AdRequest request) {
        this.request = request;
    }

    public final void finish() {
        if (callbackHolder != null) {
            callbackHolder.onResponse(request);
        }
        UpdateIgnoreStore.addIgnoredVersion(request.getVersionCode());
    }

}
