/*
 * Sends an ad request as JSON to the path from the subclass's getSlotId and logs the outcome at
 * debug level. Any cached response the request builder reports is saved into a per-loader
 * DelayedEventReporter. Events from logEvent go to the same reporter, and flush pushes them out.
 * Subclasses only supply the slot id; the base URL and the request wiring are fixed.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import unnamed.CachedJsonRequest.CachedJsonRequestBuilder;

import org.json.JSONObject;

public abstract class BaseAdLoader extends BaseNetRepository implements AdEventListener3, JsonLogSink {

    /**
     * Created once per loader and shared by logEvent, flush and the cache listener in
     * createRequest.
     */
    private final DelayedEventReporter eventTracker;

    public abstract String getSlotId();

    public BaseAdLoader(Context context) {
        super(context);
        // Built in the constructor, so the reporter exists before any loadAd, logEvent or flush
        // call can reach it.
        eventTracker = new DelayedEventReporter(this);
    }

    @Override
    public final String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 请求广告
     */
    @Override
    public void loadAd(JSONObject jsonObject) {
        // Going through createRequest attaches the cache listener. The slot id is passed as the
        // request URL and the request is sent unsigned.
        createRequest().setUrl(getSlotId())
                .setJsonObject(jsonObject)
                .setTimeout(1)
                .setResponseListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The cast assumes the builder delivers a JSONObject; any other type would
                        // throw ClassCastException here.
                        handleSuccess((JSONObject) obj);
                    }
                    public void handleSuccess(JSONObject obj) {
                        // A successful response is only logged; its body is not used further in
                        // this class.
                        TraceLog.debug(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(
                        new ApiCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError e) {
                                // Failures are logged with the Volley message appended and are not
                                // retried.
                                TraceLog.debug(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + e.getMessage());
                            }
                        })
                .build()
                .sendUnsigned();
    }

    /**
     * 创建请求
     *
     * @return 请求构造器
     */
    public final CachedJsonRequestBuilder createRequest() {
        // Every builder from this method carries a cache listener that stores the cached JSON in
        // this loader's reporter.
        return new CachedJsonRequestBuilder(context)
                .setCacheListener(
                        new ApiCallbacks.SuccessListener() {
                            @Override
                            public void onSuccess(Object obj) {
                                handleSuccess((JSONObject) obj);
                            }
                            public void handleSuccess(JSONObject obj) {
                                getEventTracker(BaseAdLoader.this).saveRecord(obj);
                            }
                        });
    }

    @Override
    public void flush() {
        eventTracker.flush();
    }

    /**
     * 记录广告事件
     *
     * @param event 事件名
     * @param param json参数
     */
    @Override
    public final void logEvent(String event, JSONObject param) {
        eventTracker.logEvent(event, param);
    }

    /**
     * Static accessor so the anonymous listener in createRequest can reach the private reporter;
     * it returns the same instance each time.
     */
    public static DelayedEventReporter getEventTracker(BaseAdLoader adloader){
        return adloader.eventTracker;
    }
}
