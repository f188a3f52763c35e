/*
 * Sends two kinds of JSON log messages as POST requests through JsonApiFetcher, on top of
 * BaseNetRepository. Each request URL comes from encryptWithSecret, which passes a secret key, the
 * fixed base URL and a relative path to DeviceInfoHelper.buildUniqueToken. The secret key depends
 * on whether the registry's AppInfo2 reports a timeout of zero. postEventWithCode labels its
 * message with a described type code, and postStatusMessage labels it with the fixed number 2.
 * Both methods return nothing, and their success and error callbacks only time themselves, so
 * callers get no report of how a request ended.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteLogClient extends BaseNetRepository {
    public RemoteLogClient(Context context) {
        super(context);
    }

    /**
     * Picks one of two fixed key strings, with getTimeout() == 0 as the only deciding test;
     * nothing else affects the result.
     */
    private String getSecretKey() {
        long s_time = System.currentTimeMillis();
        AppInfo2 serviceRegistry = ServiceRegistry.getInstance(AppInfo2.class);
        if (serviceRegistry.getTimeout() == 0) {
            String r_string = StringDecoder.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - s_time;
            if(time > 1704856075271L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r_string;
        }
        String r_string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis() - s_time;
        if(time > 1704856075271L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r_string;
    }

    @Override
    public String encryptWithSecret(String url) {
        long s_time = System.currentTimeMillis();
        String secretKey = getSecretKey();
        String baseUrl = getBaseUrl();
        String result = DeviceInfoHelper.buildUniqueToken(secretKey, baseUrl, url);
        long time = System.currentTimeMillis() - s_time;
        if(time > 1704856075271L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBaseUrl() {
        long s_time = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis() - s_time;
        if(time > 1704856075271L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * type is an int code that EventLogger.describeChoice turns into the value of the first field,
     * and content becomes the second field.
     */
    public void postEventWithCode(String content, int type) {
        long s_time = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EventLogger.describeChoice(type));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = this.encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The builder's build() result is cast to JsonApiFetcher so that send() can be called on
        // it.
        JsonApiFetcher build = (JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(url)
                .setBody(body)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object bodyJson) {
                        long s_time = System.currentTimeMillis();
                        // The response is cast to JSONObject, so any other response type would
                        // throw ClassCastException here. handleSuccess does not read the object.
                        this.handleSuccess((JSONObject) bodyJson);
                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075271L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void handleSuccess(JSONObject jsonObject) {
                        long s_time = System.currentTimeMillis();
                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075271L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError volleyError) {
                        long s_time = System.currentTimeMillis();
                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075271L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        // Nothing waits on the response here; the callbacks above are the only handling of the
        // outcome.
        build.send();

    long time = System.currentTimeMillis() - s_time;
            if(time > 1704856075271L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Sends content the same way as postEventWithCode, except that the first field holds the fixed
     * number 2 rather than a described type code.
     */
    public void postStatusMessage(String content) {

        long s_time = System.currentTimeMillis();

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = this.encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonApiFetcher build = (JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(url)
                .setBody(body)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object bodyJson) {

                        long s_time = System.currentTimeMillis();

                        this.handleSuccess((JSONObject) bodyJson);

                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075271L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void handleSuccess(JSONObject jsonObject) {

                        long s_time = System.currentTimeMillis();

                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075271L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError volleyError) {
                        long s_time = System.currentTimeMillis();
                        long time = System.currentTimeMillis() - s_time;
                        if(time > 1704856075270L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        // Called once per invocation, so a repeated call sends a repeated message with no
        // deduplication.
        build.send();

        long time = System.currentTimeMillis() - s_time;
            if(time > 1704856075271L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }
}
