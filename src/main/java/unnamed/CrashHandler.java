/*
 * Installs itself as the process-wide uncaught exception handler. On a crash or an explicit report
 * it gathers package, build, storage, memory and display details, caller-supplied custom data and
 * the exception chain into one shared Properties object. It then appends them as key=value lines
 * to a timestamped file in a directory under external storage. uncaughtException first puts back
 * the previous handler and then reports; depending on the interaction mode it either hands the
 * crash to that handler or logs and restarts the process. init must run first, because the context
 * it stores is used to collect info and to list or delete saved files.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final int REPORT_LIMIT = 5;
    /**
     * Created on first call to the synchronized getInstance and reused afterwards.
     */
    private static CrashHandler instance;
    /**
     * Static, so one destination is shared by every CrashHandler; uploadReport builds its URL from
     * it, so it must be set before any upload.
     */
    private static Uri uploadUri;
    /**
     * Each constant is produced once at class initialization by StringDecoder; the KEY_ constants
     * name entries in the report Properties.
     */
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_PACKAGE = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_MODEL = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_BOARD = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_BRAND = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_DEVICE = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_HOST = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_ID = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_MODEL_DISPLAY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_TAGS = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String KEY_TYPE = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_USER = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_TOTAL_MEMORY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_AVAILABLE_MEMORY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_CUSTOM_DATA = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_STACK_TRACE = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Substrings that saveCrashInfo looks for in the stack trace text; a match sets hasMarkerA or
     * hasMarkerB, and that stops reportException before onCrashReport.
     */
    private static final String MARKER_A = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String MARKER_B = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String MARKER_C = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String KEY_DEVICE_ID = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_SCREEN_DENSITY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String KEY_MAX_MEMORY = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Once KEY_CRASH_FLAG is present in the properties, saveCrashInfo puts FILE_PREFIX at the
     * start of the file name; allHavePrefix tests names for that prefix, and FILE_SUFFIX ends
     * every saved name.
     */
    public static final String REPORT_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEY_CRASH_FLAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FILE_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FILE_SUFFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String REPORT_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Null until init or setContext runs; listCrashFiles treats null as having no files.
     */
    private Context context;
    // 系统默认的异常处理器
    private Thread.UncaughtExceptionHandler defaultHandler;
    // 用来存储设备信息和异常信息
    private Properties properties = new Properties();
    // 自定义数据
    public Map<String, String> customData = new HashMap<String, String>();

    /**
     * With the SILENT default, uncaughtException passes the crash on to the previous handler
     * instead of restarting.
     */
    private ReportingInteractionMode reportMode = ReportingInteractionMode.SILENT;

    private Bundle extras = new Bundle();

    /**
     * Built and cached by the first getCrashDir call.
     */
    private String crashDir = null;

    /**
     * Reset to false by reportException before each save and set by saveCrashInfo; if either is
     * true, onCrashReport is not called for that report.
     */
    private boolean hasMarkerA = false;
    private boolean hasMarkerB = false;

    /**
     * Size of the data partition in bytes, block count times block size; for example, 1,000,000
     * blocks of 4096 bytes give 4,096,000,000.
     */
    public static long getTotalStorage() {
        File sdCardDir = Environment.getDataDirectory();
        StatFs sf = new StatFs(sdCardDir.getPath());
        long blockSize = sf.getBlockSize();
        long availCount = sf.getBlockCount();
        return availCount * blockSize;
    }

    /**
     * Same product, but with the blocks that StatFs reports as available to applications, so it is
     * at most the total.
     */
    public static long getAvailableStorage() {
        File sdCardDir = Environment.getDataDirectory();
        StatFs sf = new StatFs(sdCardDir.getPath());
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        return availCount * blockSize;
    }

    /**
     * 保证只有一个CrashHandler实例
     */
    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 获取系统默认的UncaughtException处理器,设置该CrashHandler为程序的默认处理器
     *
     */
    public void init(Context context) {
        // The previous default must be read before replacing it; in the other order this handler
        // would store itself and call itself again when it delegates in SILENT mode.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Restoring first means an exception thrown while reporting goes to the previous
            // handler instead of coming back here; any failure is swallowed so the mode handling
            // below still runs.
            restoreDefaultHandler();
            handleException(ex);
        } catch (Exception ignored) {
        }

        if (reportMode == ReportingInteractionMode.TOAST) {
            try {
                // In TOAST mode the crashing thread waits four seconds before it delegates or
                // restarts.
                Thread.sleep(4000); // 弹出Toast的时间
            } catch (InterruptedException e) {
                // 也输出异常堆栈信息
                AdLog.errorWithThrowable(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}), e);
            }
        }

        // SILENT hands the crash to the previous handler; every other mode logs the application
        // label with the message and then restarts.
        if (reportMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            try {
                // Flags 0 request plain ApplicationInfo; loadLabel turns it into the user-visible
                // application name.
                CharSequence applicationName =
                        context.getPackageManager().getApplicationInfo(
                                context.getPackageName(), 0).loadLabel(
                                context.getPackageManager());
                AdLog.errorWithThrowable(
                        TAG,
                        applicationName
                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + ex.getMessage(), ex);
            } catch (PackageManager.NameNotFoundException e) {
                // Should not happen.
                AdLog.errorWithThrowable(
                        TAG,
                        StringDecoder.decode(new byte[] {}, new byte[] {}), e);
            } finally {
                // Sits in finally, so the PID log and the ProcessPhoenix call run whether or not
                // the label lookup succeeded.
                AdLog.infoWithObject(
                        TAG,
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + android.os.Process.myPid(), this);
                // Restart the app
                ProcessPhoenix.restart(context);
            }
        }
    }

    /**
     * Starts the thread with whatever file name it holds; this method sets no path or name.
     */
    public void startReportThread() {
        new ReportThread().start();
    }

    /**
     * Passes fileName and the outer handler's context to uploadFileFrom on its own thread;
     * failures are logged and the thread ends normally.
     */
    public final class ReportThread extends Thread {

        private String filePath = null;

        private String fileName = null;

        public ReportThread() {
            super();
        }

        /**
         * Fills in the context only when none is set, so a context from init is never replaced.
         */
        public void ensureContext(Context context) {
            if (getContext(CrashHandler.this) == null) {
                setContext(CrashHandler.this, context);
            }
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void run() {
            try {
                uploadFileFrom(CrashHandler.this,
                        getContext(CrashHandler.this), fileName);

            } catch (Exception e) {
                // Any exception from the upload ends here, so it never reaches the uncaught
                // exception handler.
                AdLog.errorWithObject(
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "",
                        this);
            }
        }
    }

    /**
     * Writes the static field, so the value applies to every handler, not only this one.
     */
    public synchronized void setUploadUri(Uri destUri) {
        uploadUri = destUri;
    }

    /**
     * Sets both the branch that uncaughtException takes and the mode that handleException reports
     * with.
     */
    public void setMode(ReportingInteractionMode mode) {
        reportMode = mode;
    }

    /**
     * The backing HashMap replaces the value of a duplicate key, and formatCustomData lists
     * entries in no fixed order.
     */
    public void putCustomData(String key, String value) {
        customData.put(key, value);
    }

    /**
     * 收集设备参数信息
     *
     */
    private void collectDeviceInfo(Context ctx) {
        // Writes into the shared properties and overwrites earlier reports' values under the same
        // keys; the single try means the first failure stops collection and leaves later keys with
        // any older values.
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            if (pi != null) {
                String versionName =
                        pi.versionName == null ? StringDecoder.decode(
                                new byte[] {}, new byte[] {}) : pi.versionName;
                properties.put(KEY_VERSION_NAME, versionName);
                // Values are made into Strings here and below because writeProperties casts every
                // key and value to String.
                properties.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                properties.put(KEY_PACKAGE,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Written unconditionally, so it replaces the value that the null branch above put
            // under the same key.
            properties.put(KEY_PACKAGE, ctx.getPackageName());
            properties.put(KEY_MODEL, Build.MODEL);
            properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            properties.put(KEY_BOARD, Build.BOARD);
            properties.put(KEY_BRAND, Build.BRAND);
            properties.put(KEY_DEVICE, Build.DEVICE);
            properties.put(KEY_DISPLAY, Build.DISPLAY);
            properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            properties.put(KEY_HOST, Build.HOST);
            properties.put(KEY_ID, Build.ID);
            properties.put(KEY_MODEL_DISPLAY, Build.MODEL);
            int packageVersionCode =
                    AppUtils3.getVersionCode(ctx, ctx.getPackageName());
            // Product name joined with two decoded pieces and the version code returned by
            // AppUtils3.
            properties.put(KEY_PRODUCT, Build.PRODUCT
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                    + packageVersionCode);
            properties.put(KEY_TAGS, Build.TAGS);
            properties.put(KEY_BUILD_TIME, "" + Build.TIME);
            properties.put(KEY_TYPE, Build.TYPE);
            properties.put(KEY_USER, Build.USER);
            // Byte counts of the data partition from getTotalStorage and getAvailableStorage.
            properties.put(KEY_TOTAL_MEMORY, "" + getTotalStorage());
            properties.put(KEY_AVAILABLE_MEMORY, "" + getAvailableStorage());
            properties.put(KEY_FILES_DIR, ctx.getFilesDir()
                    .getAbsolutePath());
            // Built from the context field; its description is stored under KEY_DEVICE_ID, with a
            // decoded fallback when it returns null.
            MemoryMonitor memoryMonitor = new MemoryMonitor(context);
            String desc = memoryMonitor.describeMemory();
            if (desc != null) {
                properties.put(KEY_DEVICE_ID, desc);
            } else {
                properties.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            properties.put(KEY_SCREEN_DENSITY,
                    String.valueOf(ctx.getResources()
                            .getDisplayMetrics().density));
            // Heap limit in whole MiB by integer division: 268,435,456 bytes / 1024 / 1024 = 256,
            // followed by a decoded suffix.
            properties.put(KEY_MAX_MEMORY,
                    Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024))
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            // The failure is only logged, and reportException carries on with whatever was
            // collected.
            AdLog.errorWithThrowable(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), e);
        }
    }

    /**
     * 保存错误信息到文件中
     *
     */
    private String saveCrashInfo() {
        // Returns the written path, or null if any step throws.
        try {
            AdLog.debug(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            long timestamp = System.currentTimeMillis();
            // Only reportSilently sets this key and none of the code here removes it, so every
            // later report in the process also gets the prefix.
            String flag = properties.getProperty(KEY_CRASH_FLAG);
            boolean hasFlag = flag != null;
            String path = getCrashDir();
            // Name is crash directory + optional FILE_PREFIX + a decoded piece + current millis +
            // FILE_SUFFIX; the stream opens in append mode, so a repeated name adds to the
            // existing file.
            path += (hasFlag ? FILE_PREFIX : "")
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + timestamp + FILE_SUFFIX;
            FileOutputStream trace = new FileOutputStream(new File(path), true);
            AdLog.infoWithObject(TAG, path, this);
            String str =
                    properties.getProperty(KEY_STACK_TRACE);
            // Needs the stack trace entry set first, which reportException does; a null here would
            // throw and be caught below.
            if (str.contains(MARKER_A) && str.contains(MARKER_B)) {
                hasMarkerA = true;
            } else if (str.contains(MARKER_C)) {
                hasMarkerB = true;
            }
            // replaceAll reads its first argument as a regular expression, and each match becomes
            // a newline before writing.
            str = str.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "\n");
            properties.setProperty(KEY_STACK_TRACE, str);
            writeProperties(trace, properties);
            trace.flush();
            trace.close();
            return path;
        } catch (Exception e) {
            AdLog.errorWithThrowable(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), e);
        }
        return null;
    }

    public void reportException(Throwable t, ReportingInteractionMode mode) {
        // A null mode falls back to the configured one, and a null throwable is replaced so the
        // printing below has something to print.
        if (mode == null) {
            mode = reportMode;
        }

        if (t == null) {
            t = new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // Collect meta data
        collectDeviceInfo(context);
        properties.put(KEY_CUSTOM_DATA, formatCustomData());

        // 收集异常堆栈
        StringWriter stackTrace = new StringWriter();
        PrintWriter printStream = new PrintWriter(stackTrace);
        // Message first; PrintWriter.append writes the text null when the message is null.
        printStream.append(t.getMessage());
        t.printStackTrace(printStream);
        AdLog.stackTraceToString(t);

        // Each cause is printed again in full after the main trace, whose printStackTrace output
        // already has the Caused by sections.
        Throwable cause = t.getCause();
        while (cause != null) {
            cause.printStackTrace(printStream);
            cause = cause.getCause();
        }
        properties.put(KEY_STACK_TRACE, stackTrace.toString());
        printStream.close();
        // Cleared before saving so the flags reflect only this trace.
        hasMarkerA = false;
        hasMarkerB = false;

        // 把崩溃信息写入文件
        String fileName = saveCrashInfo();
        AdLog.infoWithObject(TAG, fileName, this);

        // A marker match ends the report after the file is saved; otherwise SILENT and TOAST reach
        // onCrashReport with a null stacktrace.
        if (hasMarkerA || hasMarkerB) {
            return;
        }

        if (mode == ReportingInteractionMode.SILENT
                || mode == ReportingInteractionMode.TOAST) {
            onCrashReport(context, null);
        }
    }

    public void handleException(Throwable t) {
        reportException(t, reportMode);
    }

    /**
     * Sets the crash flag so the file gets FILE_PREFIX and forces SILENT mode; it does not go
     * through uncaughtException, so nothing is delegated or restarted.
     */
    public void reportSilently(Throwable t) {
        properties.put(KEY_CRASH_FLAG,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        reportException(t, ReportingInteractionMode.SILENT);
    }

    /**
     * No body here; the class is not final, so a subclass can override this to act after a report
     * is saved.
     */
    public void onCrashReport(Context context, String stacktrace) {

    }

    /**
     * One line per entry: key, a decoded separator, value, newline; an empty map gives an empty
     * string.
     */
    private String formatCustomData() {
        String result = "";
        for (Map.Entry<String, String> entry : customData.entrySet()) {
            result +=
                    entry.getKey()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + entry.getValue()
                            + "\n";
        }
        return result;
    }

    /**
     * Returns bare file names, not paths, from the app's internal files directory whose names end
     * with the decoded suffix; null when there is no context or directory, or when File.list
     * fails.
     */
    public String[] listCrashFiles() {
        if (context == null) {
            return null;
        }
        File dir = context.getFilesDir();
        if (dir == null) {
            return null;
        }
        return dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null) {
                    return name.endsWith(StringDecoder.decode(
                            new byte[] {}, new byte[] {}));
                }
                return false;
            }
        });
    }

    public void setExtras(Bundle e) {
        extras = e;
    }

    /**
     * Returns true for an empty array and throws on a null array or a null element.
     */
    public boolean allHavePrefix(String[] strings) {
        for (String n : strings) {
            if (!n.startsWith(FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing if init never ran, because no previous handler was captured.
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Resolves each listed name against the internal files directory again; the result of delete
     * is not checked.
     */
    public void deleteCrashFiles() {
        String[] crashFiles = listCrashFiles();
        if (crashFiles != null) {
            for (String file : crashFiles) {
                new File(context.getFilesDir(), file).delete();
            }
        }

    }

    /**
     * External storage root + decoded segment + the app name from the AppProvider config + further
     * segments; cached after the first call, so later config changes don't take effect.
     */
    private String getCrashDir() {
        if (crashDir != null) {
            return crashDir;
        }
        crashDir =
                Environment.getExternalStorageDirectory()
                        + StringDecoder.decode(new byte[] {}, new byte[] {});
        String appName = AppProvider.getInstance().getConfig().getAppName();
        crashDir += appName + StringDecoder.decode(new byte[] {}, new byte[] {});

        crashDir +=
                StringDecoder.decode(new byte[] {}, new byte[] {});
        File file = new File(crashDir);
        if (!file.exists()) {
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream in saveCrashInfo throws and is caught there.
            file.mkdirs();
        }
        return crashDir;
    }

    /**
     * Adds three fixed entries to the caller's Properties, then posts them all as a form to
     * uploadUri through HttpUtils.
     */
    private static void uploadReport(Context ctx, Properties file)
            throws UnsupportedEncodingException, IOException, KeyManagementException,
            NoSuchAlgorithmException {
        file.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        file.put(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        file.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        URL url = new URL(uploadUri.toString());
        AdLog.debug(TAG,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + url.toString());
        HttpUtils.postForm(file, url);
    }

    private void uploadFile(Context ctx, String fileName) {
        FileUtils2.readFile(fileName);
        FileUtils2.getFileName(fileName);
    }

    /**
     * Static bridge that runs the private uploadFile of the given handler, used by ReportThread.
     */
    public static void uploadFileFrom(CrashHandler handler, Context context, String fileName) {
        handler.uploadFile(context, fileName);
    }

    /**
     * Replaces the context unconditionally and returns the same object; getContext below may
     * return null before init.
     */
    public static Context setContext(CrashHandler instance, Context context) {
        instance.context = context;
        return context;
    }

    public static Context getContext(CrashHandler instance) {
        return instance.context;
    }

    /**
     * Synchronized on the handler so concurrent writes do not interleave; it flushes but does not
     * close, so the caller owns the stream.
     */
    public synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {
        if (properties == null) {
            return;
        }
        // Line separator comes from a system property and falls back to a newline when that
        // property is unset.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        StringBuilder sbuf = new StringBuilder(200);
        OutputStreamWriter fileWriter =
                new OutputStreamWriter(out,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Header line: decoded text followed by the current Date in its toString form.
        fileWriter.write(StringDecoder.decode(new byte[] {}, new byte[] {}));
        fileWriter.write(new Date().toString());
        fileWriter.write(lineSeparator);

        // Entries follow Hashtable iteration order with no escaping, so a stack trace containing
        // newlines spans several lines; a non-String key or value throws ClassCastException.
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            sbuf.append((String) entry.getKey());
            sbuf.append('=');
            sbuf.append((String) entry.getValue());
            sbuf.append(lineSeparator);
            String line = sbuf.toString();
            fileWriter.write(line);
            // Clears the builder so the next entry starts empty.
            sbuf.setLength(0);
        }
        fileWriter.flush();
    }

}
