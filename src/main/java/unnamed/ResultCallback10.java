/*
 * Callback contract that takes a download event and reports a boolean result.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class ResultCallback10 {

    /**
     * 返回执行结果
     */
    public abstract boolean onResult(IDownloadEvent task);
}
