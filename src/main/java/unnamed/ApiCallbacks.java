/*
 * Carries the outcome of parsing one Volley response, either a result with its cache entry or an
 * error, and turns it back into a Volley Response. The nested listeners let callers implement
 * onSuccess and onError while Volley still calls onResponse and onErrorResponse.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求解析结果（成功的数据与缓存头，或错误）及回调接口
 */
public class ApiCallbacks<T> {

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private ApiCallbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    /**
     * The error is null here, so isSuccess reports true even when the result itself is null.
     */
    public static <T> ApiCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry, null);
    }

    public static <T> ApiCallbacks<T> error(VolleyError error) {
        return new ApiCallbacks<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /**
     * ApiRequestBase uses this to hand the parsed outcome back to Volley.
     */
    Response<T> toResponse() {
        return isSuccess() ? Response.success(result, cacheEntry) : Response.error(error);
    }
}
