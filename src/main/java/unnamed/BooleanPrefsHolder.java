/*
 * Reads and writes one boolean flag in a named preference store built from the application
 * context; an unset flag reads as true.
 */
package unnamed;

public class BooleanPrefsHolder {
    private final PrefsStore prefs = new PrefsStore(
            AppBootstrap2.getApplication(),
            StringDecoder.decode(new byte[]{},new byte[]{}));

    public boolean isFlagEnabled() {
        return prefs.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
    }

    public void setFlagEnabled(boolean enabled) {
        prefs.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), enabled);
    }
}
