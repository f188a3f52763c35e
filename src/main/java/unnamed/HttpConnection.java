/*
 * Declares a connection that takes a request method and headers, runs the request with execute,
 * and exposes the status, headers and body stream, with disconnect to release it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {

    /**
     * Interface fields are implicitly static final, so these mode codes are shared constants.
     */
    public int MODE_GET = 0;
    public int MODE_POST = 1;

    boolean setRequestMethod2(String aMethod) throws ProtocolException;

    boolean setHeaderLong(String key, long numHeader);

    void addHeader(String key, String value);

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String key);

    Map<String, List<String>> getRequestHeaders();

    Map<String, List<String>> getResponseHeaders();

    InputStream getInputStream() throws IOException;

    void disconnect();

    void execute() throws IOException;
}
