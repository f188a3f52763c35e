/*
 * Performs a synchronous HTTP call for an HttpRequest and returns the response body as a string.
 * execute chooses a GET or POST connection by method name, checks the status code, then either
 * reads the body line by line or throws HttpException. Both connection builders take the URL from
 * getBody(), send getHeaders() entries as a query string, and set getParams() entries as request
 * headers.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpUpdateDownloader extends PreloadTask {

    private HttpURLConnection openConnection2(HttpRequest request) throws IOException {
        // Any method other than GET, in any letter case, such as "post" or "PUT", takes the POST
        // path.
        if (request.getMethod().equalsIgnoreCase("GET")) {
            return openGetConnection(request);
        } else {
            return openPostConnection(request);
        }
    }

    private HttpURLConnection openGetConnection(HttpRequest request) throws IOException {
        StringBuilder b = new StringBuilder(request.getBody());
        Map<String, String> headers = request.getHeaders();
        if (headers.size() > 0) {
            b.append("?");
            b.append(buildQueryString(headers));
        }
        String url = b.toString();
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("GET");
        applyHeaders(request.getParams(), connection);
        // Connecting here means execute's getResponseCode call sends nothing further; the headers
        // must already be set above.
        connection.connect();
        return connection;
    }

    /**
     * Joins entries as name=value pairs separated by '&'. For example, {a=1, b=2} gives "a=1&b=2",
     * in the map's iteration order. Values are appended unencoded, and a null value appears as
     * "null".
     */
    private String buildQueryString(Map<String, String> params) {
        // The early return keeps deleteCharAt from running on an empty builder, which would throw.
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder paramsBuilder = new StringBuilder();
        for (String name : params.keySet()) {
            paramsBuilder.append(name)
                    .append("=")
                    .append(params.get(name))
                    .append("&");
        }
        // Drops the '&' left after the last pair.
        paramsBuilder.deleteCharAt(paramsBuilder.length() - 1);
        return paramsBuilder.toString();
    }

    /**
     * setRequestProperty replaces any earlier value for the same name. It must run before the
     * connection opens, which is why both openers call it before connecting or writing.
     */
    private void applyHeaders(final Map<String, String> headers, final HttpURLConnection connection) {
        for (String name : headers.keySet()) {
            connection.setRequestProperty(name, headers.get(name));
        }
    }

    private HttpURLConnection openPostConnection(final HttpRequest request) throws IOException {
        final URL url = new URL(request.getBody());
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("POST");
        applyHeaders(request.getParams(), connection);
        String parmasString = buildQueryString(request.getHeaders());
        // getOutputStream opens the connection itself. The body is the query string, e.g.
        // "a=1&b=2", written as UTF-8 bytes.
        connection.getOutputStream().write(parmasString.getBytes("utf-8"));
        return connection;
    }


    @Override
    public boolean isAsync() {
        return false;
    }


    @Override
    public String execute(final HttpRequest request) throws Exception {
        final HttpURLConnection connection = openConnection2(request);
        final int responseCode = connection.getResponseCode();
        // 0xC8 is 200 and 0x12c is 300, so only 2xx codes count as success. An unparseable
        // response, which yields -1, is treated as failure.
        boolean isWrong = responseCode < 0xC8 || responseCode >= 0x12c;
        if (!isWrong) {
            final StringBuilder stringApkBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "utf-8"));
            // readLine strips line terminators and nothing is put back, so a multi-line body comes
            // back joined into one line.
            for (String line = null; (line = bufferedReader.readLine()) != null; stringApkBuilder.append(line)) {
            }
            connection.disconnect();
            return stringApkBuilder.toString();
        }
        connection.disconnect();
        // Any non-2xx response ends here, with the status code and message carried in the
        // exception.
        throw new HttpException(responseCode, connection.getResponseMessage());
    }

}
