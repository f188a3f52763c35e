/*
 * Static helpers for a statistics pipeline. createStat builds a Stat record stamped with a
 * generated id and the server clock's time, with both upload flags false. Later, buildUploadJson
 * turns a batch of such records into one upload JSON and works out each record's age from the same
 * clock. parseStringList pulls strings out of a JSON array of objects. The handler helpers each
 * start a new background HandlerThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {
    @NonNull
    public static Stat createStat(String event, JSONObject content) {
        long enterTime = System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateId();
        stat.eventName = event;
        // A null content is stored as an empty string, which buildUploadJson later turns into an
        // empty JSON object.
        stat.content = content == null ? "" : content.toString();
        // Stamping with server time rather than device time lets buildUploadJson compute the
        // record's age by subtracting two readings of the same clock.
        stat.statCacheTime = ServerClock2.getServerTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long execTime = System.currentTimeMillis() - enterTime;
        if (execTime > 1704856074662L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        long enterTime = System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long execTime = System.currentTimeMillis() - enterTime;
        if (execTime > 1704856074662L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @NonNull
    public static Handler createSimpleHandler(@NonNull String name) {
        long enterTime = System.currentTimeMillis();
        // With a null callback, messages reach only the Handler's own handleMessage or any posted
        // Runnables.
        Handler handler = createHandler(name, null);
        long execTime = System.currentTimeMillis() - enterTime;
        if (execTime > 1704856074662L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @Nullable
    public static List<String> parseStringList(JSONObject jsonObject) {
        long enterTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long execTime = System.currentTimeMillis() - enterTime;
            if (execTime > 1704856074662L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (array == null || array.length() == 0) {
            long execTime2 = System.currentTimeMillis() - enterTime;
            if (execTime2 > 1704856074662L) {
                System.out.println(execTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i).optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long execTime3 = System.currentTimeMillis() - enterTime;
        if (execTime3 > 1704856074662L) {
            System.out.println(execTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Nullable
    public static JSONObject buildUploadJson(List<Stat> list, long requestTime) {
        long enterTime = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        JSONArray statArray = new JSONArray();
        try {
            long serverTime = ServerClock2.getServerTime();
            String generatedId = IdGenerator.generateId();
            for (Stat stat : list) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // Stored content that does not parse throws JSONException, which abandons the
                // whole batch rather than skipping only that record.
                JSONObject contentJson = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), generatedId);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestTime);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentJson);
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTime - stat.statCacheTime);
                statArray.put(statJson);
            }
            // The array key is added only after every record succeeds. An empty list still adds
            // it, with an empty array.
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statArray);
        } catch (JSONException e) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // Checking for the key separates a finished batch from one cut short by an exception; in
        // the second case the method returns null.
        if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long execTime = System.currentTimeMillis() - enterTime;
            if (execTime > 1704856074662L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long execTime2 = System.currentTimeMillis() - enterTime;
        if (execTime2 > 1704856074662L) {
            System.out.println(execTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // The message itself is ignored.
    public static void logMessage(String message) {
        long enterTime = System.currentTimeMillis();
        long execTime = System.currentTimeMillis() - enterTime;
        if (execTime > 1704856074662L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
