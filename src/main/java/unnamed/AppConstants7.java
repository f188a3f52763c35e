/*
 * Central table of app-wide values in three groups: strings from StringDecoder, settings read from
 * AppProvider's config, and literal defaults. Every non-literal field is assigned once, in
 * declaration order, when the class is first initialized. AppProvider must therefore be able to
 * return its config before any code first reads those fields, and later config changes never reach
 * them. The literal primitive fields are compile-time constants inlined into callers, so reading
 * them does not start that initialization. The nested Defaults class reads its own two settings
 * separately, only when it is first used.
 */
package unnamed;

public class AppConstants7 {

    /**
     * Each ENCODED_n value comes from one StringDecoder.decode call during class initialization
     * and stays fixed for the life of the class loader.
     */
    public static final String ENCODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ENCODED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PICTURE_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every SETTING_n line fetches the provider and its config anew and calls its own getter. The
     * result is stored once, so changing a setting at run time leaves this field unchanged.
     */
    public static final int SETTING_10 = AppProvider.getInstance().getConfig().getSetting10();
    /**
     * If any getter here throws, class initialization fails with ExceptionInInitializerError, and
     * every later use of AppConstants7 in that process fails with NoClassDefFoundError.
     */
    public static final String SETTING_11 =
        AppProvider.getInstance().getConfig().getSetting11();
    public static final String SETTING_12 =
        AppProvider.getInstance().getConfig().getSetting12();
    public static final String SETTING_13 =
        AppProvider.getInstance().getConfig().getSetting13();
    public static final String SETTING_14 =
        AppProvider.getInstance().getConfig().getSetting14();
    public static final String SETTING_15 =
        AppProvider.getInstance().getConfig().getSetting15();
    public static final String SETTING_16 =
        AppProvider.getInstance().getConfig().getSetting16();
    public static final String SETTING_17 =
        AppProvider.getInstance().getConfig().getSetting17();
    public static final String SETTING_18 =
        AppProvider.getInstance().getConfig().getSetting18();
    public static final String SETTING_19 =
        AppProvider.getInstance().getConfig().getSetting19();
    public static final String SETTING_20 =
        AppProvider.getInstance().getConfig().getSetting20();
    public static final String SETTING_21 =
        AppProvider.getInstance().getConfig().getSetting21();
    public static final String SETTING_22 =
        AppProvider.getInstance().getConfig().getSetting22();
    public static final String SETTING_23 =
        AppProvider.getInstance().getConfig().getSetting23();
    public static final String SETTING_24 =
        AppProvider.getInstance().getConfig().getSetting24();
    public static final String SETTING_25 =
        AppProvider.getInstance().getConfig().getSetting25();
    public static final String SETTING_26 =
        AppProvider.getInstance().getConfig().getSetting26();
    public static final String SETTING_27 =
        AppProvider.getInstance().getConfig().getSetting27();
    public static final String SETTING_28 =
        AppProvider.getInstance().getConfig().getSetting28();
    public static final String SETTING_29 =
        AppProvider.getInstance().getConfig().getSetting29();
    public static final String SETTING_30 =
        AppProvider.getInstance().getConfig().getSetting30();
    public static final String SETTING_31 =
        AppProvider.getInstance().getConfig().getSetting31();
    public static final String SETTING_32 =
        AppProvider.getInstance().getConfig().getSetting32();
    public static final String SETTING_33 =
        AppProvider.getInstance().getConfig().getSetting33();
    public static final String SETTING_34 =
        AppProvider.getInstance().getConfig().getSetting34();
    public static final String SETTING_35 =
        AppProvider.getInstance().getConfig().getSetting35();
    public static final String SETTING_36 =
        AppProvider.getInstance().getConfig().getSetting36();
    public static final long SETTING_37 =
        AppProvider.getInstance().getConfig().getSetting37();
    public static final String SETTING_38 =
        AppProvider.getInstance().getConfig().getSetting38();
    public static final String SETTING_39 =
        AppProvider.getInstance().getConfig().getSetting39();
    public static final String SETTING_40 =
        AppProvider.getInstance().getConfig().getSetting40();
    public static final String SETTING_41 =
        AppProvider.getInstance().getConfig().getSetting41();
    public static final String SETTING_42 =
        AppProvider.getInstance().getConfig().getSetting42();
    public static final String SETTING_43 =
        AppProvider.getInstance().getConfig().getSetting43();
    public static final String SETTING_44 =
        AppProvider.getInstance().getConfig().getSetting44();
    /**
     * SETTING_10, SETTING_45 and SETTING_69 are the int settings. Like all settings they are not
     * compile-time constants, so callers read them at run time, and those reads start class
     * initialization.
     */
    public static final int SETTING_45 = AppProvider.getInstance().getConfig().getSetting45();
    public static final String SETTING_46 =
        AppProvider.getInstance().getConfig().getSetting46();
    public static final String SETTING_47 =
        AppProvider.getInstance().getConfig().getSetting47();
    public static final String SETTING_48 =
        AppProvider.getInstance().getConfig().getSetting48();
    public static final String SETTING_49 =
        AppProvider.getInstance().getConfig().getSetting49();
    public static final String SETTING_50 =
        AppProvider.getInstance().getConfig().getSetting50();
    public static final String SETTING_51 =
        AppProvider.getInstance().getConfig().getSetting51();
    public static final String SETTING_52 =
        AppProvider.getInstance().getConfig().getSetting52();
    public static final String SETTING_53 =
        AppProvider.getInstance().getConfig().getSetting53();
    public static final String SETTING_54 =
        AppProvider.getInstance().getConfig().getSetting54();
    public static final String SETTING_55 =
        AppProvider.getInstance().getConfig().getSetting55();
    public static final String SETTING_56 =
        AppProvider.getInstance().getConfig().getSetting56();
    public static final String SETTING_57 =
        AppProvider.getInstance().getConfig().getSetting57();
    public static final String SETTING_58 =
        AppProvider.getInstance().getConfig().getSetting58();
    public static final String SETTING_59 =
        AppProvider.getInstance().getConfig().getSetting59();
    public static final String SETTING_60 =
        AppProvider.getInstance().getConfig().getSetting60();
    public static final String SETTING_61 =
        AppProvider.getInstance().getConfig().getSetting61();
    public static final String SETTING_62 =
        AppProvider.getInstance().getConfig().getSetting62();
    public static final String SETTING_63 =
        AppProvider.getInstance().getConfig().getSetting63();
    public static final String SETTING_64 =
        AppProvider.getInstance().getConfig().getSetting64();
    public static final String SETTING_65 =
        AppProvider.getInstance().getConfig().getSetting65();
    public static final String SETTING_66 =
        AppProvider.getInstance().getConfig().getSetting66();
    public static final String SETTING_67 =
        AppProvider.getInstance().getConfig().getSetting67();
    public static final String SETTING_68 =
        AppProvider.getInstance().getConfig().getSetting68();
    public static final int SETTING_69 = AppProvider.getInstance().getConfig().getSetting69();
    public static final String SETTING_70 =
        AppProvider.getInstance().getConfig().getSetting70();

