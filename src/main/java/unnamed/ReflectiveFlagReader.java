/*
 * Looks up a class by a decoded name, gets an instance from one of its static no-argument methods,
 * and calls a second no-argument method on that instance. The result is returned only when it is a
 * Boolean; anything else gives false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

// 通过反射读取一个布尔开关，失败时返回 false
public class ReflectiveFlagReader {

    public static boolean isFlagEnabled() {
        try {
            // Below API 21 no reflection is attempted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            Class<?> featureFlagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getDeclaredMethod only sees methods declared on that class itself, not inherited
            // ones, and throws when none matches.
            Method getInstanceMethod = featureFlagClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null == getInstanceMethod) {
                return false;
            }
            // A null receiver is passed, so this method must be static.
            Object featureFlagInstance = getInstanceMethod.invoke(null);
            if (null == featureFlagInstance) {
                return false;
            }
            Method isAutoRefreshEnabledMethod = featureFlagClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null == isAutoRefreshEnabledMethod) {
                return false;
            }
            Object result = isAutoRefreshEnabledMethod.invoke(featureFlagInstance);
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
            return false;
        } catch (Throwable throwable) {
            // A missing class or method ends here with false; the trace is printed only while
            // AdFlags.isAdAutoRefreshOn is true.
            if (AdFlags.isAdAutoRefreshOn()) {
                throwable.printStackTrace();
            }
            return false;
        }
    }
}
