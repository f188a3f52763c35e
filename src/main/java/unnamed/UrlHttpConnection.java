/*
 * Adapts java.net.URLConnection to the HttpConnection interface, opening the connection at
 * construction with an optional proxy and timeouts taken from ConnectionOptions. The HTTP-only
 * calls, setting the method and reading the status code, return false or 0 when the URL's scheme
 * yields a connection that is not HTTP. UrlHttpConnectionFactory keeps one ConnectionOptions and
 * builds a new connection from it for each URL it opens.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlHttpConnection implements HttpConnection {

    /**
     * Opened once in the constructor and used by every method. It is public, so callers can reach
     * the underlying URLConnection directly.
     */
    public URLConnection connection;

    public UrlHttpConnection(String url, ConnectionOptions options) throws IOException {
        this(new URL(url), options);
    }

    public UrlHttpConnection(String url) throws IOException {
        this(url, null);
    }

    public UrlHttpConnection(URL url, ConnectionOptions options) throws IOException {
        // Without options, or with no proxy set, openConnection is called with no proxy argument.
        if (options != null && ConnectionOptions.getProxy(options) != null) {
            connection = url.openConnection(ConnectionOptions.getProxy(options));
        } else {
            connection = url.openConnection();
        }

        if (connection instanceof HttpURLConnection) {
            // redirects are not followed automatically
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
        }

        // A timeout left null in the options is not set, so the URLConnection keeps its own value.
        if (options != null) {
            if (ConnectionOptions.getReadTimeout(options) != null) {
                connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
            }

            if (ConnectionOptions.getConnectTimeout(options) != null) {
                connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
            }
        }
    }

    /**
     * Returns whether the method was applied. A ProtocolException from HttpURLConnection for a
     * rejected method is passed on to the caller.
     */
    @Override
    public boolean setRequestMethod2(String method) throws ProtocolException {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }
        return false; // Method is applicable only for HTTP connections
    }

    /**
     * Closes the input stream rather than calling HttpURLConnection.disconnect, and swallows any
     * IOException, so a failed or unopened response raises nothing here.
     */
    @Override
    public void disconnect() {
        try {
            connection.getInputStream().close();
        } catch (IOException ignore) {
            // Ignored
        }
    }

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    /**
     * Sets no header and always returns false.
     */
    @Override
    public boolean setHeaderLong(String name, long value) {
        return false;
    }

    /**
     * Opens the link, so the request method and headers must be set before this call.
     */
    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        // A return of 0 means there is no HTTP status; real status codes are never below 100.
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        } else {
            return 0; // HTTP response code not available
        }
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection.getHeaderFields();
    }

    /**
     * Each field stays null until its with-method is called, and a null field is one the
     * constructor leaves alone. The with-methods return this, so calls can be chained.
     */
    public static class ConnectionOptions {
        private Integer connectTimeout;
        private Integer readTimeout;
        private Proxy proxy;

        /**
         * The static getters take the options object as an argument and read its field directly,
         * so the constructor checks options for null before calling them.
         */
        public static Integer getConnectTimeout(ConnectionOptions options) {
            return options.connectTimeout;
        }
        public static Integer getReadTimeout(ConnectionOptions options) {
            return options.readTimeout;
        }
        public static Proxy getProxy(ConnectionOptions options) {
            return options.proxy;
        }

        public ConnectionOptions withProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public ConnectionOptions withReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ConnectionOptions withConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }

    public static class UrlHttpConnectionFactory implements DownloadTaskChecker.StreamOpener {
        private final ConnectionOptions options;

        /**
         * With null options, connections get no proxy and keep the URLConnection's own timeouts.
         */
        public UrlHttpConnectionFactory() {
            this(null);
        }

        public UrlHttpConnectionFactory(ConnectionOptions options) {
            this.options = options;
        }

        public HttpConnection openConnection(URL url) throws IOException {
            return new UrlHttpConnection(url, options);
        }

        /**
         * The string is parsed with new URL, so a malformed address fails with
         * MalformedURLException, which is a subclass of IOException.
         */
        @Override
        public HttpConnection open(String str) throws IOException {
            return new UrlHttpConnection(str, options); // 使用配置的参数创建连接
        }
    }
}
