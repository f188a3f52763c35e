/*
 * Contract for a layer that is shown and hidden, with state checks and touch, layout and animation
 * settings.
 */
package unnamed;

public interface Overlay {

    void show();

    void hide();

    boolean isAttachedToWindow();

    boolean isShowing();

    void dismissAll();

    void resetState();

    void clearContent();

    void setOutsideTouchable(boolean outTouch);

    void refreshLayout();

    boolean isCancelableByUser();

    int getAnimationStyle();
}
