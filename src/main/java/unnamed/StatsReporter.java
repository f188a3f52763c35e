/*
 * Collects app analytics events and ad-network callbacks and forwards them to the reporting back
 * ends through one process-wide instance. Most report methods build a JSONObject under fixed keys
 * and hand it to dispatchEvent. dispatchEvent checks the AppInfo2 service's cache flag: when it is
 * on, the event goes into an in-memory list, and when it is off, the event goes straight to the
 * EventReporter5 store. flushPending(false) replays that list in order and then flushes
 * EventTracker2. The ad-specific methods skip the queue and delegate to the AnalyticsReporter
 * singleton. reportUrl fetches a URL through the store.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
   /**
    * Created lazily by getInstance and never replaced afterwards, so every caller shares one
    * eventStore and one pendingEvents list.
    */
   private static StatsReporter instance;
   /**
    * Receives every event that dispatchEvent does not queue, and every URL built by reportUrl.
    */
   private EventReporter5 eventStore;
   /**
    * Holds the application context rather than the caller's context, so the singleton does not
    * keep an Activity alive; it is also passed to AnalyticsReporter, InstanceHolder and
    * EventTracker2.
    */
   private Context appContext;
    /**
     * Stays null until the first event is queued while the cache is on; holds events in arrival
     * order, duplicates included, until flushPending(false) replays and clears it.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Holds one queued event as its name and the same JSONObject reference the caller passed, not
     * a copy, so later changes to that object show up when it is replayed.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject eventParams;

        public PendingEvent(String name, JSONObject params) {
            eventName = name;
            eventParams = params;
        }
    }

    private StatsReporter(Context context) {
       // Resolves the application context before building the store, so the store receives the
       // long-lived context as well.
       appContext = context.getApplicationContext();
       eventStore = new EventReporter5(appContext);
    }

    /**
     * Builds a Calendar for the given timestamp and one for now, both in the default time zone and
     * locale, and compares only their DAY_OF_YEAR fields.
     */
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);

        Calendar cal2 = Calendar.getInstance(); // 今天的日期

        // For example, a timestamp from 23:59 yesterday has a day number one lower than a call
        // made at 00:01 today, so the result is false.
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        // This elapsed-time check, like the identical ones in every other method, prints only when
        // the measured duration exceeds the constant threshold; it never changes a return value or
        // the control flow.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074660L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    /**
     * Uses double-checked locking: the unsynchronized null test keeps the common path lock-free,
     * and the test inside the lock stops two racing threads from each building an instance.
     */
    public static StatsReporter getInstance(Context context) {
       long startTime = System.currentTimeMillis();
       if (instance == null) {
          try {
             synchronized(StatsReporter.class) {
                // A thread that waited on the lock finds the instance already set here and keeps
                // it rather than building a second one.
                if (instance == null) {
                   instance = new StatsReporter(context);
                }
             }
          } catch (Throwable e) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1704856074659L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             // Anything thrown while constructing, such as a null context, reaches the caller
             // after the timing check, and instance stays null, so the next call tries again.
             throw e;
          }
       }

       StatsReporter result = instance;
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074659L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return result;
    }

    /**
     * Compares the network name against three fixed strings in turn and returns the first matching
     * ADN value; because equals is called on the fixed string, a null name matches nothing.
     */
    private UROIAdEnum.ADN parseAdNetwork(String network) {
       long startTime = System.currentTimeMillis();
       if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
          UROIAdEnum.ADN adn = UROIAdEnum.ADN.bytedance_pangle;
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1704856074660L) {
             System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adn;
       }
       if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
          UROIAdEnum.ADN adn = UROIAdEnum.ADN.gdt;
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1704856074660L) {
             System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adn;
       }
       if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
          UROIAdEnum.ADN adn = UROIAdEnum.ADN.baidu;
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1704856074660L) {
             System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adn;
       }
       // Any unrecognised, empty or null name falls back to ADN.other.
       UROIAdEnum.ADN adn = UROIAdEnum.ADN.other;
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return adn;
    }

   /**
    * Only reports when the URL is non-empty, the timestamp is positive, and the timestamp falls on
    * today's day number; otherwise it logs a warning and returns without contacting the store.
    */
   public void reportUrl(String originalUrl, long timestamp) {
      long startTime = System.currentTimeMillis();
      if (TextUtils.isEmpty(originalUrl) || timestamp <= 0) {
         TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856074660L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }

      // 检查时间戳是否是当天的
      if (!isSameDay(timestamp)) {
         // A timestamp that passes the earlier check but fails the day-of-year test ends up here,
         // so for example a valid timestamp from yesterday is dropped.
         TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856074660L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }

      // 处理URL和时间戳的逻辑
      Uri.Builder builder = Uri.parse(originalUrl).buildUpon();
      // Adds a fixed key with a fixed value to the query; appendQueryParameter keeps any
      // parameters already in the URL.
      builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The second parameter carries the current time in milliseconds, not the timestamp argument,
      // which is used only for the validity checks above.
      builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
              String.valueOf(System.currentTimeMillis()));

      String finalUrl = builder.build().toString();
      TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);

      // Sends the rebuilt URL through the store, not through dispatchEvent, so the cache flag does
      // not apply here.
      eventStore.fetch(finalUrl);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Forwards all five arguments unchanged to AnalyticsReporter.reportWithCallbacks and adds
    * nothing of its own.
    */
   public void reportExposure(int eventType, String posId, String adId, String tag, String extra) {
       long startTime = System.currentTimeMillis();
       AnalyticsReporter.getInstance(appContext).reportWithCallbacks(eventType, posId, adId, tag, extra);
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Sends a fixed event name with null parameters through dispatchEvent, so a null params object
    * may be queued or reported.
    */
   public void reportEventWithoutParams() {
      long startTime = System.currentTimeMillis();
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Sends through AppInfo2.trackEvent directly rather than dispatchEvent, so this event is
    * neither queued nor replayed when the cache is on.
    */
   public void reportEvent() {
      long startTime = System.currentTimeMillis();
      JSONObject params = new JSONObject();

      try {
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                 StringDecoder.decode(new byte[]{}, new byte[]{}));
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                 StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (JSONException e) {
         // If a put fails, the stack trace is printed and the event is still tracked with whatever
         // keys were set before the failure.
         e.printStackTrace();
      }

      ServiceRegistry.getInstance(AppInfo2.class).trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Wraps the content under one fixed key and dispatches it under a fixed event name.
    */
   public void reportSimpleEvent(String content) {
      long startTime = System.currentTimeMillis();

      try {
         JSONObject jsonObject = new JSONObject();
         // A null content removes the key under org.json put semantics, so the event is sent with
         // an empty object.
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
         dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


    /**
     * Converts the map to a JSONObject, or passes null when the map is null, and dispatches it
     * under the caller's event name.
     */
    public void reportMap(String eventType, Map<?, ?> dataMap) {
        long startTime = System.currentTimeMillis();

        try {
            JSONObject paramsObject = null;
            if (dataMap != null) {
                // The JSONObject map constructor wraps each map value for JSON; keys are used
                // through their string form.
                paramsObject = new JSONObject(dataMap);
            }

            dispatchEvent(eventType, paramsObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074660L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Same shape as reportSimpleEvent: one fixed key carries the message, and a null message
     * leaves the object empty.
     */
    public void reportMessage(String message) {
       long startTime = System.currentTimeMillis();

       try {
          JSONObject jsonObject = new JSONObject();
          jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
          dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
       } catch (JSONException e) {
          e.printStackTrace();
       }
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }

    }

   /**
    * Adds the value to the caller's object itself, so a non-null jsonObject passed in is changed
    * for the caller too; a null one is replaced by a fresh object.
    */
   public void reportWithField(String value, JSONObject jsonObject) {
      long startTime = System.currentTimeMillis();

      try {
            if (jsonObject == null) {
               jsonObject = new JSONObject();
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
               e.printStackTrace();
            }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Works like reportWithField, with its own fixed key and event name, and also changes a
    * caller-supplied object.
    */
   public void reportWithLabel(String value, JSONObject jsonObject) {
      long startTime = System.currentTimeMillis();

      try {
            if (jsonObject == null) {
               jsonObject = new JSONObject();
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
               e.printStackTrace();
            }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Forwards to AnalyticsReporter.trackErrorEvent; extraParams may be null and is passed through
    * as is.
    */
   public void reportAdEvent(String posId, String adId, String message, int code, @Nullable Map<String, Object> extraParams) {
       long startTime = System.currentTimeMillis();

       AnalyticsReporter.getInstance(appContext).trackErrorEvent(posId, adId, message, code, extraParams);
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }

   }

   /**
    * Parses the JSON text, finds or creates one nested object under a fixed key, stores both
    * arguments in it under two fixed keys, and returns the re-serialised text.
    */
   public static String appendInfoToJson(String jsonString, String newKey1, String newKey2) {
        long startTime = System.currentTimeMillis();
        String result;
        try {
            // 将原始 JSON 字符串转换为 JSONObject
            JSONObject rootJsonObject = new JSONObject(jsonString);

            // 尝试获取嵌套的 JSONObject
            JSONObject userProperties = rootJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 如果不存在，则创建一个新的
            if (userProperties == null) {
                // When the nested key is missing or holds a non-object value, optJSONObject
                // returns null and a new empty object replaces it in the root.
                userProperties = new JSONObject();
                rootJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userProperties);
            }

            // 向其中添加新的键值对
            userProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newKey1);
            // A null argument removes that key from the nested object instead of storing null,
            // under org.json put semantics.
            userProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newKey2);

            // 将 JSONObject 转换回字符串
            result = rootJsonObject.toString();
        } catch (Exception e) {
            // 如果发生异常，则打印异常信息
            e.printStackTrace();
            // Any exception, including malformed or null input, returns the original string
            // unchanged, so callers always get a usable string.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856074660L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 返回原始字符串
            return jsonString;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074660L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

   /**
    * Builds one ad event from type, ad type value, ad id, position id, the current user's city, an
    * optional timestamp and optional extra pairs, then sends it through dispatchEvent.
    */
   public void reportAdEventFull(int eventType, TimedString adType, String adId, String posId,
                                 long timestamp, Map<String, Object> extraParams) {
       long startTime = System.currentTimeMillis();

       try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType.getValue());
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);

         // User info is looked up at report time; with no user the city stays null and its key is
         // left out of the object.
         UserInfo userInfo = ServiceRegistry.getInstance(UserService.class).getUserInfo();
         String currentCity = null;
         if (userInfo != null) {
            currentCity = userInfo.getCurrentCity();
         }

         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);

         // Only positive timestamps are recorded, so 0 or a negative value simply omits the key.
         if(timestamp > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
         }

          if(extraParams != null) {
             // Extra pairs are put last, so a key that matches one of the fixed keys above
             // overwrites that value; for example an extra entry under the same key as the ad id
             // replaces it.
             for(Map.Entry<String, Object> entry : extraParams.entrySet()){
                jsonObject.put(entry.getKey(), entry.getValue());
            }
         }

         dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
       } catch (JSONException e) {
         e.printStackTrace();
       }
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }

   }

   /**
    * Puts the key and value under two fixed keys; if a put fails, the event is still dispatched
    * with whatever was set before.
    */
   public void reportPair(String key, String value) {
      long startTime = System.currentTimeMillis();
      JSONObject jsonObject = new JSONObject();

      try {
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // Runs outside the try, so the event is sent even after a JSON failure.
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Pure delegate to AnalyticsReporter.trackPageEvent with the arguments unchanged.
    */
   public void reportAdLoad(TimedString eventType, String posId, String adId, int secondPosId, @Nullable Map<String, Object> dataMap) {
      long startTime = System.currentTimeMillis();
      AnalyticsReporter.getInstance(appContext).trackPageEvent(eventType, posId, adId, secondPosId, dataMap);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Pure delegate to AnalyticsReporter.trackEventWithExtras; dataMap may be null.
    */
   public void reportAdRequest(TimedString eventType, String posId, String adId, int secondPosId, @Nullable Map<String, Object> dataMap, Map<String, Object> extraMap) {
      long startTime = System.currentTimeMillis();
      AnalyticsReporter.getInstance(appContext).trackEventWithExtras(eventType, posId, adId, secondPosId, dataMap, extraMap);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Sends nothing when the URL is null or empty; extra and eventType are added only when
    * non-empty, so they are optional.
    */
   public void reportTrackedEvent(String eventType, String url, String extra) {
      long startTime = System.currentTimeMillis();

      if (!TextUtils.isEmpty(url)) {
       try {
          JSONObject jsonObject = new JSONObject();
          jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
          if (!TextUtils.isEmpty(extra)) {
             jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
          }

          if (!TextUtils.isEmpty(eventType)) {
             jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
          }

       dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

 } catch (JSONException e) {
    e.printStackTrace();
 }
}
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
     }


   /**
    * Pure delegate to AnalyticsReporter.trackClickEvent with the arguments unchanged.
    */
   public void reportAdClick(TimedString eventType, String posId, String adId, int secondPosId, @Nullable Map<String, Object> dataMap, Map<String, Object> extraMap) {
      long startTime = System.currentTimeMillis();
      AnalyticsReporter.getInstance(appContext).trackClickEvent(eventType, posId, adId, secondPosId, dataMap, extraMap);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
     }

   /**
    * Pure delegate to AnalyticsReporter.trackActionEvent with the arguments unchanged.
    */
   public void reportAdImpression(TimedString eventType, String posId, String adId, int secondPosId, @Nullable Map<String, Object> dataMap) {
      long startTime = System.currentTimeMillis();
      AnalyticsReporter.getInstance(appContext).trackActionEvent(eventType, posId, adId, secondPosId, dataMap);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
     }

   /**
    * Type, source and detail are always put, with null strings leaving their keys out; extra is
    * added only when non-empty.
    */
   public void reportIntEvent(int eventType, String source, String detail, String extra) {
      long startTime = System.currentTimeMillis();

      try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
         jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
         if (!TextUtils.isEmpty(extra)) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
         }

         dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

         } catch (JSONException e) {
            e.printStackTrace();
         }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

     }

     /**
      * Sends the value, plus the static pending tag if one is set, through dispatchEvent and also
      * to InstanceHolder.
      */
     public void reportWithPendingTag(String value) {
      long startTime = System.currentTimeMillis();

      try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // 暂存的标记只随下一次上报发送一次
            if (!TextUtils.isEmpty(pendingTag)) {
               // The tag is attached to only one event: it is cleared right after being copied, so
               // the next call sends no tag until setPendingTag is called again.
               jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
               pendingTag = null;
            }

            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

            // The same JSONObject instance goes to both back ends, and a queued copy in
            // pendingEvents shares it as well.
            InstanceHolder.getInstance().reportEvent(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);


       } catch (JSONException e) {
          e.printStackTrace();
       }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

     }

   /**
    * Like reportWithPendingTag without the tag: an optional extra field is added, then the event
    * goes to both dispatchEvent and InstanceHolder.
    */
   public void reportWithExtra(String value, String extra) {
      long startTime = System.currentTimeMillis();

      try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            if (!TextUtils.isEmpty(extra)) {
                  jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
               }

            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

            InstanceHolder.getInstance().reportEvent(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
               e.printStackTrace();
            }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

     }

   /**
    * Records the caller's event type and the numeric value under two fixed keys and dispatches
    * them under a fixed event name.
    */
   public void reportLongEvent(String eventType, long value) {
      long startTime = System.currentTimeMillis();

      try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
               e.printStackTrace();
            }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

     }

   /**
    * Performs no reporting; only the timing check runs.
    */
   public void doNothing() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1704856074660L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
   }

   /**
    * Installs a newly created service from ServiceFactory as the EventTracker2 event filter,
    * replacing whatever filter that tracker had before.
    */
   public void syncConfig() {
     long startTime = System.currentTimeMillis();
     EventTracker2.getInstance(appContext).setEventFilter(new ServiceFactory().createService());
     long elapsed = System.currentTimeMillis() - startTime;
     if (elapsed > 1704856074659L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
     }
    }


   // 缓存关闭时补发暂存的事件并刷新
   public void flushPending(boolean cacheEnabled) {
      // Passing true does nothing. Passing false replays the queued events in order, empties the
      // list, and flushes EventTracker2 even when no list was ever created.
      long startTime = System.currentTimeMillis();
      if (!cacheEnabled) {
         if (pendingEvents != null) {
            for (StatsReporter.PendingEvent event : pendingEvents) {
               // Replays go back through dispatchEvent, so each event is queued again or reported
               // depending on the cache flag at this moment.
               dispatchEvent(event.eventName, event.eventParams);
            }

            // Clearing rather than nulling keeps the same list for later queued events.
            pendingEvents.clear();
         }

         // The tracker flush runs after the replay, so replayed events are included in it.
         EventTracker2.getInstance(appContext).flush();
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   // 缓存开启时先暂存事件，否则直接上报
   public void dispatchEvent(String eventName, JSONObject eventJson) {
      // Checks the cache flag on every call, so toggling the flag changes where the very next
      // event goes.
      long startTime = System.currentTimeMillis();

      if (ServiceRegistry.getInstance(AppInfo2.class).isCacheEnabled()) {
            // Queued events stay in memory until flushPending(false) runs.
            addPendingEvent(eventName, eventJson);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856074659L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
         }
      // Hands the name and object to the store's asynchronous report; the object may be null, as
      // from reportEventWithoutParams or reportMap.
      eventStore.reportAsync(eventName, eventJson);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074659L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

     /**
      * Appends one event to the queue and creates the list on first use.
      */
     private void addPendingEvent(String eventName, JSONObject jsonObject) {
      long startTime = System.currentTimeMillis();
      if (pendingEvents == null) {
         pendingEvents = new ArrayList<>();
      }

      // Stores the caller's JSONObject reference, so changes made to it after dispatch also change
      // the queued event.
      pendingEvents.add(new StatsReporter.PendingEvent(eventName, jsonObject));
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856074660L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
     }



      /**
       * Static and volatile, so a tag set on any thread is visible to the next
       * reportWithPendingTag call on any instance.
       */
      private static volatile String pendingTag = null;

      /**
       * Overwrites any tag not yet sent; null or empty means no tag is attached.
       */
      public static void setPendingTag(String tag) {
       long startTime = System.currentTimeMillis();
       pendingTag = tag;
       long elapsed = System.currentTimeMillis() - startTime;
       if (elapsed > 1704856074660L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
     }

}
