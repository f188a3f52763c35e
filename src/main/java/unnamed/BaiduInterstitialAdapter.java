/*
 * Wraps a Baidu express interstitial ad as one network loader in the ad framework. loadAd creates
 * the SDK ad and attaches a listener. That listener turns SDK callbacks into AdEventListener
 * events, load-error reports and a hand-off to the next source through loadNext. It then sets
 * request parameters and starts the load. showAd works only after loadAd has produced a ready ad.
 * reportBiddingFail forwards the winning price and stats to the SDK, and getTargetObject reaches
 * the SDK's internal ad object by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduInterstitialAdapter extends AdNetworkLoader {

   /**
    * Stays null until loadAd runs, which is why showAd and reportBiddingFail check it before use.
    */
   private ExpressInterstitialAd expressAd;


   public BaiduInterstitialAdapter(Context context,
                                   BaseAdLoader2 loader,
                                   PositionConfigBean.PositionConfigItem positionConfig,
                                   AdEventListener listener,
                                   RequestOptions2 requestOptions,
                                   String sdkPosId) {

      super(context, loader, positionConfig, listener, requestOptions, sdkPosId);
   }


   @Override
   public void loadAd() {
      // Each loadAd call builds a new SDK instance and overwrites the field, using the inherited
      // context and codeId.
      expressAd = new ExpressInterstitialAd(context, codeId);
      expressAd.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
      expressAd.setLoadListener(new ExpressInterstitialListener() {
         @Override
         public void onADLoaded() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         // The ad counts as loaded once its video is downloaded
         @Override
         @Deprecated
         public void onVideoDownloadSuccess() {
            // The price is set only when hasStatusFive holds; the SDK's ECPM level string goes
            // through parseRatio before it reaches setPrice.
            if(hasStatusFive()){

               setPrice(parseRatio(expressAd.getECPMLevel()));
            }

            // With no listener, the loaded event is dropped, but any price set above is kept.
            if (listener != null) {
               TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
               listener.onAdLoaded();
            }
         }

         @Override
         @Deprecated
         public void onVideoDownloadFailed() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         @Override
         public void onAdCacheFailed() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         @Override
         public void onAdCacheSuccess() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         @Override
         public void onAdFailed(int errCode, String errMessage) {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
            // Failure is reported with code and message joined by a space, for example "403 no
            // fill". loadNext then moves on to the next source.
            reportLoadError(errCode + " " + errMessage);
            loadNext();
         }

         @Override
         public void onNoAd(int errCode, String errMessage) {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
            // No-fill is handled exactly like onAdFailed, so both end the attempt and advance to
            // the next source.
            reportLoadError(errCode + " " + errMessage);
            loadNext();
         }

         @Override
         public void onADExposed() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
            if (listener != null) {
               listener.onAdDismissed();
            }
         }

         @Override
         public void onADExposureFailed() {
            // Exposure failure only reports code -100; it neither calls loadNext nor notifies the
            // listener.
            reportError(-100, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         @Override
         public void onAdClick() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
            if (listener != null) {
               listener.onAdClicked();
            }
         }

         @Override
         public void onLpClosed() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
         }

         @Override
         public void onAdClose() {
            TraceLog.info(codeId, StringDecoder.decode(new byte[]{},new byte[]{}));
            if (listener != null) {
               listener.onAdClosed();
            }
         }

      });

      // The listener is attached before load() so that no load callback is missed.
      expressAd.setRequestParameters(buildRequestParameters().build());

      expressAd.load();
   }

   @Override
   public void showAd(Activity activity) {
      // The ad is shown only once the SDK reports it ready; otherwise code -100 is reported and
      // nothing is shown.
      if (expressAd != null && expressAd.isReady()) {
         expressAd.show(activity);
      } else {
         reportError(-100, StringDecoder.decode(new byte[]{},new byte[]{}));
      }
   }

   @Override
   public void reportBiddingFail(AdLoader sdkToken) {
      // Base bookkeeping always runs, but the SDK is told of the loss only when an ad instance
      // exists.
      super.reportBiddingFail(sdkToken);
      if (expressAd != null) {
         // The winner's price label and the stats built from the winning loader are logged and
         // then passed to biddingFail.
         String winnerPrice = getRatioLabel();
         HashMap hashMap = buildStatsMap(sdkToken);
         TraceLog.debug(codeId, StringDecoder.decode(new byte[]{},new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{},new byte[]{})
                 + codeId + StringDecoder.decode(new byte[]{},new byte[]{}) + winnerPrice + StringDecoder.decode(new byte[]{},new byte[]{})
                 + hashMap.toString());
         expressAd.biddingFail(winnerPrice, hashMap);
      }
   }

   @Override
   public boolean isAdEnabled() {
      return super.isAdEnabled();
   }



   // Reads the SDK's inner ad object through two reflected fields
   @Override
   public Object getTargetObject() throws Throwable {
      // Any missing field or reflection failure is thrown to the caller as a Throwable.
      return ReflectUtils
              .reflect((Object) ReflectUtils.reflect(expressAd)
                      .field(StringDecoder.decode(new byte[]{},new byte[]{})).get())
              .field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
   }

   @Override
   public AdSourceType getAdSourceType() {
      // Identifies this loader to the framework as the interstitial ad type.
      return AdSourceType.INTERACTION;
   }
}
