/*
 * Gives device identifiers and facts through one object bound to the application context: the OAID
 * from ComponentManager's device provider, the Android id, IMEI, MAC address, region and user
 * agent through DeviceInfo2, and the rest straight from Build. forOaid gives null until the
 * provider holds an MdidInfoBean, while forDevice needs only a context. isTrackingAllowed is a
 * separate static check that none of the getters consult.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备标识的来源：OAID（MiitHelper 读出后存于 ComponentManager 的设备提供者）与设备自身的标识
 */
public class IdentityProvider {
    private final Context context;

    private IdentityProvider(Context context) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object.
        this.context = context.getApplicationContext();
    }

    /** 已读到 OAID 时才有 */
    public static IdentityProvider forOaid(Context context) {
        return context == null || ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo() == null ? null : new IdentityProvider(context);
    }

    public static IdentityProvider forDevice(Context context) {
        return context == null ? null : new IdentityProvider(context);
    }

    /** 用户同意隐私政策后才可读取设备标识 */
    public static boolean isTrackingAllowed() {
        // Answers from PreferenceStore's stored flag each time; nothing is cached here.
        return PreferenceStore.getInstance().isFlagDefaultFalse();
    }

    public String getOaid() {
        // The provider is read again on every call, so the OAID reflects the current mdid info,
        // and null comes back if there is none.
        MdidInfoBean info = ComponentManager.Companion.getInstance().getDeviceProvider().getMdidInfo();
        return info == null ? null : info.getOaid();
    }

    public String getAndroidId() {
        return DeviceInfo2.getAndroidId(context);
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public boolean checkPermissions(List<String> permissions) {
        // Every permission must be granted: the first denied one ends the loop with false, and an
        // empty list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public String getImei() {
        return DeviceInfo2.getImei(context);
    }

    public String getMacAddress() {
        return DeviceInfo2.getMacAddress(context);
    }

    public String getSerialNumber() {
        return Build.SERIAL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getRegion() {
        return DeviceInfo2.getCountryIso(context);
    }

    public String getUserAgent() {
        return DeviceInfo2.getSystemUserAgent();
    }

    /** 列表中已安装的包名 */
    public List<String> getInstalledApps(List<String> packageNames) {
        List<String> installed = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // Each name is looked up with getPackageInfo; a missing package throws
        // NameNotFoundException and is skipped, so the result keeps input order and can be empty.
        // Since Android 11, packages hidden by package visibility also count as missing.
        for (String name : packageNames) {
            try {
                pm.getPackageInfo(name, 0);
                installed.add(name);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return installed;
    }
}
