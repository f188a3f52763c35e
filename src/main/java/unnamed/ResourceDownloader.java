/*
 * Fetches a resource over HTTP as a task on a caller-supplied executor, reading and discarding the
 * body until about 2 MiB or until cancelled. enqueue sets the queued flag and submits the task,
 * cancel only takes effect while that flag is set, and run downloads unless cancelled and then
 * clears both flags so the object can be queued again. URLs whose fetch throws go into a list
 * shared by every instance and are skipped on later runs.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class ResourceDownloader implements Runnable {
    /**
     * Checked before the download starts and after each chunk is read; cleared at the end of run.
     */
    private boolean cancelled;
    public int taskId;
    public String url;
    public FileStore urlResolver;
    private boolean queued;

    /**
     * Static and synchronized, so every instance sees and adds failures; entries are never
     * removed, so a failed URL is not retried while the class stays loaded.
     */
    private static final List<String> failedUrls = Collections.synchronizedList(new ArrayList<>());

    private final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void run() {
        if(!this.cancelled) this.download();
        this.queued = false;
        this.cancelled = false;
    }

    private void download() {
        // 如果该URL已经失败过，则直接返回
        if(failedUrls.contains(this.url)) return;

        String str1 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.taskId;

        HttpURLConnection conn = null;
        try {
            // 由解析器得到实际请求地址
            String finalUrl;


            // The resolver maps the stored url to the address actually opened; a null resolver or
            // a resolver exception lands in the catch and marks the url as failed.
            finalUrl = this.urlResolver.resolveUrl(this.url);


            conn = (HttpURLConnection)new URL(finalUrl).openConnection();
            // A 5000 ms limit on connecting and on each read; a timeout throws and is handled like
            // any other failure.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            InputStream in = new BufferedInputStream(conn.getInputStream());
            byte[] data = new byte[8192];
            // Starts at -1, so the counter stays one below the bytes read; the loop stops once it
            // reaches 2097152, after at least 2097153 bytes.
            int totalBytesRead = -1;
            int bytesRead;

            while((bytesRead = in.read(data)) != -1) {
                totalBytesRead += bytesRead;

                if(!this.cancelled) {
                    // A null DownloadConfig instance throws NullPointerException here, and the
                    // catch then records the url as failed.
                    Objects.requireNonNull(DownloadConfig.getInstance());
                    if(totalBytesRead < 2097152) continue;  // 设置一个超大文件\流的阈值
                }
                if(this.cancelled) {
                    str1 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.taskId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + totalBytesRead + StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;  // 手动取消
                }
                str1 = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.taskId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + totalBytesRead + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;  // 超过2MB时停止下载
            }
        } catch(Exception e) {
            StringBuilder builder = new StringBuilder()

                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).append(this.taskId)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(e.getMessage());


            // Records the original url, not the resolved one, because that is what the check at
            // the top of download compares against.
            failedUrls.add(this.url);
        }
        finally {
            // 确保连接在完成后关闭
            if(conn != null) conn.disconnect();
        }

        str1 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.taskId;
    }

    /**
     * The queued check keeps one object from being submitted twice before its run finishes.
     */
    public void enqueue(ExecutorService executor) {
        if(this.queued) return;
        this.queued = true;
        executor.submit(this);  // 使用传入的线程池
    }

    /**
     * Has no effect on a task that is not queued; while it runs, the read loop sees the flag after
     * its next chunk and breaks.
     */
    public void cancel() {
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.taskId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.queued;
        if(this.queued) this.cancelled = true;
    }
}
