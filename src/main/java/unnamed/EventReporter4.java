/*
 * Sends events to the server through one shared ApiClient5. It also broadcasts the request's
 * progress on the default EventBus as StateType codes. reportEvent posts 1 before sending, then 2
 * on success or 3 on a Volley error. If the JSON body can't be built, only 1 is posted. sendData
 * skips the state broadcasts and hands its arguments straight to the client's own reportEvent.
 * getInstance must be called to get the reporter before either method is used.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 {
    /**
     * Volatile, so a thread that sees the field as non-null after the unlocked check also sees a
     * fully built reporter.
     */
    private static volatile EventReporter4 instance;
    private Context appContext;
    private ApiClient5 requester;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventReporter4(Context context) {
        // Keeps the application context, so the singleton does not hold on to a short-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.requester = new ApiClient5(context);
    }

    /**
     * Only the context from the first successful call is used. Contexts passed on later calls are
     * ignored once the instance exists.
     */
    public static EventReporter4 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (EventReporter4.class) {
                    // Checked again inside the lock, because two threads can both pass the outer
                    // null check. Only the first one to get the lock builds the reporter.
                    if (instance == null) {
                        instance = new EventReporter4(context);
                    }
                }
            } catch (Throwable e) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1704856074914L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A failure while building the reporter is passed on to the caller. The instance
                // stays null, so the next call tries again.
                throw e;
            }
        }

        EventReporter4 result = instance;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074914L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void reportEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        // State 1 is posted before the request body is built. Subscribers therefore see it even
        // when building the body fails and no 2 or 3 follows.
        EventBus.getDefault().post(new StateType(1));

        try {
            JSONObject jsonObject = new JSONObject();
            // The body is a single-field JSON object whose only value is eventName.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            this.requester.sendRequest(jsonObject, new ApiCallbacks.SuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    long startTime = System.currentTimeMillis();
                    // Assumes the requester hands a JSONObject to onSuccess. Any other type would
                    // throw ClassCastException inside the callback.
                    this.handleResponse((JSONObject) o);
                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1704856074914L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Ignores the response content. It only signals success by posting state 2.
                public void handleResponse(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new StateType(2));
                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1704856074914L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new ApiCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    // Every Volley error becomes the same state 3. The error details are not
                    // passed to subscribers.
                    EventBus.getDefault().post(new StateType(3));
                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1704856074914L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // The exception is logged under TAG and printed. No request is sent, and no further
            // state is posted.
            TraceLog.logException(TAG, e);
            e.printStackTrace();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074914L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendData(String sug, JSONObject param) {
        long startTime = System.currentTimeMillis();
        // sug and param are passed through unchanged, with no StateType broadcast.
        this.requester.reportEvent(sug, param);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1704856074914L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
