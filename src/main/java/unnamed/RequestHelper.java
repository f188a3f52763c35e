/*
 * Sends a network request through a helper built by the repository and turns the JSON reply into a
 * typed model, delivered to a callback wrapped in ApiResponse. sendRequest builds the body with
 * buildJsonPayload and passes the path through the repository's encryptWithSecret. It also
 * attaches a success listener that parses with Gson and an error listener that maps server errors
 * to a model carrying the error code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {

    public static <T extends BaseModel> void sendRequest(BaseNetRepository repository, Object tag, int method,
                                                         String path,
                                                         Class<T> responseClass,
                                                         @Nullable ResponseCallback<JSONObject> requestBodyProvider,
                                                         @NonNull ResponseCallback<ApiResponse<T>> resultConsumer) {
        long start = System.currentTimeMillis();
        // Because the body is an argument, it is built before the chain runs, so the provider is
        // called synchronously on the caller's thread. The HTTP method is applied just before
        // build and request.
        repository.createApiHelper().url(repository.encryptWithSecret(path)).json(buildJsonPayload(requestBodyProvider)).success(new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                long start = System.currentTimeMillis();
                // The response is cast to JSONObject here, before parseResponse's try block.
                parseResponse(((JSONObject) response));
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075421L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void parseResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                try {
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the JSON text onto responseClass, and the model is then flagged as
                    // successful. Any exception in this block, such as a type mismatch, sends
                    // ApiResponse.fail to the consumer.
                    T responseObj = gson.fromJson((response).toString(), responseClass);
                    responseObj.setSuccess(true);
                    resultConsumer.accept(ApiResponse.success(responseClass.cast(responseObj)));
                } catch (Exception e) {
                    e.printStackTrace();
                    resultConsumer.accept(ApiResponse.fail());
                }
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075421L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).fail(new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start = System.currentTimeMillis();
                // Only YGServerError produces a typed result: a new instance from the no-arg
                // constructor, carrying the server's error code and success false. It is delivered
                // through ApiResponse.success so the caller can read the code. Other errors, or a
                // model that cannot be instantiated, fall through to fail.
                if (error instanceof YGServerError) {
                    try {
                        YGServerError ygServerError = (YGServerError) error;
                        T result = responseClass.newInstance();
                        result.setCode(ygServerError.getErrorCode());
                        result.setSuccess(false);
                        resultConsumer.accept(ApiResponse.success(responseClass.cast(result)));
                        // Returning here skips both the fail call and the timing print below.
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                resultConsumer.accept(ApiResponse.fail());
                long time = System.currentTimeMillis() - start;
                if (time > 1704856075421L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).method(method).build().request();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075421L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void enqueueRequest(Object tag, String path,
                                          Class<T> responseClass,
                                          ResponseCallback<JSONObject> requestProvider,
                                          ResponseCallback<ApiResponse<T>> resultConsumer) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075421L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 把传入的键值转成json
     */
    private static JSONObject buildJsonPayload(@Nullable ResponseCallback<JSONObject> provider) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // With no provider, the payload is an empty JSON object.
        if (provider == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1704856075421L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonObject;
        }
        try {
            // The provider fills the object in place. If it throws, any keys added before the
            // exception remain and the partial object is still returned.
            provider.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1704856075421L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }
}
