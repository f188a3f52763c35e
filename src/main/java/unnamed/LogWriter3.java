/*
 * Writes diagnostic log lines into dated folders on external storage, doing the file work on a
 * background thread. logOnThreshold and logJson pull a tag out of the content and drop it if the
 * tag is in the ignore set. They also need AdFlags.isAdAutoRefreshOn before they build a message
 * and pass it to logToFile or logRaw. Those two give writeLogAsync a fixed section name. The
 * background task prefixes that section, gets a dated folder from prepareLogDir, which prunes
 * older entries, then formats, sanitizes and writes the line through FileUtils5.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LogWriter3 {

    /**
     * logOnThreshold writes only when the value is at least this, so 499 is skipped and 500 is
     * written.
     */
    public static final int THRESHOLD = 500;

    // 静态集合，存放需要忽略的标记
    private static final Set<String> ignoredCodes = new HashSet<>();

    static {
        // 添加需要忽略的标记
        ignoredCodes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredCodes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredCodes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 私有化构造方法
    private LogWriter3() {
    }

    // 内部静态类，持有单例引用
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which is on the first getInstance call.
         */
        private static final LogWriter3 INSTANCE = new LogWriter3();

        private SingletonHolder() {
        }

        public static LogWriter3 getInstance() {
            return INSTANCE;
        }
    }

    public static LogWriter3 getInstance() {
        return SingletonHolder.getInstance();
    }

    // 拼接分区名与日志内容
    private String appendSection(String section, String logContent) {
        // 提取日志内容需要的信息
        String content = logContent;
        // When both markers occur, the substring starts 5 characters past the start marker's
        // index; otherwise the whole content is kept.
        int startIndex = logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (startIndex != -1 && logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) != -1) {
            content = logContent.substring(startIndex + 5,
                    logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return section + StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
    }

    // 按规则替换日志内容
    private String sanitize(String logContent) {
        // replaceAll reads its first argument as a regular expression, and in the replacement '$'
        // and '\' are special.
        return logContent.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 在子线程中写入日志到本地文件
    private void writeLogAsync(String section, String logContent, String tag) {
        // Each call hands the task to its own pool, so writes from separate calls can finish in
        // any order.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String newTag = appendSection(section, logContent);
                // The folder date comes from ServerClock, but the time of day inside the line uses
                // the device clock.
                String formattedDate = DateUtils3.formatWithStyle(
                        new Date(ServerClock.getInstance().getServerTime()), DateStyle.YYYY_MM_DD);
                String dirPath = prepareLogDir(formattedDate);
                // Null means the log root could not be listed, and the message is dropped.
                if (dirPath != null) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), newTag,
                            DateUtils3.formatWithStyle(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    message = sanitize(message);
                    message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dirPath, message);
                    // tag is the data argument given to logToFile or logRaw.
                    FileUtils5.writeTextFile(message, tag, false);
                }
            }
        });
    }

    // 准备日志目录
    private String prepareLogDir(String date) {
        String rootDir = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File rootFile = new File(rootDir);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        File[] dirs = rootFile.listFiles();
        // listFiles returns null when the path is not a directory or on an I/O error.
        if (dirs == null) {
            return null;
        }
        // 按修改时间排序
        Arrays.sort(dirs, new Comparator<File>() {
            @Override
            public int compare(File file, File t1) {
                long diff = file.lastModified() - t1.lastModified();
                return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
            }
        });
        // With 5 entries, the 2 oldest are deleted; today's folder may then be added, leaving 4.
        int maxDirs = 3;
        if (dirs.length > maxDirs) {
            int numToDelete = dirs.length - maxDirs;
            for (int i = 0; i < numToDelete; i++) {
                FileUtils5.deleteFile(dirs[i].getAbsolutePath());
            }
        }
        File dateDir = new File(rootDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        // The path is returned whether or not mkdirs succeeds.
        if (!dateDir.exists()) {
            if (dateDir.mkdirs()) {
                return dateDir.getAbsolutePath();
            }
        }
        return dateDir.getAbsolutePath();
    }

    // 提取日志内容中的标记
    private String extractTag(String logContent) {
        // Same marker search as appendSection, but it skips 6 characters and returns null when a
        // marker is missing.
        int startIndex = logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (startIndex != -1 && logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) != -1) {
            return logContent.substring(startIndex + 6,
                    logContent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return null;
    }

    // 当数值达到阈值时记录日志
    public void logOnThreshold(String logContent, String data, JSONObject jsonObject) {
        String code = extractTag(logContent);
        // A null tag is only skipped if the set itself holds null.
        if (ignoredCodes.contains(code)) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, which stays under the threshold.
        int value = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (value >= THRESHOLD) {
            if (AdFlags.isAdAutoRefreshOn()) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logContent, data, value);
                logToFile(logContent, message);
            }
        }
    }

    // 记录日志信息到文件
    public void logToFile(String logContent, String data) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), logContent, data);
    }

    // 记录 JSON 格式的日志信息到文件
    public void logJson(String logContent, String data, JSONObject jsonObject) {
        String code = extractTag(logContent);
        if (ignoredCodes.contains(code)) {
            return;
        }
        if (AdFlags.isAdAutoRefreshOn()) {
            // The JSON goes into the message as its single-line toString form.
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logContent, data, jsonObject.toString());
            logRaw(logContent, message);
        }
    }

    // 记录原始日志信息到文件
    public void logRaw(String logContent, String data) {
        // Differs from logToFile only in the section string passed.
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), logContent, data);
    }
}
