/*
 * Callback with a single onClose notification, for code to run when something closes.
 */
package unnamed;

public interface PendingHandler {

	void onClose();
}
