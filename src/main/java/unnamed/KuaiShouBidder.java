/*
 * Sends a bid request for one ad position and hands the response to a LoadCallback, using one of
 * two transports. requestBidding reads the fallback flag from AdConfigManager2 on every call. When
 * the flag is set, sendOriginBidRequest builds a JSON body, queues a BidRequest2 on the secondary
 * request queue and converts the JSON reply into a protobuf Resp. Otherwise sendBidRequest sends a
 * protobuf Req through ProtoRequest. The one shared instance lives in SingletonHolder, and the
 * methods and callbacks time their own bodies against a fixed millisecond threshold.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidder extends BaseNetRepository {


    /**
     * The context that sendBidRequest passes to ProtoRequest is not declared in this class, so it
     * comes from BaseNetRepository, which receives the AppBootstrap2 application here.
     */
    public KuaiShouBidder() {
        super(AppBootstrap2.getApplication());
    }

    /**
     * Builds a Req with a null-safe sdk token and exactly one AdImpInfo. There is no try block, so
     * if adId is not a number (for example "abc"), Long.parseLong throws to the caller of
     * requestBidding and the callback is never told.
     */
    private void sendBidRequest(String registerFd, String adId, final LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoRequest<KuaiShouS2SBiddingBean.Resp>) ProtoRequest.create(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(NullSafeStrings.nullToEmpty(registerFd))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().
                                setPosId(Long.parseLong(adId))
                                .build()).build())
                .setUrl(DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getChannelId(),
                        StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setRetries(1)
                .onSuccess((ApiCallbacks.SuccessListener<KuaiShouS2SBiddingBean.Resp>) (resultBean) -> {
                    // Formatting the whole response as JSON runs only when TraceLog is enabled.
                    // The bean itself is passed to the callback unchanged.
                    long handlerStart = System.currentTimeMillis();
                    if (TraceLog.isEnabled()) {
                        TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + new JsonFormat().printToString(resultBean));
                    }
                    callback.onSuccess(resultBean);
                    long handlerElapsed = System.currentTimeMillis() - handlerStart;
                    // Elapsed milliseconds are compared with a fixed threshold, and the number is
                    // printed with a decoded suffix only when it exceeds it. The same pattern
                    // recurs in every timed block below.
                    if (handlerElapsed > 1704856074829L) {
                        System.out.println(handlerElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }).onError((errBean) -> {
                    long handlerStart = System.currentTimeMillis();
                    // Only the message of the error bean reaches the callback. Any other detail it
                    // carries is dropped here.
                    callback.onError(errBean.getMessage());
                    long handlerElapsed = System.currentTimeMillis() - handlerStart;
                    if (handlerElapsed > 1704856074829L) {
                        System.out.println(handlerElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                })
                .build()).execute();
        // Reports calls that exceed the timing threshold
        long elapsed = System.currentTimeMillis() - startTime;
        // The measured span covers building and executing the request. It includes the handlers
        // only if execute runs them before returning.
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first call loads SingletonHolder, which constructs the bidder. AppBootstrap2 must
     * therefore already hold the application by that time.
     */
    public static KuaiShouBidder getSharedInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidder instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * tk is used only on the fallback path, where it becomes saDk. The source key from
     * AdConfigManager2 becomes miid. Because the flag is read on each call, a configuration change
     * affects the next request.
     */
    public final void requestBidding(String registerFd, String adId, String tk, final LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isFallbackEnabled()) {
            sendOriginBidRequest(registerFd, adId, AdConfigManager2.getInstance().getSourceKey(), tk, callback);
        } else {
            sendBidRequest(registerFd, adId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // The same constant is decoded again on every call rather than being cached.
        String baseUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        // This is the same channel id that sendBidRequest passes into the URL token.
        String appSecret = DeviceInfoHelper.getChannelId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appSecret;
    }

    /**
     * The JVM initializes this holder class only when it is first referenced. Class initialization
     * runs once, even with concurrent callers, so INSTANCE is constructed a single time.
     */
    public static class SingletonHolder {
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        private SingletonHolder() {
        }

        public static KuaiShouBidder getInstance() {
            long startTime = System.currentTimeMillis();
            KuaiShouBidder instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856074829L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * The JSON body has three top-level fields (miid, saDk, registerFd) and an array holding one
     * position object. On this path adId is sent as a string, so a non-numeric adId does not throw
     * here, unlike the protobuf path.
     */
    private final void sendOriginBidRequest(String registerFd, String adId, String miid, String saDk, final LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // requestId is a decoded constant. Every fallback request therefore logs and sends the
        // same id.
        String requestId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            final JSONObject originRequest = new JSONObject();

            originRequest
                    .put(StringDecoder.decode(new byte[]{},new byte[]{}), miid);
            originRequest
                    .put(StringDecoder.decode(new byte[]{},new byte[]{}), saDk);
            originRequest
                    .put(StringDecoder.decode(new byte[]{},new byte[]{}), registerFd);
            final JSONArray posArray = new JSONArray();
            final JSONObject posObj = new JSONObject();
            posObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), adId);
            posObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
            // Writing to index 0 of a new array leaves it with exactly one element.
            posArray.put(0, posObj);
            originRequest.put(StringDecoder.decode(new byte[]{},new byte[]{}), posArray);

            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{})
                            + requestId);

            TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{})
                            + originRequest.toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            // The request goes to the secondary queue for the application along with both
            // listeners. The meaning of the leading 1 is defined by BidRequest2.
            RequestQueueManager.getSecondaryQueue(AppBootstrap2.getApplication()).add(new BidRequest2(1, requestId, originRequest, response -> {
                long handlerStart = System.currentTimeMillis();
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + requestId);
                TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + response.toString());
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                // A missing numeric field defaults to -1 and a missing string field defaults to
                // empty. A sparse reply still produces a KsOriginResponse instead of an error.
                try {
                    final long result = response.optLong(StringDecoder.decode(new byte[]{},new byte[]{}), -1L);
                    final String errorMsg = response.optString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
                    final long llsid = response.optLong(StringDecoder.decode(new byte[]{},new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originRes = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""));
                    // A missing or empty bid array leaves the response with no AdBids. Null
                    // entries are skipped, so a reply of [bid, null, bid] yields two AdBids.
                    // Inside each bid, the creative id defaults to -1, both ecpm values default to
                    // 0, and the notice URLs default to empty.
                    final JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (null != adBids && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            final JSONObject bidInfo = adBids.optJSONObject(i);
                            if (null != bidInfo) {
                                originRes.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(bidInfo.optLong(StringDecoder.decode(new byte[]{},new byte[]{}), -1L))
                                        .setEcpm(bidInfo.optLong(StringDecoder.decode(new byte[]{},new byte[]{}), 0L))
                                        .setBidEcpm(bidInfo.optLong(StringDecoder.decode(new byte[]{},new byte[]{}), 0L))
                                        .setWinNoticeUrl(bidInfo.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""))
                                        .setLossNoticeUrl(bidInfo.optString(StringDecoder.decode(new byte[]{},new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }
                    // The llsid becomes the Resp request id as text. A reply with no llsid
                    // therefore gives the id "-1".
                    final KuaiShouS2SBiddingBean.Resp respBean = KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid)
                            .setKsOriginResponse(originRes.build())
                            .build();
                    callback.onSuccess(respBean);
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                long handlerElapsed = System.currentTimeMillis() - handlerStart;
                if (handlerElapsed > 1704856074829L) {
                    System.out.println(handlerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }, error -> {
                long handlerStart = System.currentTimeMillis();
                // The decoded default message is replaced by the error's own message when an error
                // object is present. That message may itself be null.
                String errorMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (error != null) {
                    errorMsg = error.getMessage();
                }
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + requestId);
                TraceLog.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + errorMsg);
                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                callback.onError(errorMsg);
                long handlerElapsed = System.currentTimeMillis() - handlerStart;
                if (handlerElapsed > 1704856074829L) {
                    System.out.println(handlerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
        // The measured span ends once the request is queued. The reply is handled later by the
        // listeners, which time themselves separately.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074829L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
