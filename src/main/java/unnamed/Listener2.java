/*
 * Callback interface that receives either a text message or a NamedValue event.
 */
package unnamed;

public interface Listener2 {
    void onMessage(String msg);

    void onEvent(NamedValue event);
}
