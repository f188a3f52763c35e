/*
 * Runs a GDT reward-video placement through bidding, pricing and reporting on top of
 * BaseBiddingLoader. Positions whose bidding property is 5 and whose bid mode is 1 get a
 * server-to-server bid: requestBid fetches a buyer id and sends the request. The response is then
 * handled on the main thread. A usable bid stores its token, price and win/loss URLs through
 * initBidInfo; otherwise the error is reported and the next loader starts. Other positions clear
 * price and token and report a loss. onWinPrepared and reportUrl later fill price and status
 * placeholders in stored URLs and send them with ApiRequest2. Subclasses supply notifyLoadResult
 * and showAd, and createRewardVideoAd builds the SDK ad object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoLoader extends BaseBiddingLoader {
    /**
     * Placeholder in the win URL (reportToken) and the report URL (extraParam) that is replaced by
     * a price, or by an empty string when the price is 0; set once in the static block.
     */
    private static final String urlPlaceholder;
    /**
     * Placeholder in the extraParam URL that reportUrl replaces with the ad id it is given.
     */
    private static final String adPositionTag;
    /**
     * Placeholder in the extraParam URL that reportUrl replaces with the status code it is given.
     */
    private static final String repeatCountTag;

    /**
     * Bid type read from AdConfigManager2 once at construction. The value 1 means fixed mode in
     * isFixedMode, and together with biddingType 5 it is the only case that sends the bid request
     * and the report URLs.
     */
    public final int bidMode;
    /** the position item's bidding property: 5 = server-to-server bidding */
    public final int biddingType;
    /**
     * Weak cache of the host activity so the loader does not keep it alive; getActivity refills it
     * when it is empty or has been cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Named integer statuses: STATUS_NONE is -1 and the others run from 1 to 5.
     */
    public interface StatusCodes {
        int STATUS_NONE = -1;
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
        int STATUS_FOUR = 4;
        int STATUS_FIVE = 5;
    }

    /**
     * Bid mode and bidding property are copied into final fields here, so later configuration
     * changes do not reach this loader. The closing getActivity call primes activityRef while the
     * construction context is at hand.
     */
    public RewardVideoLoader(Context context, BaseAdLoader2 baseLoader, PositionConfigBean.PositionConfigItem item,
                             AdEventListener eventListener, RequestOptions2 options, String name) {
        super(context, baseLoader, item, eventListener, options, name);
        this.bidMode = AdConfigManager2.getInstance().getBidType();
        this.biddingType = this.positionConfigItem.getProperty();
        getActivity();
    }

    /**
     * Returns true whatever the device or state.
     */
    public boolean isVideoSupported() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Implemented by subclasses; onAdLoaderAttached calls it with one of two labels and this
     * loader's price in cents.
     */
    public abstract void notifyLoadResult(String result, int errorCode);

    /**
     * Implemented by subclasses; onAdLoaderDetached calls it when the ad is ready and the loader
     * is not in fixed mode.
     */
    public abstract void showAd();

    /**
     * Copies a single entry of the extras map into positionInfo as the artist. A null map, a
     * missing key or a non-String value leaves positionInfo unchanged.
     */
    public void applyExtras(Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        if (extras != null) {
            Object artistObj = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (artistObj instanceof String) {
                this.positionInfo.setArtist((String) artistObj);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Casts the ad source to GdtSdkInitializer and returns its resolved app id, so a source of any
     * other type throws ClassCastException here. requestBid passes this value as the first
     * argument of the bid request.
     */
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        GdtSdkInitializer extInitializer = (GdtSdkInitializer) getAdSource();
        String result = extInitializer.resolveAppId();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The source type is not fixed in this class but looked up by AdSourceMapper from this
        // loader.
        AdSourceType sourceType = AdSourceMapper.resolveSourceType(this);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }


    /**
     * True only when bidMode is 1; in that mode onAdLoaderAttached and onAdLoaderDetached do
     * nothing.
     */
    public boolean isFixedMode() {
        long startTime = System.currentTimeMillis();
        boolean result = this.bidMode == 1;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isActivityAvailable() {
        long startTime = System.currentTimeMillis();
        // Goes through getActivity, so a cleared reference is first re-resolved from the context
        // or the top activity before the check.
        boolean result = getActivity() != null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only biddingType 5 together with bidMode 1 reaches the network. Every other combination
     * clears price and requestToken and reports a loss at once, so no earlier bid is carried into
     * the auction.
     */
    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        String buyerId;
        if (this.biddingType == 5) {
            if (this.bidMode == 1) {
                // An empty map is passed, so the buyer id depends only on the SDK's own state.
                // Without a buyer id no bid request can be built, so the error is reported and the
                // chain moves to the next loader.
                buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap());
                if (TextUtils.isEmpty(buyerId)) {
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > Long.parseLong("1704856075354")) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Both outcomes of the callback below are posted to the main thread before they
                // touch loader state, whichever thread the bidding source calls back on.
                GdtS2SBiddingSource.getInstance().requestBid(getAdUnitId(), this.placementId, buyerId, this.slotId,
                        new LoadCallback() {
                            @Override
                            public void onError(String errorMessage) {
                                long callStartTime = System.currentTimeMillis();
                                // Code 510 marks the request's onError path; the response path
                                // below uses 512 or the response's own nbr.
                                postResult(String.valueOf(510), errorMessage);
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onSuccess(Object resp) {
                                long callStartTime = System.currentTimeMillis();
                                // The cast expects a GDTS2SBiddingBean.Resp; any other object
                                // throws ClassCastException inside the callback.
                                onBidSuccess((GDTS2SBiddingBean.Resp) resp);
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            public void onBidSuccess(final GDTS2SBiddingBean.Resp bidResponse) {
                                long callStartTime = System.currentTimeMillis();
                                // Parsing is deferred to the main thread so that initBidInfo, or
                                // the error path, runs there.
                                HandlerUtils.postToMainThread(() -> processResponse(bidResponse));
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Uses only the first bid of the first seat. If either list is empty,
                            // or building the price throws, control falls through to the error
                            // path below.
                            private void processResponse(GDTS2SBiddingBean.Resp bidResponse) {
                                long callStartTime = System.currentTimeMillis();
                                String token = bidResponse.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seats = bidResponse.getSeatbidList();
                                if (!seats.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bids = seats.get(0).getBidList();
                                    if (!bids.isEmpty()) {
                                        GDTS2SBiddingBean.Bid bidObj = bids.get(0);
                                        if (String.valueOf(bidObj.getPrice()) != null) {
                                            try {
                                                // The price is divided by 100 before it is stored:
                                                // for example 1234 becomes 12.34.
                                                Double bidPrice = Double.valueOf(((double) bidObj.getPrice()) / 100.0d);
                                                // On success the method returns here, so no error is
                                                // posted for a usable bid.
                                                timedReportBid(RewardVideoLoader.this, token, bidPrice, bidObj.getNurl(), bidObj.getLurl());
                                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    return;
                                                }
                                                return;
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                }
                                // Default code when no usable bid was found; it is replaced by the
                                // response's nbr whenever that is non-empty.
                                String errorCode = String.valueOf(512);
                                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                                // Each recognised nbr value appends its own text to the message.
                                // An unrecognised nbr still becomes the code but keeps the base
                                // message.
                                if (!TextUtils.isEmpty(bidResponse.getNbr())) {
                                    errorCode = bidResponse.getNbr();
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                        errorMessage = errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                }
                                // The error path ends in the same notifyResult as onError, so both
                                // failures are handled alike.
                                postResult(errorCode, errorMessage);
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Hops to the main thread so that notifyResult runs there whichever
                            // path called it.
                            private void postResult(String code, String message) {
                                long callStartTime = System.currentTimeMillis();
                                HandlerUtils.postToMainThread(() -> notifyResult(code, message));
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Order matters: the next loader is started first, then code and
                            // message are logged as a load error. Last, reportUrl runs with an
                            // empty ad id, price 0 and status 4, which sends a request only when
                            // extraParam is set.
                            private void notifyResult(String code, String message) {
                                long callStartTime = System.currentTimeMillis();
                                timedLoad(RewardVideoLoader.this);
                                timedReportInfo(RewardVideoLoader.this,
                                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                                reportUrl("", 0, 4);
                                long callElapsedTime = System.currentTimeMillis() - callStartTime;
                                if (callElapsedTime > Long.parseLong("1704856075354")) {
                                    System.out.println(callElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
            } else {
                // Type-5 position outside bid mode 1: no request is made, the stored bid is
                // cleared and a loss is reported.
                this.price = null;
                this.requestToken = null;
                onLossReported();
            }
        } else {
            // Position without bidding type 5: same clearing and loss report as above.
            this.price = null;
            this.requestToken = null;
            onLossReported();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static helper the anonymous callback uses to hand the parsed token, price and win/loss URLs
     * to initBidInfo on the given loader.
     */
    public static void timedReportBid(RewardVideoLoader loader, String token, Double price, String nurl, String lurl) {
        long startTime = System.currentTimeMillis();
        loader.initBidInfo(token, price, nurl, lurl);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static helper that records the given text through the String overload of reportLoadError.
     */
    public static void timedReportInfo(RewardVideoLoader loader, String info) {
        long startTime = System.currentTimeMillis();
        loader.reportLoadError(info);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static helper that moves the given loader on to the next one through loadNext.
     */
    public static void timedLoad(RewardVideoLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a flat JSONObject from three top-level fields of getAdJson() and two fields of a
     * nested JSON string. Five of its values are then copied into positionInfo as summary, detail,
     * name, scheme and version. A null getAdJson() leaves positionInfo untouched.
     */
    public void applyBidInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject parsedResponse = null;
        try {
            JSONObject bodyObj = (JSONObject) getAdJson();
            if (bodyObj != null) {
                parsedResponse = new JSONObject();
                parsedResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        bodyObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                parsedResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        bodyObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                parsedResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        bodyObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // The nested value is itself JSON text; a missing key falls back to the default
                // given to optString, and malformed text throws JSONException, which the catch
                // below handles.
                JSONObject extObj = new JSONObject(bodyObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                parsedResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                parsedResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // Debug-only log of the collected values, or of a fixed text when nothing was
            // collected.
            if (AppBootstrap2.isDebugMode()) {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (parsedResponse != null ? parsedResponse.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable error) {
            // Any failure is logged and swallowed so loading goes on; this includes a getAdJson()
            // result that is not a JSONObject.
            error.printStackTrace();
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Sits in finally, so fields already collected are applied even when parsing the
            // nested object threw partway through.
            if (parsedResponse != null) {
                this.positionInfo.setSummary(parsedResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.positionInfo.setDetail(parsedResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.positionInfo.setName(parsedResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.positionInfo.setScheme(parsedResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.positionInfo.setVersion(parsedResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > Long.parseLong("1704856075355")) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * UpdateListener2 listeners get code and message wrapped in an IndexedLabel; other listeners
     * get only the message. With no listener the failure is dropped.
     */
    public void notifyLoadFailed(int code, String message) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = this.eventListener;
        if (listener != null) {
            if (listener instanceof UpdateListener2) {
                ((UpdateListener2) listener).onUpdateFailed(new IndexedLabel(code, message));
            } else {
                listener.onAdFailed(message);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type-5 in bid mode 1 reuses the bid response price, and a null price leaves it unchanged.
     * Type-5 in other modes reads newPrice as cents, so 850 becomes 8.5, and -1 means no price.
     * Other types parse fallbackPrice as a double and ignore a null or unparsable string.
     */
    public void notifyPrice(int newPrice, String fallbackPrice) {
        long startTime = System.currentTimeMillis();
        if (this.biddingType == 5) {
            if (this.bidMode == 1) {
                if (this.price != null) {
                    setPrice(this.price);
                }
            } else if (newPrice != -1) {
                setPrice(((double) newPrice) / 100.0d);
            }
        } else {
            try {
                setPrice(Double.valueOf(fallbackPrice));
            } catch (Exception ignored) {
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * soundMode 0 uses a constructor without a volume flag when there is no extraData, and passes
     * true when extraData is present. soundMode 1 passes false; any other non-zero value passes
     * true.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String adUnitId, RewardVideoADListener adListener, String extraData) {
        long startTime = System.currentTimeMillis();
        Boolean volumeOn;
        if (this.soundMode != 0) {
            volumeOn = Boolean.valueOf(this.soundMode != 1);
        } else {
            volumeOn = null;
        }
        RewardVideoAD rewardVideoAD;
        if (!TextUtils.isEmpty(extraData)) {
            if (volumeOn != null) {
                rewardVideoAD = new RewardVideoAD(context, adUnitId, adListener, volumeOn.booleanValue(), extraData);
            } else {
                rewardVideoAD = new RewardVideoAD(context, adUnitId, adListener, true, extraData);
            }
        } else if (volumeOn != null) {
            rewardVideoAD = new RewardVideoAD(context, adUnitId, adListener, volumeOn.booleanValue());
        } else {
            rewardVideoAD = new RewardVideoAD(context, adUnitId, adListener);
        }
        // Server-side verification carries the user id and the same extraData, which may be empty
        // or null here.
        ServerSideVerificationOptions ssvOptions = new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(extraData)
                .build();
        rewardVideoAD.setServerSideVerificationOptions(ssvOptions);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Runs only for type-5 positions in bid mode 1 with a reportToken URL. The price placeholder
     * is filled with ecpm, or emptied when ecpm is 0, and the URL is requested. The result is
     * written back to reportToken, so a second call finds no placeholder and sends the same URL
     * again.
     */
    @Override
    public void onWinPrepared() {
        long startTime = System.currentTimeMillis();
        if (this.reportToken != null && this.biddingType == 5 && this.bidMode == 1) {
            this.reportToken = this.reportToken.replace(urlPlaceholder, this.ecpm == 0 ? "" : String.valueOf(this.ecpm));
            ApiRequest2 apiRequest = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                    .setUrl(this.reportToken)
                    .setSuccessListener(response -> reportResponseError((String) response))
                    .setErrorListener(error -> reportLoadError((VolleyError) error))
                    .build();
            apiRequest.send();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerLoadPrepared() {
        long startTime = System.currentTimeMillis();
        // Reports with the hashed user id as ad id, this loader's price in cents and status 1.
        reportUrl(HashUtils.hash(getUserId()), this.priceCents, 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the three placeholders in extraParam, then sends it with ApiRequest2. For example
     * price 0 leaves the price slot empty, while 250 writes "250". The result is stored back in
     * extraParam, so the first call uses up the placeholders and later calls resend the already
     * filled URL.
     */
    public void reportUrl(String adId, int priceValue, int statusCode) {
        long startTime = System.currentTimeMillis();
        if (this.extraParam != null && this.biddingType == 5 && this.bidMode == 1) {
            this.extraParam = this.extraParam.replace(urlPlaceholder, priceValue == 0 ? "" : String.valueOf(priceValue));
            this.extraParam = this.extraParam.replace(adPositionTag, adId);
            this.extraParam = this.extraParam.replace(repeatCountTag, String.valueOf(statusCode));
            TraceLog.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraParam);
            ApiRequest2 apiRequest = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                    .setUrl(this.extraParam)
                    .setSuccessListener(response2 -> reportStartLoad((String) response2))
                    .setErrorListener(error -> reportRequestError((VolleyError) error))
                    .build();
            apiRequest.send();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * When this loader is ready and not in fixed mode, passes the subclass one of two labels,
     * chosen by whether the other loader's base source name matches a fixed value, along with
     * priceCents.
     */
    public void onAdLoaderAttached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isReady() && !isFixedMode()) {
            notifyLoadResult(loader.getBaseLoader().getSourceName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}), this.priceCents);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad only when it is ready and the loader is not in fixed mode.
     */
    public void onAdLoaderDetached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isReady() && !isFixedMode()) {
            showAd();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for reportUrl's request; the response body is not read and only a debug
     * line is written.
     */
    private void reportStartLoad(String response) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for reportUrl's request; the VolleyError is not inspected and only a debug
     * line is written.
     */
    private void reportRequestError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for onWinPrepared's request; only a debug line is written.
     */
    private void reportResponseError(String response) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for onWinPrepared's request. This VolleyError overload is separate from the
     * String reportLoadError that the bidding path uses.
     */
    private void reportLoadError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075355")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached activity if it is still alive. Otherwise it resolves one from the
     * context, falls back to the top activity and caches the result. The result can be null; a
     * null is cached as an empty reference, so the next call tries again.
     */
    public Activity getActivity() {
        long startTime = System.currentTimeMillis();
        if (this.activityRef != null && (Activity) this.activityRef.get() != null) {
            Activity result = (Activity) this.activityRef.get();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > Long.parseLong("1704856075354")) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        Activity activity = ActivityUtils.getActivityByContext(this.context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        this.activityRef = new WeakReference<>(activity);
        Activity result = (Activity) this.activityRef.get();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > Long.parseLong("1704856075354")) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    static {
        // Placeholder tokens read by onWinPrepared and reportUrl, assigned once when the class
        // loads.
        urlPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
        adPositionTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        repeatCountTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
