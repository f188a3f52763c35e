/*
 * Declares one no-argument callback, execute, with no result.
 */
package unnamed;

public interface Task {

public void execute();
}
