package unnamed;

/** Writes one log event (level or event type, tag, message). */
public interface LogWriter2 {
    void log(int level, String tag, String msg);

    default void write(int level, String tag, String msg) {
        log(level, tag, msg);
    }
}
