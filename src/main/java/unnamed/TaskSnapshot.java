/*
 * Read-only view of one task: its id, url, file name, status, error and progress, with progress
 * given as both int and long values.
 */
package unnamed;

/**
 * TaskSnapshot
 *
 */
public interface TaskSnapshot {

    Throwable getThrowable();

    boolean isPaused();

    boolean isCompleted();

    int getErrorCode();

    String getFileName();

    int getId();

    byte getStatus();

    int getSoFar();

    long getLargeSoFar();

     boolean isLargeFile();

    int getTotal();

    long getLargeTotal();

    String getUrl();
}
