/*
 * Hands log strings off to a Handler and, through LogFileHandler, appends them to rolling CSV
 * files on that handler's looper thread. onResult wraps each content string in a Message that
 * carries the given what code and posts it to the injected handler. The deviceId argument is not
 * used. LogFileHandler takes each message in turn and picks a file named logs_N.csv under logDir.
 * It reuses the highest-numbered existing file while it is under maxFileSize, otherwise it starts
 * the next index.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AsyncLogWriter implements ResultCallback4 {

    @NonNull
    private final Handler handler;

    public AsyncLogWriter(@NonNull Handler handler) {
        this.handler = LogWriterWrapper.requireNonNull(handler);
    }

    @Override
    public void onResult(int what, @Nullable String deviceId, @NonNull String content) {
        LogWriterWrapper.requireNonNull(content);
        // obtainMessage stores content in msg.obj, so whatever handler receives it must cast obj
        // back to String, as LogFileHandler.handleMessage does.
        Message message = handler.obtainMessage(what, content);
        handler.sendMessage(message);
    }

    public static class LogFileHandler extends Handler {

        @NonNull
        private final String logDir;
        /**
         * Compared with File.length() before each write, so a value of zero or less makes every
         * message start a new file.
         */
        private final int maxFileSize; // 以字节为单位

        public LogFileHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(LogWriterWrapper.requireNonNull(looper));
            this.logDir = LogWriterWrapper.requireNonNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        private void writeLine(@NonNull FileWriter writer, @NonNull String content) throws IOException {
            LogWriterWrapper.requireNonNull(writer);
            LogWriterWrapper.requireNonNull(content);
            // The content is written exactly as given and no line separator is added, so callers
            // must include their own line ending.
            writer.append(content);
        }

        private File resolveLogFile(@NonNull String logDir, @NonNull String namePrefix) {
            LogWriterWrapper.requireNonNull(logDir);
            LogWriterWrapper.requireNonNull(namePrefix);
            File dir = new File(logDir);
            if (!dir.exists()) {
                // The mkdirs result is not checked; if the directory still cannot be created,
                // opening the FileWriter throws and handleMessage drops that message.
                dir.mkdirs();
            }
            int count = 0;
            File latestFile = null;
            File file = new File(dir, String.format("%s_%s.csv", namePrefix, count));
            // Scans indices upward until the first missing name. If logs_0.csv and logs_1.csv
            // exist, the loop ends with latestFile = logs_1.csv and file = logs_2.csv. Files after
            // a gap in the numbering are never seen.
            while (file.exists()) {
                count += 1;
                latestFile = file;
                file = new File(dir, String.format("%s_%s.csv", namePrefix, count));
            }
            // With maxFileSize 1000 and logs_1.csv at 900 bytes, logs_1.csv is reused. The size is
            // checked before appending, so a file can end up larger than the limit by one message.
            if (latestFile != null && latestFile.length() < maxFileSize) {
                return latestFile;
            }
            return file;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            String content = (String) msg.obj;
            // The target file is resolved again for every message, so rollover takes effect
            // between consecutive messages.
            File file = resolveLogFile(logDir, "logs");
            FileWriter writer = null;
            try {
                writer = new FileWriter(file, true);
                writeLine(writer, content);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                // On a write failure the writer is closed if it was opened, any further
                // IOException is swallowed, and that message is lost.
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException e2) {
                        // ignore
                    }
                }
            }
        }
    }
}
