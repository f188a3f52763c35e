package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogSinkAdapter implements ResultCallback3 {

    @NonNull
    private final LogWriter2 writer;

    public LogSinkAdapter() {
        this.writer = LogWriterFactory.getInstance().createWriter();
    }

    public LogSinkAdapter(@NonNull LogWriter2 officialWriter) {
        this.writer = LogWriterWrapper.wrap(officialWriter);
    }

    @Override
    public boolean handleResult(int level, @Nullable String tag) {
        return true;
    }

    @Override
    public void onEventReceived(int level, @Nullable String tag, @NonNull String msg) {
        this.writer.write(level, tag, msg);
    }
}
