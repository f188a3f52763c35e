/*
 * Stores a single on/off flag in the user preferences store under a decoded key, and reads it back
 * with false as the default when nothing has been written. The one shared instance comes through
 * the nested holder class.
 */
package unnamed;

public class AdSwitchConfig implements AdReadyCheck {

    public static AdSwitchConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean isLoaded() {
        return PrefsStore2.getUserPrefs(AppHelper.getApplication())
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean requestShow(boolean shouldShow) {
        PrefsStore2 prefs = PrefsStore2.getUserPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldShow);
        return prefs.commit2();
    }

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, so getInstance needs no locking.
         */
        private static final AdSwitchConfig INSTANCE = new AdSwitchConfig();

        private SingletonHolder() {
        }

        public static AdSwitchConfig getInstance() {
            return INSTANCE;
        }
    }
}
