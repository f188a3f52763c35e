/*
 * A LogWriter2 configured through its Builder. The shared instance uses the builder defaults and
 * writes to the system log only when console output is on and the event's level lies in the
 * configured range.
 */
package unnamed;

import android.util.Log;

/** The app's log format: a tag, whether lines go to the console, and the range of levels written. */
public class LogFactory implements LogWriter2 {

    /**
     * Built with every default: console on, levels VERBOSE to ASSERT, empty tag.
     */
    private static final LogFactory instance = builder().build();

    private final boolean console;
    private final int level;
    private final int maxLevel;
    private final String tag;

    private LogFactory(Builder builder) {
        console = builder.console;
        level = builder.level;
        maxLevel = builder.maxLevel;
        tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static LogFactory getInstance() {
        return instance;
    }

    public LogWriter2 getLogWriter() {
        return this;
    }

    @Override
    public void log(int level, String tag, String msg) {
        // Both bounds are inclusive. Level 9 passes only if maxLevel is raised to 9 or more, and
        // it is then printed at ASSERT, because the priority is clamped to VERBOSE..ASSERT. A null
        // tag falls back to the configured one, and a null msg prints as "null".
        if (console && level >= this.level && level <= maxLevel) {
            Log.println(Math.min(Math.max(level, Log.VERBOSE), Log.ASSERT), tag != null ? tag : this.tag, String.valueOf(msg));
        }
    }

    public static class Builder {
        private boolean console = true;
        private int level = Log.VERBOSE;
        private int maxLevel = Log.ASSERT;
        private String tag = "";

        public Builder enableConsole(boolean console) {
            this.console = console;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setMaxLevel(int maxLevel) {
            this.maxLevel = maxLevel;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFactory build() {
            return new LogFactory(this);
        }
    }
}
