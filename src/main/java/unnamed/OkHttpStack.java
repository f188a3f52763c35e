/*
 * Carries out Volley requests with OkHttp and hands back an Apache HttpResponse built from the
 * OkHttp result. performRequest derives a client with the request's timeout, copies headers, and
 * lets applyMethod set the verb and body from Volley's method code. It then runs the call
 * synchronously on the calling thread and converts protocol, status, entity and headers. The
 * shared OkHttpClient is never changed; each request builds its own variant from it.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpTransport {
    private final OkHttpClient okHttpClient;

    public OkHttpStack(final OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Streams the OkHttp body rather than buffering it, so the body stays open until whoever reads
     * the entity's content closes it; contentLength is -1 when OkHttp does not know the length.
     */
    private static HttpEntity toHttpEntity(final Response response) throws IOException {
        final BasicHttpEntity basicHttpEntity = new BasicHttpEntity();
        final ResponseBody body = response.body();
        basicHttpEntity.setContent(body.byteStream());
        basicHttpEntity.setContentLength(body.contentLength());
        basicHttpEntity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            // type() keeps only the top-level part of the media type, so text/html; charset=utf-8
            // yields text.
            basicHttpEntity.setContentType(body.contentType().type());
        }
        return basicHttpEntity;
    }

    /**
     * Volley bodies can be null, but OkHttp's post, put and patch need a body, so null becomes an
     * empty body with no media type.
     */
    private static RequestBody createRequestBody(final Request r) throws AuthFailureError {
        final byte[] body = r.getBody();
        if (body == null) {
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(r.getBodyContentType()), body);
    }

    private static void applyMethod(final okhttp3.Request.Builder builder, final Request<?> request) throws IOException, AuthFailureError {
        // Switches on Volley's Request.Method codes; -1 is its deprecated get-or-post code, where
        // a null post body leaves the builder's default GET in place.
        switch (request.getMethod()) {
            case -1: {
                final byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                    break;
                }
                break;
            }
            case 0: {
                builder.get();
                break;
            }
            case 1: {
                builder.post(createRequestBody(request));
                break;
            }
            case 2: {
                builder.put(createRequestBody(request));
                break;
            }
            case 3: {
                builder.delete();
                break;
            }
            case 4: {
                builder.head();
                break;
            }
            case 5: {
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            }
            case 6: {
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                break;
            }
            case 7: {
                builder.patch(createRequestBody(request));
                break;
            }
            // Any code outside -1 to 7 throws here, before a call is built.
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Maps OkHttp's protocol to an Apache version with matching major and minor numbers, e.g.
     * HTTP_2 becomes 2.0; any enum value not listed reaches the default and throws
     * IllegalAccessError, which escapes performRequest.
     */
    private static ProtocolVersion toProtocolVersion(final Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            }
            case HTTP_1_1: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            }
            case SPDY_3: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            }
            case HTTP_2: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
            }
            default: {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public HttpResponse performRequest(final Request<?> request, final Map<String, String> map) throws IOException, AuthFailureError {
        final int mTimeoutMs = request.getTimeoutMs();
        // newBuilder shares the base client's connection pool and dispatcher; read, connect and
        // write all get the same limit, so a 2500 ms Volley timeout caps each phase at 2500 ms
        // rather than the whole call.
        final OkHttpClient client = okHttpClient.newBuilder().readTimeout(mTimeoutMs, TimeUnit.MILLISECONDS).connectTimeout(mTimeoutMs, TimeUnit.MILLISECONDS).writeTimeout(mTimeoutMs, TimeUnit.MILLISECONDS).build();
        final okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        for (final Map.Entry<String, String> headerName : request.getHeaders().entrySet()) {
            okHttpRequestBuilder.addHeader(headerName.getKey(), headerName.getValue());
        }
        // addHeader appends rather than replaces, so a name present in both the request headers
        // and the extra map is sent twice.
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        applyMethod(okHttpRequestBuilder, request);
        final Call okHttpCall = client.newCall(okHttpRequestBuilder.url(request.getUrl()).build());
        // execute blocks until the response headers arrive and throws IOException on network
        // failure, which propagates to the caller.
        final Response okHttpResponse = okHttpCall.execute();
        final BasicStatusLine lineMessage = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()), okHttpResponse.code(), okHttpResponse.message());
        final BasicHttpResponse response = new BasicHttpResponse(lineMessage);
        response.setEntity(toHttpEntity(okHttpResponse));
        final Headers responseHeaders = okHttpResponse.headers();
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i);
            final String value = responseHeaders.value(i);
            // Entries with a null name are skipped; the rest are copied in OkHttp's order, so
            // repeated names stay separate headers.
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}