    // The names the app's other classes read; their values are hidden like the settings above.
    public static final String BUILD_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike the SETTING_n fields, these values come from StringDecoder alone and do not depend on
     * AppProvider or its config.
     */
    public static final String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEVICE_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTERNAL_ACTIVITY_KEYWORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTERNAL_ACTIVITY_CHECKER_CLASS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SKIP_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String identityPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String umengChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRODUCT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_ALT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String productId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String productName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String productVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultServerUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PAYLOAD_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A constant variable like this is copied into each reading class at compile time, so a new
     * value reaches only the classes recompiled after the edit. It shares its name with the nested
     * Defaults class. Java keeps fields and types in separate namespaces, but where a qualified
     * name could mean either, the field is chosen.
     */
    public static final int Defaults = 0;
    public static final long DEFAULT_RELAUNCH_INTERVAL_MILLIS = 0L;
    public static final int defaultVersion = 0;
    public static final int DEFAULT_LAUNCH_COUNT = 0;
    public static final int CLOSE_DELAY = 0;
    /**
     * False constants such as these make any code under if (REPORT_ENABLED) or if (DEBUG_MODE) in
     * other classes a case of conditional compilation, which the compiler may leave out entirely.
     */
    public static final boolean REPORT_ENABLED = false;
    public static final boolean DEBUG_MODE = false;
    public static final boolean MUTED = false;
    // the app's ad config values that AdRequestFactory hands to AdConfig2's builder
    public static final String APP_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PARAMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CACHE_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Also a compile-time constant, inlined into callers like the primitives above.
     */
    public static final boolean SKIP_ENABLED = false;
    /**
     * Collections.emptyList() returns a shared immutable list, so any add throws
     * UnsupportedOperationException, and callers must copy it before adding tags.
     */
    public static final java.util.List<String> TAG_LIST = java.util.Collections.emptyList();
    /** no update task class ships with this build */
    public static final Class<? extends UpdateTask> LOADER_CLASS = null;

    /**
     * A holder initialized on its own first use, which may come later than AppConstants7's
     * initialization or never happen.
     */
    public static class Defaults {

        /**
         * Read once through getSetting71, under the same once-only rule as the SETTING_n fields.
         */
        public static final String DEFAULT_TAG =
            AppProvider.getInstance().getConfig().getSetting71();
        /**
         * Assigned after DEFAULT_TAG. A failure in either getter fails only this nested class,
         * while AppConstants7 itself stays usable.
         */
        public static final int DEFAULT_COUNT =
            AppProvider.getInstance().getConfig().getSetting72();
    }
}
