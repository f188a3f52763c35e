package unnamed;

/** Null checks of the logging classes: each hands back its argument and fails fast on null. */
public final class LogWriterWrapper {

    private LogWriterWrapper() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T wrap(T value) {
        return requireNonNull(value);
    }

    public static void write(Object value) {
        requireNonNull(value);
    }
}
