/*
 * Downloads the update apk over HttpURLConnection. A non-2xx answer throws HttpException;
 * otherwise the body streams into the file in 8 KB chunks, progress is reported after each chunk,
 * and onSuccess follows once the file is closed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.lzh.framework.updatepluginlib.impl.HttpException;

/** The update library's default download worker: fetches the apk over HTTP into the file. */
public class DefaultUpdateService extends DownloadTask {
    @Override
    public void saveContent(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Only the connect timeout is set; reads keep the connection's default.
        connection.setConnectTimeout(10000);
        connection.connect();
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            String message = connection.getResponseMessage();
            connection.disconnect();
            throw new HttpException(code, message);
        }
        // This is -1 when the server sends no length, so progress then has no known total.
        long total = connection.getContentLengthLong();
        long done = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                onProgress(done, total);
            }
        } finally {
            connection.disconnect();
        }
        // Reached only after try-with-resources has closed the file.
        onSuccess(file);
    }
}
