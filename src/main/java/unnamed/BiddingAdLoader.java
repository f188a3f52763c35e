/*
 * Runs one server-to-server bid for an ad slot and turns the result into a TTAdSdk AdSlot request.
 * requestBidding sends the slot id through CsjBiddingClient; a good response stores the returned
 * markup in adMarkup and hands price and notice URL lists to initBidInfo, and buildAdSlot later
 * attaches that markup with withBid. Every failure goes through reportFailure, which hops to the
 * main thread and, unless loading already finished, resets state, reports the error and moves on
 * through onLowerLoadPrepared. Loss notices are built from the JSON URL array in extraParam and
 * win notices from reportToken, each sent as a separate request whose callbacks only log.
 * Subclasses supply getSlotId.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// 竞价加载器抽象类，提供竞价请求、结果上报及广告位处理功能

public abstract class BiddingAdLoader extends BaseBiddingLoader {

    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; nothing in this class sets
     * it, so a subclass or caller must set it before buildAdSlot runs.
     */
    public boolean supportRenderControl;
    /**
     * Written by the bid response handler from resp.getAdm() before the status is checked, so a
     * failed response still overwrites it; read by buildAdSlot and rewritten in place by
     * reportLoss.
     */
    public String adMarkup;

    /**
     * All state is held by BaseBiddingLoader; this class only adds the two public fields above,
     * which start as false and null.
     */
    public BiddingAdLoader(Context context,
                           BaseAdLoader2 baseLoader,
                           PositionConfigBean.PositionConfigItem positionConfig,
                           AdEventListener l,
                           RequestOptions2 options,
                           String extraJsonContent) {
        super(context, baseLoader, positionConfig, l, options, extraJsonContent);
    }

    /**
     * 上报竞价结果
     *
     * @param localBiddingLoader 竞价加载器
     * @param adMarkup           广告标记
     * @param priceDouble        竞价价格
     * @param winNoticeUrls      广告竞胜通知URL列表，以JSON格式存储
     * @param lossNoticeUrls     广告竞败通知URL列表，以JSON格式存储
     */
    public static void reportBidResult(BiddingAdLoader localBiddingLoader,
                                       String adMarkup,
                                       Double priceDouble,
                                       String winNoticeUrls,
                                       String lossNoticeUrls) {
        long startTime = System.currentTimeMillis();
        // handleBidResponse reaches this only when the status matches the success code and the
        // markup is non-empty, and it passes the URL lists already serialized as JSON array
        // strings.
        localBiddingLoader.initBidInfo(adMarkup, priceDouble, winNoticeUrls, lossNoticeUrls);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价失败后继续加载流程
     *
     * @param code 错误码编号
     * @param msg  错误信息描述
     */

    private void requestAd(String code, String msg) {
        long startTime = System.currentTimeMillis();
        // Once the load has finished, a late bid failure is dropped, so it cannot reset state or
        // start the lower loader a second time.
        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Order matters: state is reset first, then the error is reported, then
        // onLowerLoadPrepared runs, which in this class may send loss notices built from
        // extraParam.
        resetLoadState();
        // The reported text is the code, a fixed separator and the message joined into one string.
        reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        onLowerLoadPrepared();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Shared failure entry for requestBidding: 504 for an empty slot id, 510 for a transport
     * error, and the response status or 512 from handleBidResponse. The call returns before
     * requestAd runs, because requestAd is posted to the main thread so its loadFinished check and
     * reset happen there whatever thread the network callback used.
     */
    public final void reportFailure(String code, String msg) {
        long startTime = System.currentTimeMillis();
        // 在主线程处理失败
        HandlerUtils.postToMainThread(() -> requestAd(code, msg));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        // A new TTAdNative is created on each call, bound to this loader's context.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }


    /**
     * 构建广告位对象
     *
     * @return 构建完成的广告位对象
     */

    public AdSlot buildAdSlot() {
        // Screen size in pixels is used twice: as the image size directly and, converted to dp, as
        // the express view size; e.g. 1080x2340 px at density 3 gives an express size of 360x780
        // dp.
        long startTime = System.currentTimeMillis();
        //1.获得当前窗口的宽高
        int currentWidth = ScreenUtils.getAppScreenWidth();
        int currentHeight = ScreenUtils.getAppScreenHeight();

        //2.构造广告位的请求对象，并设置广告的接受的类型和尺寸
        //其中ExpressView宽高单位是dp
        //ImageAcceptSize是拉取的图片宽高,单位是px

        AdSlot.Builder builder = new AdSlot.Builder()
                //广告位ID
                .setCodeId(codeId)
                //支持深度链接
                .setSupportDeepLink(true)
                //一次拉取的广告个数
                .setAdCount(1)
                //设置图片宽高
                .setImageAcceptedSize(currentWidth, currentHeight)
                //模板广告宽高
                .setExpressViewAcceptedSize(SizeUtils.px2dp(currentWidth), SizeUtils.px2dp(currentHeight))
                //用户ID
                .setUserID(getUserId())
                //扩展参数
                .setMediaExtra(getRewardExtra())
                //设置广告期望展现的方向
                .setOrientation(1);

        // Bid parameters are applied after the base fields and before render control and markup,
        // so they sit on the same builder that build() reads at the end.
        applyBidParams(builder);

        if (supportRenderControl) {
            builder.supportRenderControl();
        }

        // withBid is added only when a markup was received; with null or empty markup the slot
        // goes out as a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }

        // 开屏广告按容器尺寸请求
        if (getSourceType() == AdSourceType.SPLASH) {
            // For splash ads only, a laid-out container overrides the screen size; e.g. a
            // 1080x1920 px container at density 3 requests 360x640 dp. With no request options or
            // no container, the screen size from step 1 stays.
            if (requestOptions != null) {
                ViewGroup splashViewRef = requestOptions.getContainer();
                if (splashViewRef != null) {
                    int width = splashViewRef.getWidth();
                    int height = splashViewRef.getHeight();
                    // A view that has not been laid out yet reports 0, so the size check falls
                    // back to the screen size set earlier.
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    } else {
                        builder.setImageAcceptedSize(currentWidth, currentHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(currentWidth), SizeUtils.px2dp(currentHeight));
                    }
                }
            }
        }

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * 应用广告竞价参数
     * <p>
     * 根据广告配置，为广告位构造添加竞价相关参数如prime_rit、adloadSeq等。
     *
     * @param builder 广告位构造器
     */
    public void applyBidParams(AdSlot.Builder builder) {
        long startTime = System.currentTimeMillis();
        // With bidding enabled the slot gets prime_rit set to codeId and adloadSeq set to
        // getIndex(); with bidding off only a log line is written and the builder is left
        // untouched.
        if (AdConfigManager2.getInstance().isBiddingEnabled()) {
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex());
            builder.setPrimeRit(codeId).setAdloadSeq(getIndex());
        } else {
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 默认无广告对象
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Subclasses return their SDK ad object here; reportAdDetails only reports a class name
        // when this is non-null.
        return null;
    }

    public boolean isSupportBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every loader of this type reports bidding support unless a subclass overrides this.
        return true;
    }

    @Override
    public void requestBidding() {
        long startTime = System.currentTimeMillis();
        // Outside bidding mode no bid request is sent; onLossReported runs at once instead.
        if (!isBidding()) {
            onLossReported();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing slot id fails fast with 504
        // through the same main-thread failure path.
        if (TextUtils.isEmpty(getSlotId())) {
            reportFailure(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String posId = getSlotId();
        // onSuccess casts the result to the bid response type and forwards it to onBidResponse,
        // which posts handleBidResponse to the main thread; onError reports 510 with the message
        // or a fixed fallback text.
        LoadCallback listener = new LoadCallback() {
            private void handleBidResponse(CSJS2SBiddingBean.Resp resp) {
                long startTime = System.currentTimeMillis();
                String statusCode = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(statusCode)) {
                    statusCode = String.valueOf(512);
                }
                // Stored before the status check, so buildAdSlot will see whatever markup the
                // latest response carried, even a failed one.
                adMarkup = resp.getAdm();
                // Success needs both the status string to equal a fixed success code and a
                // non-empty markup; anything else falls through to the failure report below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode) &&
                        !TextUtils.isEmpty(adMarkup)) {
                    try {
                        // The price goes through its string form to a Double, e.g. 1500 becomes
                        // 1500.0; any exception here, including a NumberFormatException, changes
                        // the status to 512 and falls through to the failure report.
                        Double bidPrice = Double.parseDouble(String.valueOf(resp.getPrice()));
                        ProtocolStringList winUrlList = resp.getWinNoticeUrlList();
                        ProtocolStringList lossUrlList = resp.getLossNoticeUrlList();
                        reportBidResult(BiddingAdLoader.this, adMarkup, bidPrice,
                                JSON.toJSONString(winUrlList),
                                JSON.toJSONString(lossUrlList));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856075488L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Returning here skips the failure report, so a successful bid never
                        // reaches requestAd.
                        return;
                    } catch (Exception e) {
                        statusCode = String.valueOf(512);
                    }
                }
                // The failure carries the response description, or a fixed text when the
                // description is empty.
                String desc = resp.getDesc();
                reportFailure(statusCode, TextUtils.isEmpty(desc)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onBidResponse(CSJS2SBiddingBean.Resp resp) {
                long startTime = System.currentTimeMillis();
                HandlerUtils.postToMainThread(() -> {
                    handleBidResponse(resp);
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String msg) {
                long startTime = System.currentTimeMillis();
                String decodeMsg = msg;
                if (TextUtils.isEmpty(decodeMsg)) {
                    decodeMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                reportFailure(String.valueOf(510), decodeMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object resp) {
                long startTime = System.currentTimeMillis();
                onBidResponse((CSJS2SBiddingBean.Resp) resp);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075488L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A single shared client instance serves every loader.
        final CsjBiddingClient client = CsjBiddingClient.Holder.INSTANCE;
        // Both branches pass the same listener; with bidding enabled requestBid also sends the
        // position's IP, while queryBid sends only slot id, image URL and codeId.
        if (AdConfigManager2.getInstance().isBiddingEnabled()) {
            client.requestBid(posId, AppBootstrap2.getAppConfig().imageUrl(), codeId, positionConfigItem.getIp(), listener);
        } else {
            client.queryBid(posId, AppBootstrap2.getAppConfig().imageUrl(), codeId, listener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        // ecpm is divided by 1000 and then by 100 as a double, e.g. ecpm 150000 gives 150 and then
        // 1.5.
        final double priceS = ecpm / 1000.0 / 100.0;
        // Unless force-load is on, a fixed token inside adMarkup is replaced with that value
        // before the loss is passed on; with force-load the markup is left as is and only logged.
        if (!AdConfigManager2.getInstance().isForceLoad()) {
            adMarkup = adMarkup.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(priceS));
            TraceLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceS
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base class loss handling always runs last, after any markup rewrite.
        super.reportLoss();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportAdDetails() {
        long startTime = System.currentTimeMillis();
        JSONObject adObj = null;
        JSONObject extraObj = null;
        try {
            // A non-JSONObject ad info throws ClassCastException here, which the Throwable catch
            // absorbs.
            adObj = (JSONObject) getAdInfo();
            // Only when the ad info holds a given key is its string value parsed as a nested JSON
            // object, and two more top-level fields are then copied into it, with null when
            // absent.
            if (adObj != null && adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extraObj = new JSONObject(adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                extraObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                extraObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable ignore) {
            // On any failure only an error log and, when an ad object exists, its class name are
            // reported.
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdObject() != null) {
                AdDataReporter.reportClassName(getAdObject().getClass().getName());
            }
        } finally {
            // 无论是否异常，都上报已解析的数据
            if (extraObj != null) {
                AdDataReporter.reportTitle(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdDataReporter.reportDescription(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdDataReporter.reportImageUrl(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdDataReporter.reportIconUrl(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdDataReporter.reportPackageName(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestTrackingUrls() {
        long startTime = System.currentTimeMillis();
        // extraParam is read as a JSON array of URL strings; when parsing yields null nothing is
        // sent.
        List<String> ids = JSON.parseArray(extraParam, String.class);
        if (null != ids) {
            for (String url : ids) {
                // Each URL has one fixed token replaced with fixed text before it is requested;
                // the result is fire-and-forget, since both callbacks only log.
                final String loss = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loss);
                ApiRequest2 extraReq = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                        .setUrl(loss)
                        .setSuccessListener(this::onSuccessResponse)
                        .setErrorListener(this::onNetworkError)
                        .build();
                extraReq.send();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure of a tracking request only logs; it is not retried and does not affect the load.
     */
    private void onNetworkError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A successful tracking response is ignored apart from a debug log.
     */
    private void onSuccessResponse(String response) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAutoRefresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every loader of this type reports auto refresh unless a subclass overrides this.
        return true;
    }


    /**
     * requestBidding sends this id to the bid client and fails with 504 when it is null or empty.
     */
    public abstract String getSlotId();


    @Override
    public void onLowerLoadPrepared() {
        long startTime = System.currentTimeMillis();
        // Loss notices are sent only when extraParam holds URLs and this loader is still bidding.
        if (null != extraParam && isBidding()) {
            String csjLossCode = "";
            AdLoader lowerLoader = this.lowerLoader;
            if (null != lowerLoader) {
                // The loss code is picked by comparing the lower loader's source name with five
                // fixed names; with no lower loader or no match it stays empty, so its token is
                // replaced by nothing.
                String sourceName = lowerLoader.getSourceInfo().getSourceName();
                if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    csjLossCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    csjLossCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    csjLossCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    csjLossCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    csjLossCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            List<String> ids = JSON.parseArray(extraParam, String.class);
            if (null != ids) {
                // Each URL gets three replacements in order: a fixed token with fixed text,
                // another token with priceCents, and a third with the loss code; each resulting
                // URL is sent as its own request.
                for (String url : ids) {
                    String loss = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loss = loss.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(priceCents));
                    loss = loss.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), csjLossCode);
                    TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + priceCents
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjLossCode);
                    ApiRequest2 extraReq = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                            .setUrl(loss)
                            .setSuccessListener(this::reportWinNotice)
                            .setErrorListener(this::onLossNoticeError)
                            .build();
                    extraReq.send();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinPrepared() {
        long startTime = System.currentTimeMillis();
        // Win notices need reportToken set and bidding mode still on; each URL from the JSON array
        // is sent unchanged, unlike loss notices.
        if (null != reportToken && isBidding()) {
            List<String> ids = JSON.parseArray(reportToken, String.class);
            if (null != ids) {
                for (String url : ids) {
                    ApiRequest2 extraReq = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                            .setUrl(url)
                            .setSuccessListener(this::reportPreloadSuccess)
                            .setErrorListener(this::onRequestError)
                            .build();
                    extraReq.send();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success of a win notice only logs.
     */
    private void reportPreloadSuccess(String response) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this is the success callback of the loss notice requests and only logs.
     */
    private void reportWinNotice(String response) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure of a loss notice only logs; it is not retried.
     */
    private void onLossNoticeError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Failure of a win notice only logs; it is not retried.
     */
    private void onRequestError(VolleyError e) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
