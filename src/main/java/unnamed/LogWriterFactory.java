package unnamed;

import android.util.Log;

/** Makes the default log writer: to the system log, the level taken as the priority. */
public class LogWriterFactory {
    private static final LogWriterFactory INSTANCE = new LogWriterFactory();

    public static LogWriterFactory getInstance() {
        return INSTANCE;
    }

    public LogWriter2 createWriter() {
        return (level, tag, msg) -> Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), String.valueOf(tag), msg);
    }
}
