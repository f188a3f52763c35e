/*
 * Sends two config requests to a URL built by encryptWithToken, which combines the channel id,
 * getBaseUrl and a decoded path. fetchGlobalConfig sends a protobuf request and converts the reply
 * with ConfigConverter before handing it on. postConfig sends the same two values as JSON and
 * passes the raw reply through. Both read the support group packages from AppBootstrap2's config
 * and the count from PersistentCounter. Each method also times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequest extends BaseNetRepository {

    private static final String baseKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // Same timing pattern as every method here: record a start time, do the work, then print
        // elapsed milliseconds plus a decoded suffix only past the large constant threshold.
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856074911L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return baseUrl;
    }

    @Override
    public String encryptWithToken(String content) {
        long startTime = System.currentTimeMillis();
        // Calls getBaseUrl again, so any override of getBaseUrl changes every URL built here.
        String buildUniqueToken = DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getChannelId(), getBaseUrl(), content);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856074911L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return buildUniqueToken;
    }

    public void fetchGlobalConfig(ApiCallbacks.SuccessListener<AdConfig4> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptWithToken = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The count is cast to int for the proto field, so a count outside int range wraps.
        // postConfig puts the uncast value instead.
        GlobalConfigBeanPb.Req.Builder supportGroupPackages = GlobalConfigBeanPb.Req.newBuilder().setOperationCount((int) PersistentCounter.getInstance().getCount()).setSupportGroupPackages(AppBootstrap2.getAppConfig().getSupportGroupPackages());
        ((ProtoRequest) ProtoRequest.create(AppBootstrap2.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance()).requestMessage(supportGroupPackages.build()).url(encryptWithToken).method(1).successListener(response -> {
            long responseStartTime = System.currentTimeMillis();
            if (successListener != null) {
                // The response arrives as a generic message and is cast to the Resp type, matching
                // the default instance passed to create.
                successListener.onResponse(ConfigConverter.buildAppConfig((GlobalConfigBeanPb.Resp) response));
            }
            long responseTimeMillis = System.currentTimeMillis() - responseStartTime;
            if (responseTimeMillis > 1704856074911L) {
                System.out.println(responseTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }).errorListener(errorListener).retryPolicy(new RetryPolicy(10000, 1, 1.0F)).build()).request();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856074911L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void postConfig(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptWithToken = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = null;
        // The object exists before either put, so if a put throws, the request still goes out with
        // whatever keys were already added.
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getAppConfig().getSupportGroupPackages());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistentCounter.getInstance().getCount());
        } catch (JSONException ignored) {
        }
        ((JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication()).url(encryptWithToken).requestData(jsonObject).successListener(successListener).errorListener(errorListener).method(1).retryPolicy(new RetryPolicy(10000, 1, 1.0f)).build()).request();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856074911L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
