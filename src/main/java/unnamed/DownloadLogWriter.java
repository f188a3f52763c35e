/*
 * Appends one timestamped event line to a log file in the public Downloads area, with every write
 * done on a single background thread. writeLog checks an ad flag and hands off to appendLog, which
 * lazily creates a single-thread executor and queues the write, so lines land in the order they
 * were requested. On Android 10 and above the file is reached through MediaStore: its current
 * content is read, the file is reopened for output, the old content is copied back and the new
 * line is added at the end. Below Android 10 the line is appended straight to a File, which is
 * deleted first once it grows past MAX_LOG_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadLogWriter {

    /** 可读写的 buffer 大小 */
    private static final int BUFFER_SIZE = 512 * 1024;
    /** 文件大小门槛，512M */
    public static final long MAX_LOG_SIZE = (long)(512 * 1024 * 1024);

    /**
     * Built once when the class loads, with the current milliseconds in the middle, so each
     * process run writes to its own file name.
     */
    private static final String logFileName =
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            System.currentTimeMillis() +
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Relative location handed to MediaStore on Android 10 and above; the older branch builds its
     * own absolute path from the storage root and does not use this field.
     */
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS +
            File.separator + AppConstants7.APP_DIR_NAME + File.separator +
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns -1 for a missing path or a directory, so the size check before appending never
     * deletes in those cases.
     */
    private static long fileLength(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    /**
     * A new SimpleDateFormat is created on each call rather than shared between threads.
     */
    private static String formatNow() {
        long now = System.currentTimeMillis();
        long time;
        // 不足 13 位的时间戳按秒处理，乘 1000 转为毫秒
        if (String.valueOf(now).length() >= 13) {
            time = now;
        } else {
            time = now * 1000;
        }
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * Created on first append and then reused; its single worker runs queued writes one at a time
     * in submission order.
     */
    private static ExecutorService executor;

    /**
     * Writes nothing unless AdFlags.isAdAutoRefreshOn() is true; otherwise a fixed decoded string
     * is passed as the target field.
     */
    public static void writeLog(String eventName, String eventDesc) {

        if (!AdFlags.isAdAutoRefreshOn()) {
            return;
        }
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, eventDesc);
    }

    /**
     * Returns at once; the work runs on the executor thread, so callers never see its IO errors.
     */
    private static void appendLog(final String target,
                                  final String eventName, final String eventDesc) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 如果是 Android 10.0 及以上使用 ContentResolver 写入文件

                Uri uri = MediaStoreHelper.insertDownload(logFileName, logFileName, logDirPath,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null uri from insertDownload skips the write entirely.
                if (uri != null) {
                    InputStreamReader inputReader = null;
                    OutputStreamWriter outputWriter = null;
                    ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
                    try {
                        InputStream inputStream = contentResolver.openInputStream(uri);
                        // Old content is kept only when available() reports less than
                        // MAX_LOG_SIZE; otherwise inputReader stays null and only the new line is
                        // written.
                        if (inputStream != null && inputStream.available() < MAX_LOG_SIZE) {
                            inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    // Opened after the input stream, and the copy loop below writes the old
                    // content back before the new line.
                    try {
                        outputWriter = new OutputStreamWriter(
                                new BufferedOutputStream(contentResolver.openOutputStream(uri)),
                                StandardCharsets.UTF_8
                        );
                    } catch (Exception ignored) {
                    }
                    if (outputWriter != null) {
                        // The four arguments fill the decoded pattern in this order: time, target,
                        // event name, event description.
                        String writeContent = String.format(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                formatNow(), target, eventName, eventDesc);
                        try {
                            char[] buffer = new char[BUFFER_SIZE]; // 缓冲区的大小
                            int length;
                            if (inputReader != null) {
                                while ((length = inputReader.read(buffer)) != -1) {
                                    outputWriter.write(buffer, 0, length);
                                }
                            }
                            outputWriter.write(writeContent);
                        } catch (IOException ignored) {
                        } finally {
                            // Closing the writer flushes the BufferedOutputStream; without it the
                            // buffered text never reaches the file.
                            try {
                                outputWriter.close();
                            } catch (IOException ignored) {
                            }
                            if (inputReader != null) {
                                try {
                                    inputReader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            } else { // 如果低于 Android 10.0，直接使用文件权限写入文件

                File logFilePath = new File(Environment.getExternalStorageDirectory() +
                        File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants7.APP_DIR_NAME +
                        File.separator + logFileName);
                if (logFilePath.exists()) {
                    // Example: a file of 536870913 bytes is deleted, and the append below then
                    // starts a fresh file.
                    if (fileLength(logFilePath) > MAX_LOG_SIZE) {
                        FileUtils.delete(logFilePath);
                    }
                }

                // The final true makes this an append rather than an overwrite.
                FileIOUtils.writeFileFromString(logFilePath, String.format(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), formatNow(), target, eventName, eventDesc), true);
            }
        });
    }

}
