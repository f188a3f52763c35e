/*
 * Marker type for runnable update work; it adds nothing to Runnable.
 */
package unnamed;

public interface UpdateTask extends Runnable {}
