package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * The update library's download delegate: hands the download worker's events to the request's
 * listeners (the progress view of its AdDisplayTask and the request's own TransferListener) and,
 * once the apk is there, to the install step.
 */
public final class DownloadListener {
    private RequestTask task;
    private AdRequest request;
    private TransferListener view;

    public void setTask(RequestTask task) {
        this.task = task;
    }

    public void setRequest(AdRequest request) {
        this.request = request;
    }

    public void onStart() {
        Activity activity = ActivityStack2.getInstance().getTopActivity();
        if (ActivityHandlerUtil.isActivityAlive(activity) && task.getConnectionPool().isEnabled()) {
            view = task.getEncoder().bind(task, request).createView(request, activity);
        }
        if (view != null) {
            view.onComplete();
        }
        task.getResponseHandler().onComplete();
    }

    public void onProgress(long current, long total) {
        if (view != null) {
            view.onProgress(current, total);
        }
        task.getResponseHandler().onProgress(current, total);
    }

    public void onSuccess(File file) {
        if (view != null) {
            view.onFileReady(file);
        }
        task.getResponseHandler().onFileReady(file);
    }

    /** The apk is ready (downloaded now or found valid on disk): install it. */
    public void onFinish(File file) {
        AbstractDialogLauncher launcher = task.getRequestHandler();
        launcher.setListener(request);
        launcher.setPlatform(task);
        launcher.setCacheFile(file);
        if (task.getConnectionPool().isReady()) {
            launcher.openWithFile();
        } else {
            launcher.installApk(ActivityStack2.getInstance().getTopActivity());
        }
    }

    public void onError(Throwable error) {
        if (view != null) {
            view.onError(error);
        }
        task.getResponseHandler().onError(error);
    }
}
