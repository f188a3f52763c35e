/*
 * Callback pair for a share result: onComplete receives a RequestConfig2, and onCancel carries no
 * data.
 */
package unnamed;

public interface ShareListener {
    void onComplete(RequestConfig2 config);

    void onCancel();
}
