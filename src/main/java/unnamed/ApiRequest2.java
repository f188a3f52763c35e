/*
 * Builds Volley GET requests that return the response body as a String and pass the outcome back
 * through optional listeners. A caller gets an ApiRequestBuilder from newBuilder, configures it,
 * and calls build. build refuses to create a request when no url is set. createRequest then wraps
 * the url in an HttpRequest2 whose callbacks carry the request id into onResponse or onError.
 * Those handlers log the request details when TraceLog is enabled, then forward the result to
 * listener or errorListener. Each method times itself and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ApiRequest2 extends VolleyJsonRequest<ApiRequest2,String>
{
	/**
	 * Adds a null-url check to the base builder, and constructs an ApiRequest2 rather than some
	 * other VolleyJsonRequest subclass.
	 */
	public static class ApiRequestBuilder extends VolleyJsonRequest.Builder<ApiRequest2,String> {

		public ApiRequestBuilder(Context context,RequestQueue queue) {
			super(context,queue);
		}

		@Override
		public VolleyJsonRequest<ApiRequest2, String> build() {
			long startTime = System.currentTimeMillis();
			VolleyJsonRequest<ApiRequest2, String> res = build2();
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1704856075416L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return res;
		}

		public ApiRequest2 build2() {
			long startTime = System.currentTimeMillis();

			// A missing url fails here with IllegalArgumentException, so no request object ever
			// exists without a target address.
			if (url == null) {
				IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1704856075416L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				throw exception;
			}

			// The builder itself is handed to the superclass constructor, which takes the
			// configured settings from it.
			ApiRequest2 apiRequest = new ApiRequest2(this);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1704856075416L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return apiRequest;
		}
	}

	public ApiRequest2(VolleyJsonRequest.Builder<ApiRequest2, String> builder)
	{
		super(builder);
	}

	@Override
	public Request<?> createRequest(String requestId,JSONObject requestParams)
	{
		long startTime = System.currentTimeMillis();
		// Both lambdas capture requestId, so each callback reports the id of the call that created
		// it even if several requests are in flight.
		ApiCallbacks.SuccessListener<String> success = response -> {
			onResponse(requestId, response);
		};

		ApiCallbacks.ErrorListener error = e -> {
			onError(requestId, e);
		};

		// The HTTP method is fixed to GET, and the target is the url field set through the
		// builder.
		HttpRequest2 httpRequest2 = new HttpRequest2(Request.Method.GET, url, success, error);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075417L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return httpRequest2;

	}


	private void onResponse(String requestId, String response)
	{
		long startTime = System.currentTimeMillis();
		// Logging is skipped entirely when tracing is off. When it is on, a null jsonParams or
		// response is logged as an empty string instead of throwing.
		if (TraceLog.isEnabled()) {
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		// listener is optional; with none set, a successful response is only logged and then
		// dropped.
		if (listener != null) {
			listener.onSuccess(response);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075417L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void onError(String requestId, VolleyError error)
	{
		long startTime = System.currentTimeMillis();
		if (TraceLog.isEnabled())
		{
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retries);
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
			// A null error is logged as an empty message, so the trace block cannot throw on it.
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
			TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		// As on the success path, a missing errorListener means the failure goes no further than
		// the trace log.
		if (errorListener != null)
		{
			errorListener.onError(error);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075417L)
		{
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static VolleyJsonRequest.Builder<ApiRequest2, String> newBuilder(Context context)
	{
		long startTime = System.currentTimeMillis();
		// Requests made through this factory go onto the queue returned by getSecondaryQueue for
		// this context.
		ApiRequestBuilder builder = new ApiRequestBuilder(context,RequestQueueManager.getSecondaryQueue(context));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075417L)
		{
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return builder;

	}
}
