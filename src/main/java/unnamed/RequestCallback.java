/*
 * Lifecycle callbacks for an AdRequest: start, cancellation, success, error, response and finish.
 */
package unnamed;

public interface RequestCallback {

    public void onStart();

    public void onCancel();

    public void onSuccess(AdRequest response);

    public void onError2(Throwable error);

    public void onFinish();

    public void onResponse(AdRequest response);
}
