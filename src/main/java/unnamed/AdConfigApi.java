/*
 * Sends ad-configuration requests as POSTs and delivers results through the listeners the caller
 * passes in. Each request method picks one of two paths depending on AppBootstrap2's config
 * reporting itself initialized, and runs that path through encryptWithToken to get the final URL.
 * It then builds a body and sends it with the same RequestRetryPolicy(15000, 3, 1.0f). The three
 * plain-JSON methods use JsonApiFetcher and hand the caller the JSONObject response.
 * requestAdConfig sends a protobuf AdConfigRequest through ProtoRequest and converts the reply
 * into a PositionConfigBean with ConfigConverter.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigApi extends BaseNetRepository {
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigApi(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON object as the body. There is no try/catch, so an exception thrown while
     * building or sending reaches the caller instead of errorListener.
     */
    public void requestPlainJson(final ApiCallbacks.SuccessListener<JSONObject> successListener,
                                 final ApiCallbacks.ErrorListener errorListener) {
        long lineStartMs = System.currentTimeMillis();

        // Both branches go through encryptWithToken, so whichever path is chosen, the URL is
        // always the tokenised form built from channel id, base URL and path.
        String url;
        if (AppBootstrap2.getAppConfig().ensureInitialized())
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject req = new JSONObject();
        JsonApiFetcher request = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                .setUrl(url)
                .setBody(req)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                .build();
        request.send();
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074912L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed string. It becomes the second argument to DeviceInfoHelper.buildUniqueToken
     * in encryptWithToken, so changing it changes every URL this class builds.
     */
    @Override
    public String getBaseUrl() {
        long lineStartMs = System.currentTimeMillis();
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074912L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Takes a request path and returns DeviceInfoHelper.buildUniqueToken(channel id, getBaseUrl(),
     * path). Every request method in this class gets its URL only through here.
     */
    @Override
    public String encryptWithToken(String baseUrl) {
        long lineStartMs = System.currentTimeMillis();
        String ret = DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getChannelId(), getBaseUrl(), baseUrl);
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074912L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds a JSON body from breakIds1, surveyId, the current network type name and the
     * PersistentCounter value. It adds a stored strategy id when PositionConfigCache has one for
     * breakIds1, and a true flag when the loaded version info's targetCode is at least 220. Any
     * exception during building or sending goes to errorListener wrapped in a VolleyError, so
     * errorListener must be non-null.
     */
    public void postJsonWithParams(String breakIds1, String surveyId, final ApiCallbacks.SuccessListener<JSONObject> successListener,
                                   final ApiCallbacks.ErrorListener errorListener) {
        long lineStartMs = System.currentTimeMillis();

        String url;
        if (AppBootstrap2.getAppConfig().ensureInitialized()) {
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            JSONObject req = new JSONObject();
            req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), breakIds1);
            req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), surveyId);
            req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeUtils.getNetworkTypeName(AppBootstrap2.getApplication()));
            req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistentCounter.getInstance().getCount());
            // The strategy-id key is added only when breakIds1 has a cached record. Otherwise the
            // key is left out of the body entirely and only a debug trace is written.
            if (PositionConfigCache.isRecorded(breakIds1)) {
                req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStrategyIdFor(breakIds1));
            } else {
                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + breakIds1, StringDecoder.decode(new byte[]{}, new byte[]{}) + breakIds1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.VersionInfo beanConfig = AdVersionRegistry.loadVersionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The null check covers absent version info. For example, targetCode 219 leaves the
            // flag out and 220 adds it.
            if (beanConfig != null && beanConfig.targetCode >= 220) {
                req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            JsonApiFetcher request = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                    .setUrl(url)
                    .setBody(req)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                    .build();
            request.send();
        } catch (Exception e) {
            // Catches JSONException from put as well as any failure in the builder or send,
            // turning both into the caller's error callback instead of a thrown exception.
            errorListener.onError(new VolleyError(e));
        }
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074912L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestPlainJson, with an empty JSON body. Exceptions while building propagate
     * to the caller.
     */
    public void requestJsonConfig(final ApiCallbacks.SuccessListener<JSONObject> successListener,
                                  final ApiCallbacks.ErrorListener errorListener) {
        long lineStartMs = System.currentTimeMillis();

        String url;
        if (AppBootstrap2.getAppConfig().ensureInitialized())
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject req = new JSONObject();
        JsonApiFetcher request = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                .setUrl(url)
                .setBody(req)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                .build();
        request.send();
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074913L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a body holding only the PersistentCounter value. Failures go to errorListener, as in
     * postJsonWithParams.
     */
    public void requestWithCount(final ApiCallbacks.SuccessListener<JSONObject> successListener,
                                 final ApiCallbacks.ErrorListener errorListener) {
        long lineStartMs = System.currentTimeMillis();

        String url;
        if (AppBootstrap2.getAppConfig().ensureInitialized())
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject req = new JSONObject();
        try {
            req.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistentCounter.getInstance().getCount());
            JsonApiFetcher request = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                    .setUrl(url)
                    .setBody(req)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                    .build();
            request.send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074913L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a protobuf request from options: name as position, label as session id, state as
     * real-time bid type, plus network type and the counter. Optional fields are set only when
     * options supplies them. There is no try/catch, so a failure here is thrown to the caller.
     */
    public void requestAdConfig(Settings2 options,
                                final ApiCallbacks.SuccessListener<PositionConfigBean> successListener,
                                final ApiCallbacks.ErrorListener errorListener) {
        long lineStartMs = System.currentTimeMillis();

        String url;
        if (AppBootstrap2.getAppConfig().ensureInitialized())
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        else
            url = encryptWithToken(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // nullToEmpty is needed because protobuf-java string setters throw NullPointerException on
        // null, so a missing name, label or network type becomes "" instead.
        AdConfigProto.AdConfigRequest.Builder reqBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(NullSafeStrings.nullToEmpty(options.getName()))
                .setSessionId(NullSafeStrings.nullToEmpty(options.getLabel()))
                .setRealtimeBid(true)
                .setNetworkType(NullSafeStrings.nullToEmpty(NetworkTypeUtils.getNetworkTypeName(AppBootstrap2.getApplication())))
                .setOperationCount((int) PersistentCounter.getInstance().getCount())
                .setRealTimeBidType(options.getState());
        // Same rule as the JSON path. The previous strategy id is set only when options.getName()
        // has a cached record, and otherwise the field keeps its proto default.
        if (PositionConfigCache.isRecorded(options.getName())) {
            reqBuilder.setPreStgId(NullSafeStrings.nullToEmpty(PositionConfigCache.getStrategyIdFor(options.getName())));
        } else {
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.VersionInfo beanConfig = AdVersionRegistry.loadVersionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (beanConfig != null && beanConfig.targetCode >= 220) {
            reqBuilder.setBidSupport(true);
        }

        // Zero or negative counts leave stgType at its proto default. For example, 3 sets it,
        // while 0 does not.
        if (options.getCount() > 0)
            reqBuilder.setStgType(options.getCount());
        // A null score or null weights leave those fields unset. A non-null weights map has all
        // its entries copied into maxBidEcpmMap.
        if (options.getScore() != null)
            reqBuilder.setCachePrice(options.getScore());
        if (options.getWeights() != null)
            reqBuilder.putAllMaxBidEcpmMap(options.getWeights());

        // The default instance fixes the response message type that ProtoRequest parses into,
        // which is why the lambda can cast protoResp to AdConfigResp.
        ProtoRequest<AdConfigProto.AdConfigResp> request = (ProtoRequest<AdConfigProto.AdConfigResp>) ProtoRequest.create(AppBootstrap2.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setMessage(reqBuilder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setSuccessListener(protoResp -> {
                    long lineStartMs1 = System.currentTimeMillis();
                    // With a null successListener the response is not converted at all. The
                    // errorListener is passed through unchanged, so it is not null-checked here.
                    if (successListener != null) {
                        successListener.onSuccess(ConfigConverter.buildPositionConfig((AdConfigProto.AdConfigResp) protoResp));
                    }
                    long lineDurationMs1 = System.currentTimeMillis() - lineStartMs1;
                    if (lineDurationMs1 > 1704856074913L) {
                        System.out.println(lineDurationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .build();
        request.send();
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856074913L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
