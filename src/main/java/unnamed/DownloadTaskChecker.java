/*
 * Runs pre-download checks that each report a blocking case by dispatching a DownloadEventFactory
 * event through SnapshotRouter and returning true; false means no event was sent. The path check
 * asks the DownloadFilter for another task with the same file name, the model check calls its
 * shouldDownload on the new task info, and the file check looks for anything at dirPath. A static
 * application Context and several callback interfaces are kept here as well.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

/**
 * 下载检测器
 */
public class DownloadTaskChecker {
    /**
     * getAppContext returns null until setAppContext runs; the suppression silences lint's warning
     * about static Context fields.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public interface ConnectionProvider {
        DownloadTaskStore get();
    }

    /**
     * A null dirPath or fileName returns false without consulting connectionPool.
     */
    public static boolean checkPathConflict(int taskId, long existingFileSize, String fileName, String dirPath, DownloadFilter connectionPool) {
        if (dirPath != null && fileName != null) {
            int conflictId = connectionPool.findTaskId(fileName, taskId);
            // 0 means no other task was found; e.g. findTaskId returning 7 dispatches a
            // PathConflictException carrying 7, fileName and dirPath, then returns true.
            if (conflictId != 0) {
                SnapshotRouter.getInstance().dispatch(
                        DownloadEventFactory.pathConflict(taskId, existingFileSize,
                                new PathConflictException(conflictId, fileName, dirPath))
                );
                return true;
            }
            return false;
        }
        return false;
    }

    public interface ResultCalculator {
        int calculate(int taskId, String dirPath, String fileName, long existingFileSize);
    }

    public interface CodeValidator {
        int validateCode(int webCode, String path, String url, boolean isDir);
        int validatePath(String path, String url, boolean isDir);
    }

    public static void setAppContext(Context c) {
        appContext = c;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public interface StreamOpener {
        HttpConnection open(String url) throws IOException;
    }

    public interface StreamSource {
        boolean isAvailable();
        SeekableSink openStream(File targetFile) throws IOException;
    }

    public static boolean checkModelConflict(int taskId, FileDownloadModel newTaskInfo, DownloadFilter connectionPool, boolean isDir) {
        if (connectionPool.shouldDownload(newTaskInfo)) {
            SnapshotRouter.getInstance().dispatch(DownloadEventFactory.modelConflict(taskId, newTaskInfo.getSoFar(), newTaskInfo.getTotal(), isDir));
            return true;
        }
        return false;
    }

    /**
     * 检测路径上是否已存在文件，存在则分发对应事件
     */
    public static boolean checkExistingFile(final int taskId, final String dirPath, final boolean force, final boolean isDir) {
        // force skips the check, so forced tasks get no existing-file event here.
        if (!force) {
            if (dirPath != null) {
                final File targetFile = new File(dirPath);
                if (targetFile.exists()) {
                    /* 文件已存在 */
                    SnapshotRouter.getInstance().dispatch(DownloadEventFactory.existingFile(taskId, targetFile, isDir));
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
