/*
 * Shared integer codes for loader states, error results and retries.
 */
package unnamed;

public interface LoaderConstants {

    int STATE_READY = 5;
    int STATE_SHOWN = 7;
    int STATE_FAILED = 6;

    int ERROR_TIMEOUT = 10029;
    int ERROR_CANCELLED = 10030;

    int MAX_RETRIES = 10;
}
