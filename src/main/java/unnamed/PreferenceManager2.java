/*
 * Hands out one process-wide PreferenceManager2 that caches one AlarmScheduler per store name.
 * Each AlarmScheduler is built from the application context and a name made of the package name,
 * KEY_PREFIX and the store name. Each exit from the public methods measures elapsed milliseconds
 * and prints them only when they exceed a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PreferenceManager2 {

    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static PreferenceManager2 instance;

    private HashMap<String, AlarmScheduler> stores = new HashMap<String, AlarmScheduler>();

    private Context appContext;

    /**
     * Prefers the application context so the instance does not hold a short-lived context, and
     * falls back to the given context when that is null.
     */
    private PreferenceManager2(Context context) {
        Context cont = context.getApplicationContext();
        appContext = cont != null?cont:context;
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static PreferenceManager2 getInstance(Context ctx) {
long startTime = System.currentTimeMillis();
if(instance == null){
instance = new PreferenceManager2(ctx);
}
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075198L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return instance;
    }

    public AlarmScheduler getStore(String storeName) {
long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(storeName)) {
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075198L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;
        }

        AlarmScheduler sp;
        try {
            // Holding the map's lock across get and put gives each name one AlarmScheduler, so
            // repeated calls with the same name return the same object. Null or empty names were
            // already turned away above.
            synchronized (stores) {
                sp = stores.get(storeName);
                if (sp == null) {
                    sp = new AlarmScheduler(appContext, appContext.getPackageName() + KEY_PREFIX + storeName);
                    stores.put(storeName, sp);
                }
            }
        } catch (Throwable e) {
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075198L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            throw e;
        }
long endTime = System.currentTimeMillis();
long elapsed = endTime - startTime;
 if(elapsed > 1704856075198L) {    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return sp;
    }
}
