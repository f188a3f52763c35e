/*
 * Event callback that forwards every event to a LogWriter2, which comes from LogFactory by default
 * or is the supplied writer wrapped by LogWriterWrapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultLogger implements ResultCallback3 {

    @NonNull
    private final LogWriter2 logWriter;

    public DefaultLogger() {
        this.logWriter = LogFactory.getInstance().getLogWriter();
    }

    public DefaultLogger(@NonNull LogWriter2 logWriter) {
        LogWriter2 wrapper1 = LogWriterWrapper.wrap(logWriter);
        this.logWriter = wrapper1;
    }

    @Override
    public void onEventReceived(int eventType, @Nullable String adLocalId, @NonNull String msg) {
        logWriter.log(eventType, adLocalId, msg);
    }

    @Override
    public boolean handleResult(int resultType, @Nullable String resultData) {
        // Every result is reported as handled, whatever its type or data.
        return true;
    }
}
