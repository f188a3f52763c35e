/*
 * Callback that receives a boolean state's previous and new values.
 */
package unnamed;

public interface FlagChangeListener {
    /**
     * 状态变化
     */
    void onStateChanged(boolean from, boolean to);
}
