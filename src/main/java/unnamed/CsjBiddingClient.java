/*
 * Sends server-to-server bid requests as protobuf messages through ProtoRequest and hands the
 * results to a LoadCallback. requestBid builds a custom BidRequest, posts it with wrapping
 * enabled, and converts the first ad of the BidResponse into a CSJS2SBiddingBean.Resp. queryBid
 * sends the simpler Req and forwards the Resp unchanged. In both, the ad slot string is built from
 * the ad channel, the ad unit id and the slot type, joined by strings from StringDecoder. Errors
 * reach the callback only as the exception message, and one shared instance is kept in Holder.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.List;

public final class CsjBiddingClient extends BaseRequestClient {
    public CsjBiddingClient() {
        // Passes the application from AppBootstrap2 to BaseRequestClient; the context used in
        // ProtoRequest.create below is inherited from that base class.
        super(AppBootstrap2.getApplication());
    }

    public static class Holder {
        /**
         * The JVM initializes Holder on first access, so INSTANCE is created once, lazily, without
         * explicit locking.
         */
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Returns null; both request methods supply their own URL through setUrl instead.
        return null;
    }

    public final void requestBid(String sdkToken, String adUnitId, String slotType, String deviceIp,
                                 LoadCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // Every string goes through nullToEmpty because generated protobuf setters throw
        // NullPointerException on null. A missing token or ip therefore becomes an empty field
        // rather than a crash.
        CSJS2SBiddingCustomBean.BidRequest bidRequest = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(NullSafeStrings.nullToEmpty(EventReporter.getDeviceIdentifier()))
                .setAdxName(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setIp(NullSafeStrings.nullToEmpty(deviceIp))
                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                        .setId(StringDecoder.decode(new byte[]{},
                                new byte[]{}) + AppBootstrap2.getAdChannel()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adUnitId
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + slotType).build())
                .setSdkToken(NullSafeStrings.nullToEmpty(sdkToken)).build();
        ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableWrapping()
                .setMessage(bidRequest)
                .setUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setMethod(1)
                .onSuccess((ApiCallbacks.SuccessListener<CSJS2SBiddingCustomBean.BidResponse>) response -> {
                    long callbackStart = System.currentTimeMillis();
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // The whole response is rendered to JSON on every success, whereas queryBid
                    // does this only when TraceLog is enabled.
                    sb.append(new JsonFormat().printToString(response));
                    TraceLog.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}), sb.toString());
                    // Status code, reason and description are always copied, so the callback still
                    // sees the server status when no ad came back.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    // Only the first ad is used; any further ads in the response are ignored.
                    if (response.getAdsCount() > 0) {
                        // The price is divided by 100 as a double, so a price of 250 becomes 2.5.
                        builder.setPrice(response.getAds(0).getPrice() / 100D);
                        CSJS2SBiddingCustomBean.BidResponse.Ad ad = response.getAds(0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta material = ad.getCreative();
                        // Adm and notice URLs are copied only when the creative carries at least
                        // one win or loss notice URL. Otherwise the Resp holds a price but no adm.
                        if (material.getWinNoticeUrlCount() > 0 || material.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(material.getAdm());
                            List<String> winNoticeUrlList = material.getWinNoticeUrlList();
                            for (String adr : winNoticeUrlList) {
                                builder.addWinNoticeUrl(adr);
                            }

                            List<String> lossNoticeUrlList = material.getLossNoticeUrlList();
                            for (String adr : lossNoticeUrlList) {
                                builder.addLossNoticeUrl(adr);
                            }
                        }
                    }
                    // Called on every success, whether or not an ad was present.
                    callback.onSuccess(builder.build());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075525L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).onError(e -> {
                    long callbackStart = System.currentTimeMillis();
                    // Only the message is passed on, and Throwable.getMessage() may be null.
                    callback.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075525L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).build()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Unlike requestBid, this sends the plain Req without enableWrapping and with no ip or request
     * id. Its URL comes from DeviceInfoHelper.buildUniqueToken with the channel id.
     */
    public final void queryBid(String sdkToken, String adUnitId, String slotType,
                               LoadCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The slot string is built the same way as the ad slot id in requestBid, so both calls
        // address the same slot.
        CSJS2SBiddingBean.Req bidRequest = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(NullSafeStrings.nullToEmpty(sdkToken))
                .addAdsLots(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AppBootstrap2.getAdChannel()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adUnitId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + slotType).build();
        ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(bidRequest)
                .setUrl(DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getChannelId(),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{})))
                .setMethod(1)
                .onSuccess((ApiCallbacks.SuccessListener<CSJS2SBiddingBean.Resp>) response -> {
                    long callbackStart = System.currentTimeMillis();
                    // The JSON rendering is skipped entirely when tracing is off, which avoids
                    // serializing the response for nothing.
                    if (TraceLog.isEnabled()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        sb.append(new JsonFormat().printToString(response));
                        TraceLog.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}), sb.toString());
                    }
                    // The server's Resp is handed over as is, with no price conversion or
                    // filtering.
                    callback.onSuccess(response);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075525L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).onError(e -> {
                    long callbackStart = System.currentTimeMillis();
                    // Same error path as requestBid: only the exception message reaches the
                    // callback.
                    callback.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1704856075525L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).build()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075525L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
