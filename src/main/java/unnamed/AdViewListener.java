/*
 * Listener contract with four no-argument methods that return nothing.
 */
package unnamed;

public interface AdViewListener {
    void getCloseButton();
    void getBottomContainer();
    void getLayoutId();
    void release();
}
