package unnamed;

/** The default of the runtime flags that ad position records start with (off until set). */
public final class RuntimeFlags {

    private static volatile boolean defaultFlag;

    private RuntimeFlags() {
    }

    public static boolean getDefault() {
        return defaultFlag;
    }

    public static void setDefault(boolean value) {
        defaultFlag = value;
    }
}
