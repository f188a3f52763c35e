/*
 * Reaches classes looked up by name at run time and calls their methods through reflection. Each
 * class and method name is decoded from byte data right before use. queryConfig is the shared
 * lookup helper: it takes an instance from a static no-argument method and calls a two-String
 * method on it. getIntConfig and getStringConfig both go through queryConfig. Failures inside the
 * reflective calls are caught and printed, then turned into null, -1 or no action, so callers must
 * expect those fallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class ReflectBridge {
    public static LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones. setAccessible lets a private method be called. The static method is invoked
            // with a null receiver.
            Method declaredMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // A result of the wrong type throws ClassCastException, which the catch turns into
            // null.
            return (LogConfigE[]) declaredMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075172L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getIntConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String queryConfig = queryConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (queryConfig != null) {
                // NumberFormatException is caught as well. For example, "12" returns 12, while
                // "abc" or a null lookup falls through to return -1.
                return Integer.parseInt(queryConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075172L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return -1;
    }

    public static void initApp(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Two-step call: a static no-argument method supplies an instance, and a method taking
            // the Application is then invoked on that instance.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            Method declaredMethod2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            declaredMethod2.setAccessible(true);
            declaredMethod2.invoke(invoke, application);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075172L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static String queryConfig(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Only the two-String method is made accessible here; the method that supplies the
            // instance is invoked as declared.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object invoke = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(invoke, str, str2);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075173L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Builds a new target object through its declared one-Activity constructor and calls a
            // no-argument method on it. The instance is not kept after the call.
            Object newInstance = cls.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(newInstance);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075172L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getStringConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Passes null as the second argument. There is no catch here because queryConfig
            // already returns null when it fails.
            return queryConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075172L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
