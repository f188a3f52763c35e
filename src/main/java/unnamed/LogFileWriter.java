/*
 * Appends lines to a text file in the app's external files directory on an IO background thread.
 * Each writer keeps a file name fixed at construction. appendLine queues a task that gets the
 * application Context from ServiceRegistry, deletes the file once it passes 256 MiB, then appends
 * the content plus a newline. The call returns at once, and nothing here orders writes from
 * separate calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter {

    /**
     * 1024 * 1024 * 256 = 268,435,456 bytes.
     */
    private static final long MAX_FILE_SIZE = 1024 * 1024 * 256L;

    private static final String DEFAULT_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String fileName;

    /**
     * 指定日志文件名，为空时使用默认名
     */
    public LogFileWriter(@Nullable String fileName) {
        // TextUtils.isEmpty treats null and "" alike, so both get the built-in name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor; the background task reads the name through it with LogFileWriter.this.
     */
    public static String getFileName(LogFileWriter logFileWriter) {
        long startTime = System.currentTimeMillis();
        String name = logFileWriter.fileName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public void appendLine(String content) {
        long startTime = System.currentTimeMillis();

        // The write runs on ThreadUtils' IO pool, so content is captured by the task and
        // appendLine returns before anything reaches disk.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStart = System.currentTimeMillis();
                Context context = ServiceRegistry.getInstance(AppInfo2.class).getApplication();
                // With no application Context available the line is dropped without any error.
                if (context == null) {
                    long taskElapsed = System.currentTimeMillis() - taskStart;
                    if (taskElapsed > 1704856075441L) {
                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                File logFile = new File(context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})), getFileName(LogFileWriter.this));
                // Size is checked before writing: at 268,435,457 bytes the file is deleted and
                // this line starts a new one, while at exactly 268,435,456 it is kept and grows by
                // one more line.
                long fileSize = FileUtils5.getSize(logFile);
                if (logFile.exists() && fileSize > MAX_FILE_SIZE) {
                    FileUtils5.deleteFile(logFile.getPath());
                }
                // append=true keeps earlier lines; one '\n' is added per call.
                FileIOUtils.writeFileFromString(logFile, content + '\n', true);
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1704856075441L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                long taskStart = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1704856075441L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed write reaches this callback, which only runs the timing check, so the line
            // is lost.
            @Override
            public void onFail(Throwable throwable) {
                long taskStart = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1704856075441L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long taskStart = System.currentTimeMillis();
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1704856075441L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
