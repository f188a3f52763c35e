/*
 * Implements AdCallback2 without overriding anything, so every call uses the interface's own
 * behaviour.
 */
package unnamed;

public class NoOpCallback2 implements AdCallback2 {
}
