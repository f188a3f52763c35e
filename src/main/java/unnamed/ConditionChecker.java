/*
 * Abstract checks for readiness, enablement, and whether an AdRequest matches.
 */
package unnamed;

public abstract class ConditionChecker {

	public abstract boolean isReady();

	public abstract boolean matches(AdRequest request);

	public abstract boolean isEnabled();

}
