/*
 * Builds a server-to-server bid request for one ad slot, sends it, and hands the parsed response
 * or an error message to a LoadCallback. requestBid picks one of two transports from a config
 * flag: a protobuf request built from GDTS2SBiddingBean messages, or a JSON request built from
 * BidRequest objects. Both paths gather the same app, screen, network and device-identifier data,
 * and both return a GDTS2SBiddingBean.Resp. The JSON path converts the response fields into that
 * message by hand. One shared instance is created lazily through InstanceHolder and built with the
 * application context.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callers get the single instance from getInstance. The private constructor and the marker
 * constructor keep other code from creating more.
 */
public final class GdtS2SBiddingSource extends BaseNetRepository {
    /**
     * InstanceHolder calls this with a null marker, since only the parameter's type matters. It
     * delegates to the private no-argument constructor.
     */
    public GdtS2SBiddingSource(PrivateCtorMarker marker) {
        this();
    }

    /**
     * Protobuf path. It builds one Req with ext, app, a single imp and device, then POSTs it
     * through ProtoRequest. The call returns as soon as the request is sent. The callback fires
     * later from the success or error listener, exactly once per response. This path never sends
     * the client IP, a request id or an impression id.
     */
    private void sendBidRequest(final String appId, final String slotId, final String buyerId, final LoadCallback<GDTS2SBiddingBean.Resp> callback) {
        final long startTime = System.currentTimeMillis();
        final int connectionType;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Maps the current network type to the request's connection type code
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        } else {
            // Every network type not tested above falls through to 0, including no connection.
            connectionType = 0;
        }

        // Protobuf builders throw on null string values, so every possibly-null input is passed
        // through nullToEmpty before it is set.
        final GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(NullSafeStrings.nullToEmpty(buyerId)).build();

