/*
 * One app-wide instance holds an AppContextProvider, which BaseApplication fills with the
 * Application, and a Config whose getters return fixed values. Only getAppName reads anything at
 * run time. Config is an inner class, so it reaches the holder's context field.
 */
package unnamed;

import android.app.Application;

/**
 * The app-wide holder of the Application (set by the start, {@link BaseApplication}) and of the
 * app's settings that {@link AppConstants7} reads. The settings' values are hidden like every literal
 * of the app: a text setting is empty and a number 0.
 */
public class AppProvider {

    /**
     * Created eagerly, so getInstance never returns null and every caller shares the same context
     * and config.
     */
    private static final AppProvider INSTANCE = new AppProvider();

    /**
     * An anonymous BaseAppContext whose application stays unset until setApplication is called;
     * getAppName before that returns an empty name.
     */
    private final AppContextProvider context = new BaseAppContext() { };
    private final Config config = new Config();

    public static AppProvider getInstance() {
        return INSTANCE;
    }

    public AppContextProvider getContext() {
        return context;
    }

    public Config getConfig() {
        return config;
    }

    /** The app's settings, by number. */
    public class Config {
        public String getAppName() {
            // Loads the label through the PackageManager on every call, with no caching, so it
            // follows whatever the installed ApplicationInfo declares.
            Application app = context.getApplication();
            return app == null ? "" : app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        }

        /**
         * Each numbered setting is a constant, so changing a value means editing its method.
         * Settings 10, 45, 69 and 72 are int, 37 is long, and the rest are String; callers read
         * them by these types, so changing a return type changes every call site.
         */
        public int getSetting10() { return 0; }
        public String getSetting11() { return ""; }
        public String getSetting12() { return ""; }
        public String getSetting13() { return ""; }
        public String getSetting14() { return ""; }
        public String getSetting15() { return ""; }
        public String getSetting16() { return ""; }
        public String getSetting17() { return ""; }
        public String getSetting18() { return ""; }
        public String getSetting19() { return ""; }
        public String getSetting20() { return ""; }
        public String getSetting21() { return ""; }
        public String getSetting22() { return ""; }
        public String getSetting23() { return ""; }
        public String getSetting24() { return ""; }
        public String getSetting25() { return ""; }
        public String getSetting26() { return ""; }
        public String getSetting27() { return ""; }
        public String getSetting28() { return ""; }
        public String getSetting29() { return ""; }
        public String getSetting30() { return ""; }
        public String getSetting31() { return ""; }
        public String getSetting32() { return ""; }
        public String getSetting33() { return ""; }
        public String getSetting34() { return ""; }
        public String getSetting35() { return ""; }
        public String getSetting36() { return ""; }
        public long getSetting37() { return 0L; }
        public String getSetting38() { return ""; }
        public String getSetting39() { return ""; }
        public String getSetting40() { return ""; }
        public String getSetting41() { return ""; }
        public String getSetting42() { return ""; }
        public String getSetting43() { return ""; }
        public String getSetting44() { return ""; }
        public int getSetting45() { return 0; }
        public String getSetting46() { return ""; }
        public String getSetting47() { return ""; }
        public String getSetting48() { return ""; }
        public String getSetting49() { return ""; }
        public String getSetting50() { return ""; }
        public String getSetting51() { return ""; }
        public String getSetting52() { return ""; }
        public String getSetting53() { return ""; }
        public String getSetting54() { return ""; }
        public String getSetting55() { return ""; }
        public String getSetting56() { return ""; }
        public String getSetting57() { return ""; }
        public String getSetting58() { return ""; }
        public String getSetting59() { return ""; }
        public String getSetting60() { return ""; }
        public String getSetting61() { return ""; }
        public String getSetting62() { return ""; }
        public String getSetting63() { return ""; }
        public String getSetting64() { return ""; }
        public String getSetting65() { return ""; }
        public String getSetting66() { return ""; }
        public String getSetting67() { return ""; }
        public String getSetting68() { return ""; }
        public int getSetting69() { return 0; }
        public String getSetting70() { return ""; }
        public String getSetting71() { return ""; }
        public int getSetting72() { return 0; }
    }
}
