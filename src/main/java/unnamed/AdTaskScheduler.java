/*
 * Turns a RequestTask into a runnable task and hands it to the executor from that task's config.
 * Each submit method builds a listener, creates the task class named by the RequestTask through
 * reflection, wires the request or task and the listener into it, and then executes it. Download
 * work uses the response class. Preload work uses the error class.
 */
package unnamed;

/**
 * Lazily created singleton. It keeps no other state, so each submit call works only on its
 * arguments.
 */
public final class AdTaskScheduler {
	private static AdTaskScheduler instance;

	private AdTaskScheduler() {
	}

	public static AdTaskScheduler getInstance() {
		if (instance == null) {
			instance = new AdTaskScheduler();
		}
		return instance;
	}

	/**
	 * The listener gets the same task and request as the download task, so callbacks can tell
	 * which request finished. A response class without an accessible no-argument constructor fails
	 * here. So does one that is not a DownloadTask, because the cast sits inside the try. Either
	 * failure is rethrown as a RuntimeException naming the class.
	 */
	public void submitTask(AdRequest adRequest, RequestTask requestTask) {
		DownloadListener downloadListener = new DownloadListener();
		downloadListener.setTask(requestTask);
		downloadListener.setRequest(adRequest);
		DownloadTask downloadTask;
		try {
			downloadTask = (DownloadTask) requestTask.getResponseClass().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(String.format("Could not create instance for %s", requestTask.getResponseClass().getCanonicalName()), e);
		}
		downloadTask.setRequest(adRequest);
		downloadTask.setDownloader(requestTask);
		downloadTask.setListener(downloadListener);
		requestTask.getConfig().getExecutor().execute(downloadTask);
	}

	/**
	 * onFinish is called on the listener before the preload task exists. The preload task is then
	 * created from the error class, and any creation or cast failure is wrapped the same way as in
	 * submitTask.
	 */
	public void submitPreloadTask(RequestTask requestTask) {
		DelegatingAdListener delegatingAdListener = new DelegatingAdListener();
		delegatingAdListener.setContext(requestTask);
		delegatingAdListener.onFinish();
		PreloadTask preloadTask;
		try {
			preloadTask = (PreloadTask) requestTask.getErrorClass().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(String.format("Could not create instance for %s", requestTask.getErrorClass().getCanonicalName()), e);
		}
		preloadTask.setTask(requestTask);
		preloadTask.setListener(delegatingAdListener);
		requestTask.getConfig().getExecutor().execute(preloadTask);
	}
}
