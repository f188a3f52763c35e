/*
 * Forwards request lifecycle callbacks to the data source of the bound RequestTask and turns any
 * Throwable into an onError2 call. onSuccess also prepares the task's cached dialog controller and
 * either shows its dialog on the top activity or lets the controller dispatch the show itself.
 * setContext must come before onSuccess; otherwise context is null and the resulting exception
 * goes to onError2.
 */
package unnamed;

import android.app.Activity;

public final class DelegatingAdListener implements RequestCallback {
    private RequestCallback delegate;
    private RequestTask context;

    @Override
    public void onResponse(AdRequest request) {
        try {
            if (delegate != null) {
                delegate.onResponse(request);
            }
        } catch (Throwable throwable) {
            onError2(throwable);
        }
    }

    public void setContext(RequestTask task) {
        context = task;
        delegate = task.getDataSource(); // 同步到真实监听器上
    }

    @Override
    public void onStart() {
        try {
            if (delegate != null) {
                delegate.onStart();
            }
        } catch (Throwable throwable) {
            onError2(throwable);
        }
    }

    @Override
    public void onFinish() {
        try {
            if (delegate != null) {
                delegate.onFinish();
            }
        } catch (Throwable throwable) {
            onError2(throwable);
        }
    }

    @Override
    public void onError2(Throwable throwable) {
        try {
            if (delegate != null) {
                delegate.onError2(throwable);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onSuccess(AdRequest request) {
        try {
            if (delegate != null) {
                delegate.onSuccess(request);
            }
            AdDialogController controller = context.getCache();
            controller.bindConfig(context);
            controller.setRequest(request);
            Activity activity = ActivityStack2.getInstance().getTopActivity();
            if (ActivityHandlerUtil.isActivityAlive(activity) && context.getConnectionPool().matches(request)) {
                AdDisplayer.showDialog(controller.createDialog(activity));
            } else {
                controller.dispatchShow();
            }
        } catch (Throwable throwable) {
            onError2(throwable);
        }
    }

    @Override
    public void onCancel() {
        try {
            if (delegate != null) {
                delegate.onCancel();
            }
        } catch (Throwable throwable) {
            onError2(throwable);
        }
    }
}
