/*
 * Callback with two outcomes, success or error, neither carrying data.
 */
package unnamed;

public interface ResultCallback12 {
    void error();

    void success();
}