        final GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(NullSafeStrings.nullToEmpty(appId))
                .setBundle(NullSafeStrings.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(NullSafeStrings.nullToEmpty(AppUtils.getAppName())).build();

        // The video size comes from the app's screen area, so the same width and height are
        // offered for the one impression tagged with slotId.
        final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(NullSafeStrings.nullToEmpty(slotId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth()).build()).build();

        // Identifiers come from three sources: ifa from DeviceInfo2.getImei, oaid from the data
        // store, and androidId from DeviceInfoHelper.getDeviceId. Each is null-guarded, so a
        // missing value is sent as an empty string.
        final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(NullSafeStrings.nullToEmpty(DeviceInfo2.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(NullSafeStrings.nullToEmpty(DeviceInfo2.getImei(AppBootstrap2.getApplication())))
                .setMake(NullSafeStrings.nullToEmpty(Build.MANUFACTURER))
                .setModel(NullSafeStrings.nullToEmpty(Build.MODEL))
                .setOsv(NullSafeStrings.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(NullSafeStrings.nullToEmpty(AppBootstrap2.getDataStore().getOaid()))
                        .setAndroidId(NullSafeStrings.nullToEmpty(DeviceInfoHelper.getDeviceId(AppBootstrap2.getApplication())))
                        .build()).build();
        ((ProtoRequest) ProtoRequest.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device).build())
                .setUrl(DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getChannelId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setSuccessListener(resp -> {
                    // Runs on the response path with a Resp parsed against the default instance
                    // passed to ProtoRequest.create, which is why the cast is done here.
                    final long startTime1 = System.currentTimeMillis();
                    // The check comes first so the JsonFormat text of the whole response is only
                    // built when tracing is on.
                    if (TraceLog.isEnabled()) {
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString((GDTS2SBiddingBean.Resp) resp));
                    }
                    callback.onSuccess((GDTS2SBiddingBean.Resp) resp);
                    long cost = System.currentTimeMillis() - startTime1;
                    if (cost > 1704856075351L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(error -> {
                    final long startTime1 = System.currentTimeMillis();
                    // A failed request reaches the callback only as the error's message text,
                    // which may be null.
                    callback.onError(error.getMessage());
                    long cost = System.currentTimeMillis() - startTime1;
                    if (cost > 1704856075351L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build()).send();
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1704856075351L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to InstanceHolder, so the instance is first created on the first call here.
     */
    public static GdtS2SBiddingSource getInstance() {
        final long startTime = System.currentTimeMillis();
        GdtS2SBiddingSource instance = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075351L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * JSON path. Fills BidRequest objects, serializes them with fastjson, then POSTs them on the
     * secondary Volley queue. The response is rebuilt into a GDTS2SBiddingBean.Resp, so callers
     * see the same type from either path. Unlike the protobuf path, it also sends a request id, an
     * impression id, the client IP and a hashed identifier.
     */
    private void sendBidRequestJson(final String appId, final String slotId, final String buyerId, final String clientIp, final LoadCallback<GDTS2SBiddingBean.Resp> callback) {
        final long startTime = System.currentTimeMillis();
        final BidRequest bidRequest = new BidRequest();
        // The request id and the impression id below both come from the same
        // EventReporter.getDeviceIdentifier call pattern.
        bidRequest.requestId = EventReporter.getDeviceIdentifier();
        final BidRequest.Imp imp = new BidRequest.Imp();
        imp.impId = EventReporter.getDeviceIdentifier();
        imp.bidFloorCur = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = slotId;
        // The list always holds exactly one impression, so each request bids for a single slot.
        final List<BidRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        bidRequest.imp = imps;
        final BidRequest.AppInfo appInfo = new BidRequest.AppInfo();
        appInfo.appId = appId;
        appInfo.bundle = AppUtils.getAppPackageName();
        appInfo.name = AppUtils.getAppName();
        bidRequest.app = appInfo;
        final BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo2.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Same mapping as the protobuf path: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6, and anything
        // else 0. Both copies must change together to keep the two transports consistent.
        final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.advertisingId = DeviceInfo2.getImei(AppBootstrap2.getApplication());
        // didMd5 is HashUtils.hash of the value just stored in advertisingId, so the two fields
        // always describe the same identifier.
        device.didMd5 = HashUtils.hash(device.advertisingId);
        // Only this path uses clientIp, and it is stored as given, with no null guard.
        device.ip = clientIp;
        final BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppBootstrap2.getDataStore().getOaid();
        deviceExt.androidId = DeviceInfoHelper.getDeviceId(AppBootstrap2.getApplication());
        device.deviceExt = deviceExt;
        bidRequest.device = device;
        final BidRequest.BidExt bidExt = new BidRequest.BidExt();
        bidExt.buyerId = buyerId;
        bidRequest.ext = bidExt;
        // The endpoint is decoded locally. It does not come from getBaseUrl.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The bean is turned into a fastjson string and then re-parsed into an org.json
            // JSONObject, because the Volley request below takes an org.json body. A failure here
            // skips sending and goes to the outer catch.
            final JSONObject requestJson = new JSONObject(JSON.toJSONString(bidRequest));
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Adding to the queue only schedules the POST, so the method returns before either
            // listener below runs. If building the request throws, the outer catch reports the
            // error instead.
            RequestQueueManager.getSecondaryQueue(AppBootstrap2.getApplication()).add(new BidRequest2(Request.Method.POST, url, requestJson,
                    responseJson -> {
                        final long startTime1 = System.currentTimeMillis();
                        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseJson.toString());
                        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        try {
                            // Each top-level response field is copied with an empty-string
                            // default, so absent keys never put null into the protobuf builder.
                            com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Resp.Builder respBuilder = com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Resp.newBuilder().setId(responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setBidid(responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setCur(responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setToken(responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setNbr(responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            final JSONArray seatBidArray = responseJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing or empty seat array still yields a successful Resp, with
                            // no seat bids.
                            if (seatBidArray != null && seatBidArray.length() > 0) {
                                for (int i = 0; i < seatBidArray.length(); ++i) {
                                    final JSONObject seatObject = seatBidArray.optJSONObject(i);
                                    // Array entries that are not JSON objects are skipped rather
                                    // than failing the whole response. The same applies to bids
                                    // below.
                                    if (seatObject == null) {
                                        continue;
                                    }
                                    final com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.SeatBid.Builder seatBuilder = com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(seatObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                    final JSONArray bidArray = seatObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (bidArray != null && bidArray.length() > 0) {
                                        for (int j = 0; j < bidArray.length(); ++j) {
                                            final JSONObject bidObject = bidArray.optJSONObject(j);
                                            if (bidObject == null) {
                                                continue;
                                            }
                                            // The price string goes through Double.parseDouble. A
                                            // non-numeric value throws, and the catch below then
                                            // reports the whole response as an error, even if
                                            // other bids were valid. A missing height or width
                                            // falls back to the device dimensions sent in the
                                            // request. For example, a bid without width gets the
                                            // app screen width.
                                            seatBuilder.addBid(com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Bid.newBuilder().setPrice(Double.parseDouble(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))).setLurl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setNurl(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setId(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setImpid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setCid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setCrid(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setBundle(bidObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setH(bidObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height)).setW(bidObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width)).build());
                                        }
                                    }
                                    // A seat is added even when none of its bids survived, so seat
                                    // order matches the response array minus skipped entries.
                                    respBuilder.addSeatbid(seatBuilder.build());
                                }
                            }
                            // Success is reported only after every seat and bid has been
                            // converted, so the callback never sees a partly built Resp.
                            callback.onSuccess(respBuilder.build());
                        } catch (Exception e) {
                            // Any exception during conversion becomes a single onError call, so
                            // the callback gets exactly one result per response.
                            callback.onError(e.getMessage());
                        }
                        long cost = System.currentTimeMillis() - startTime1;
                        if (cost > 1704856075351L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    error -> {
                        final long startTime1 = System.currentTimeMillis();
                        // Starts from a decoded default message and is replaced by the error's own
                        // message when a Volley error object is present.
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            msg = error.getMessage();
                        }
                        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // This is the only callback for a transport failure. The message may be
                        // null if the error carries none.
                        callback.onError(msg);
                        long cost = System.currentTimeMillis() - startTime1;
                        if (cost > 1704856075351L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }));
        } catch (Exception e) {
            // Catches failures in serializing or enqueueing. This is then the only callback, since
            // no request was queued.
            callback.onError(e.getMessage());
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075351L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers. When fallback is enabled it uses the JSON transport, which also
     * uses clientIp. Otherwise it uses the protobuf transport and clientIp is ignored. Either way,
     * the result arrives later through the callback.
     */
    public void requestBid(final String appId, final String slotId, final String buyerId, final String clientIp, final LoadCallback<GDTS2SBiddingBean.Resp> callback) {
        final long startTime = System.currentTimeMillis();
        // The flag is read on every call, so switching the config changes the transport for the
        // next request without rebuilding the instance.
        if (AdConfigManager2.getInstance().isFallbackEnabled()) {
            sendBidRequestJson(appId, slotId, buyerId, clientIp, callback);
        } else {
            sendBidRequest(appId, slotId, buyerId, callback);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075351L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        final long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075351L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The base repository gets the application context rather than an activity, so the long-lived
     * shared instance holds no screen-bound context.
     */
    private GdtS2SBiddingSource() {
        super(AppBootstrap2.getApplication());
    }

    /**
     * Holder pattern: INSTANCE is created when this class is first initialized, and the JVM's
     * class-initialization locking makes that creation happen once, even with concurrent first
     * calls.
     */
    public static class InstanceHolder {
        /**
         * Passes a null marker to reach the private constructor through the public marker
         * overload.
         */
        private static final GdtS2SBiddingSource INSTANCE = new GdtS2SBiddingSource(null);

        private InstanceHolder() {
        }

        /**
         * Returns the already-created INSTANCE. The first call triggers initialization of this
         * holder class.
         */
        public static GdtS2SBiddingSource getInstance() {
            final long startTime = System.currentTimeMillis();
            GdtS2SBiddingSource instance = INSTANCE;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075350L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
