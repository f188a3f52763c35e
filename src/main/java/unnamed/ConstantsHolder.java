/*
 * Integer flags for two on/off settings, where 1 means enabled and 0 means disabled.
 */
package unnamed;

public class ConstantsHolder {

    public interface SwitchState {
        int ENABLED = 1;
        int DISABLED = 0;
    }

    public interface ModeState {
        int ENABLED = 1;
        int DISABLED = 0;
    }
}
