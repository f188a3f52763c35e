/*
 * Combines EventCallback and AdDataCallback into one type and adds no methods of its own.
 */
package unnamed;

public interface UpdateListener extends EventCallback, AdDataCallback {
}
