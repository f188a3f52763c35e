/*
 * Adapts a TTNativeAd from the ByteDance ad SDK to the BaseNativeAd accessors the rest of the
 * program reads. Most getters copy one SDK field, for example the title, description, button text,
 * source or ad view. A few derive their value: the image list is cached, the type is read from a
 * JSON extra, and the interaction type is compared with 4. View registration hands the container
 * and views to the SDK and turns its click and show callbacks into notifyAdClickedAsync and
 * notifyAdShownAsync. Every method ends with the same elapsed-time check that may print to
 * standard output.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdWrapper extends BaseNativeAd<TTNativeAd> {
   /**
    * Kept from the constructor but not read by any method shown here.
    */
   public AdLoader adLoader;

   public CsjNativeAdWrapper(TTNativeAd ttNativeAd, AdEventListener adCallback, AdLoader adLoader) {
      super(ttNativeAd, adCallback);
      this.adLoader = adLoader;
   }

   /**
    * Returns the icon's image URL, or null when the SDK supplies no icon.
    */
   @Override
   public String getCallToAction() {
      long startTime = System.currentTimeMillis();
      String imageUrl = null;
      TTImage icon = this.data.getIcon();
      if (icon != null) {
         imageUrl = icon.getImageUrl();
      }

      // Time spent in the lookup. The block prints the elapsed milliseconds plus a decoded suffix
      // to standard output, but only when that time exceeds the fixed threshold. The same check
      // closes every method below.
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return imageUrl;
   }

   /**
    * A null extra-info map gives an empty string. So does any failure in the lookup: a missing key
    * makes extra null and optString throws, and a non-JSONObject value fails the cast. Both are
    * caught and also give an empty string.
    */
   @Override
   public String getAdType() {
      long startTime = System.currentTimeMillis();
      Map<String, Object> mediaExtraInfo = ((TTNativeAd)this.data).getMediaExtraInfo();
      String result = "";
      if (mediaExtraInfo != null) {
         try {
            JSONObject extra = (JSONObject)mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
         } catch (Exception e) {
            result = "";
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return result;
   }

   /**
    * Builds the URL list on the first call and stores it in items. Later calls return that same
    * list without reading the SDK again. A null image list leaves items empty, not null, so
    * callers never get null.
    */
   @Override
   public List<String> getImageUrls() {
      long startTime = System.currentTimeMillis();
      if (this.items == null) {
         this.items = new ArrayList<>();
         List<TTImage> imageList = ((TTNativeAd)this.data).getImageList();
         if (imageList != null) {
            Iterator<TTImage> iterator = imageList.iterator();

            while(iterator.hasNext()) {
               this.items.add(iterator.next().getImageUrl());
            }
         }
      }

      List<String> imageUrls = this.items;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return imageUrls;
   }

   /**
    * Does nothing unless the ad data exists and at least one view is given.
    */
   @Override
   public void onViewsRegistered(@NonNull ViewGroup group, @NonNull List<View> views) {
      long startTime = System.currentTimeMillis();
      if (this.data != null && views != null && views.size() > 0) {
         // For example, with views holding a single TextView inside a FrameLayout, the FrameLayout
         // becomes the container.
         if (group == null) {
            // Fall back to the first view or its parent as the ad container
            View firstView = views.get(0);
            if (firstView instanceof ViewGroup) {
               group = (ViewGroup)firstView;
            } else if (firstView.getParent() != null) {
               group = (ViewGroup)firstView.getParent();
            } else {
               group = null;
            }
         }

         // The SDK takes separate click and creative lists. Both start as copies of the caller's
         // list, so the SDK never holds the caller's list itself.
         ArrayList<View> clickViews = new ArrayList<>(views);
         ArrayList<View> creativeViews = new ArrayList<>(views);
         // Set before registering, so download events are routed to an AppDownloadListener from
         // the first interaction on.
         this.data.setDownloadListener(new AppDownloadListener());
         ((TTNativeAd)this.data).registerViewForInteraction(group, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
               long clickTime = System.currentTimeMillis();
               // Both a normal click and a creative click report the same click notification.
               CsjNativeAdWrapper.this.notifyAdClickedAsync();
               long elapsed = System.currentTimeMillis() - clickTime;
               if (elapsed > 1704856075504L) {
                  PrintStream out = System.out;
                  StringBuilder message = new StringBuilder();
                  byte[] encoded = new byte[]{};
                  byte[] key = new byte[]{};
                  message.append(elapsed).append(StringDecoder.decode(encoded, key));
                  out.println(message.toString());
               }

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
               long clickTime = System.currentTimeMillis();
               CsjNativeAdWrapper.this.notifyAdClickedAsync();
               long elapsed = System.currentTimeMillis() - clickTime;
               if (elapsed > 1704856075504L) {
                  PrintStream out = System.out;
                  StringBuilder message = new StringBuilder();
                  byte[] encoded = new byte[]{};
                  byte[] key = new byte[]{};
                  message.append(elapsed).append(StringDecoder.decode(encoded, key));
                  out.println(message.toString());
               }

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
               long showTime = System.currentTimeMillis();
               // The show callback is turned into the wrapper's shown notification.
               CsjNativeAdWrapper.this.notifyAdShownAsync();
               long elapsed = System.currentTimeMillis() - showTime;
               if (elapsed > 1704856075504L) {
                  PrintStream out = System.out;
                  StringBuilder message = new StringBuilder();
                  byte[] encoded = new byte[]{};
                  byte[] key = new byte[]{};
                  message.append(elapsed).append(StringDecoder.decode(encoded, key));
                  out.println(message.toString());
               }

            }
         });
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

   }

   /**
    * Looks up a method on BaseNativeAd by a decoded name with a (ViewGroup, List) signature.
    * getDeclaredMethod only sees methods declared directly on BaseNativeAd, not ones it inherits.
    */
   @Override
   public void prepareView(@NonNull ViewGroup group, @NonNull View view) {
      long startTime = System.currentTimeMillis();
      boolean hasRegisterMethod = false;
      byte[] nameBytes = new byte[]{};
      byte[] nameKey = new byte[]{};
      String methodName = StringDecoder.decode(nameBytes, nameKey);

      // Register the view here only when the base class lacks the list-based registration method
      try {
         BaseNativeAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
         hasRegisterMethod = true;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      }

      // Fallback path: logs a warning and registers the single view through onViewsRegistered, so
      // the usual click and show callbacks are still attached.
      if (!hasRegisterMethod) {
         TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         ArrayList<View> views = new ArrayList<>();
         views.add(view);
         this.onViewsRegistered(group, views);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

   }

   /**
    * Always the same drawable from this module's resources, whatever the ad data holds.
    */
   @Override
   public int getIconResId() {
      long startTime = System.currentTimeMillis();
      int resId = R.drawable.ygsdk_csj_ad_tag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return resId;
   }

   /**
    * Returns the SDK button text. An empty or null value is replaced by a decoded default, so the
    * result is never empty because of missing SDK text.
    */
   @Override
   public String getAdvertiser() {
      long startTime = System.currentTimeMillis();
      String buttonText = this.data.getButtonText();
      if (TextUtils.isEmpty(buttonText)) {
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         buttonText = StringDecoder.decode(encoded, key);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return buttonText;
   }

   @Override
   public String getStarRating() {
      long startTime = System.currentTimeMillis();
      String source = this.data.getSource();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return source;
   }

   @Override
   public View getAdView() {
      long startTime = System.currentTimeMillis();
      View adView = this.data.getAdView();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return adView;
   }

   /**
    * True only when the SDK interaction type equals 4. Every other value gives false.
    */
   @Override
   public boolean isVideo() {
      long startTime = System.currentTimeMillis();
      boolean isDownloadType = ((TTNativeAd)this.data).getInteractionType() == 4;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return isDownloadType;
   }

   /**
    * Destroys the wrapped SDK ad. Any exception from destroy is swallowed, so calling this on an
    * ad that is already torn down does not throw.
    */
   @Override
   public void registerAdView() {
      long startTime = System.currentTimeMillis();

      try {
         this.data.destroy();
      } catch (Exception e) {
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

   }

   @Override
   public String getHeadline() {
      long startTime = System.currentTimeMillis();
      String title = this.data.getTitle();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return title;
   }

   @Override
   public String getBody() {
      long startTime = System.currentTimeMillis();
      String description = this.data.getDescription();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return description;
   }

   /**
    * Returns a decoded constant. The ad data is not read, so the value is the same for every ad.
    */
   @Override
   public String getIconUrl() {
      long startTime = System.currentTimeMillis();
      byte[] valueBytes = new byte[]{};
      byte[] valueKey = new byte[]{};
      String value = StringDecoder.decode(valueBytes, valueKey);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075496L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] encoded = new byte[]{};
         byte[] key = new byte[]{};
         message.append(elapsed).append(StringDecoder.decode(encoded, key));
         out.println(message.toString());
      }

      return value;
   }
}
