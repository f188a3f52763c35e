/*
 * Processes incoming JSON messages and builds intent extras and payload text. dispatchMessage
 * first reads an optional nested object to set a custom tag and a pending stats tag and possibly
 * launch the configured activity, then offers the raw message to two handler methods found by
 * reflection when the class loads, the second only when the first did not report it handled, and
 * finally to ChainChecker. Each public method times itself and prints the elapsed time only when
 * it passes a fixed threshold. Keys and class names come from StringDecoder at run time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands messages to reflectively looked-up handlers and fills intent extras. */
public class MessageDispatcher {

    /**
     * Static (Context, String) methods; each stays null when its class or method lookup fails, and
     * dispatchMessage checks for null before invoking.
     */
    private static Method primaryHandler;
    private static Method fallbackHandler;

    static {
        try {
            Class<?> clazz = Class.forName(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            primaryHandler = clazz.getMethod(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Context.class,
                String.class
            );
        } catch (Exception ignored) {
        }
        // Each lookup has its own try, so a failed first lookup does not stop the second.
        try {
            Class<?> clazz = Class.forName(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackHandler = clazz.getMethod(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Context.class,
                String.class
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Distribute a message through multiple handlers
     * @param context Context
     * @param message JSON message
     */
    public static void dispatchMessage(Context context, String message){
        long curTime = System.currentTimeMillis();
        try{
            JSONObject root = new JSONObject(message);
            JSONObject data = root.optJSONObject(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
            // data is null when the key is missing or not an object, and then the whole tag and
            // launch step is skipped.
            if (data != null) {
                String str1 = data.optString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
                if(!TextUtils.isEmpty(str1)){
                    AppBootstrap2.setCustomTag(str1);
                }
                String token = data.optString(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
                // Unlike the custom tag, the token is passed on without an emptiness check.
                StatsReporter.setPendingTag(token);
                boolean d1 = data.optBoolean(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), false);
                // The activity starts only when the flag is true and both the config and its
                // activity class exist; FLAG_ACTIVITY_NEW_TASK is needed because the context need
                // not be an Activity.
                if (d1 && AppBootstrap2.getAppConfig() != null && AppBootstrap2.getAppConfig().getActivityClass() != null) {
                    Intent intent2 = new Intent(context, AppBootstrap2.getAppConfig().getActivityClass());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
            }
        }catch (Exception igg){
        }
        // Any parse failure above only abandons the tag step; the handlers below still receive the
        // message.
        boolean handled = false;
        try {
            if (primaryHandler != null) {
                // invoke gets a null receiver, so the handler must be static; if it returns null
                // or a non-Boolean, the cast throws and handled stays false.
                Object result = primaryHandler.invoke(null, context, message);
                handled = (boolean) result;
            }
        } catch (Exception ignored) {
        }
        // The fallback runs only when the primary is absent, threw, or returned false.
        if (!handled) {
            try {
                if (fallbackHandler != null) {
                    handled = (boolean) fallbackHandler.invoke(null, context, message);
                }
            } catch (Exception ignored) {
            }
        }
        // ChainChecker is consulted only when neither handler claimed the message; its return
        // value is ignored.
        if (!handled) {
            ChainChecker.isAllowed(context, message);
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if(elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts the given values into the intent's extras.
     * @param intent target intent
     * @param raw first extra, required
     * @param value second extra, added only when not empty
     */
    public static void putStringExtras(Intent intent, String raw, String value){
        long curTime = System.currentTimeMillis();
        // The second extra is added only after the first succeeded, so a null intent or empty raw
        // adds nothing.
        if (intent != null && !TextUtils.isEmpty(raw)){
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), raw);
            if (!TextUtils.isEmpty(value)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            long elapsed = System.currentTimeMillis() - curTime;
            if(elapsed > 1704856075140L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if(elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies a value of the JSON object into the intent's extras.
     * @param intent target intent
     * @param jsonObject source of the extra
     */
    public static void putJsonExtra(Intent intent, JSONObject jsonObject){
        long curTime = System.currentTimeMillis();
        // optString copies the value as text even when the JSON value is a number or boolean.
        if (intent != null && jsonObject != null){
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if(elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON text holding the title and the parsed payload.
     * @param title title
     * @param jsonPayload JSON text of the payload
     * @return the JSON text
     */
    public static String buildPayload(String title, String jsonPayload){
        long curTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        // If jsonPayload is not valid JSON, the exception is printed and the returned text holds
        // only the title entry, because the title was put first.
        try {
            data.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), title);
            data.put(StringDecoder.decode(
                new byte[]{}, new byte[]{}), new JSONObject(jsonPayload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dataString = data.toString();
        long elapsed = System.currentTimeMillis() - curTime;
        if(elapsed > 1704856075140L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataString;
    }

}
