/*
 * Listener for a download's progress, error message, success path and completion.
 */
package unnamed;

public interface DownloadListener2 {

    void onProgress(int progress);

    void onError(String msg);

    void onSuccess(String path);

    void onComplete();
}
