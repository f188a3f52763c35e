/*
 * A static facade over IdentityProvider for device and user identifiers. Each call looks up a
 * provider for the context: forOaid for the OAID and the device name, and forDevice for everything
 * else. When no provider is available, a call returns null, or false for the boolean checks, so
 * callers must handle missing values.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class IdentityUtils {

    public static String getOaid(Context context) {
        IdentityProvider provider = IdentityProvider.forOaid(context);
        return provider == null ? null : provider.getOaid();
    }

    public static String getAndroidId(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getAndroidId();
    }

    public static String getDeviceName(Context context) {
        IdentityProvider provider = IdentityProvider.forOaid(context);
        return provider == null ? null : provider.getDeviceName();
    }

    /**
     * Returns false both when no provider exists and when the provider's own check returns false.
     */
    public static boolean checkPermissions(Context context, List<String> list) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider != null && provider.checkPermissions(list);
    }

    public static String getImei(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getImei();
    }

    public static String getMacAddress(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getMacAddress();
    }

    /**
     * A device provider must exist, but the tracking answer itself comes from the static
     * isTrackingAllowed and not from that provider.
     */
    public static boolean isTrackingEnabled(Context context) {
        return IdentityProvider.forDevice(context) != null && IdentityProvider.isTrackingAllowed();
    }

    public static String getSerialNumber(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getSerialNumber();
    }

    public static String getBrand(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getBrand();
    }

    public static String getModel(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getModel();
    }

    public static String getOsVersion(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getOsVersion();
    }

    public static String getUserAgent(Context context) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getUserAgent();
    }

    /**
     * Returns the provider's raw List, with the list argument passed as is. Null comes back when
     * no provider exists.
     */
    public static List getInstalledApps(Context context, List<String> list) {
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getInstalledApps(list);
    }

    /** 设备所在的国家/地区（SIM 卡的，无卡时系统区域的） */
    public static String getIdentity(Context context) {
        // Despite the method name, the value returned is the provider's region, as the Javadoc
        // above describes.
        IdentityProvider provider = IdentityProvider.forDevice(context);
        return provider == null ? null : provider.getRegion();
    }

}
