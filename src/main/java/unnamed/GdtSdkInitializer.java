/*
 * Sets up the GDT ad SDK as one BaseAdLoader2 loader. performLoad resolves an app id from the
 * AdConfig2, initialises the SDK with it and hands off to startLoading. bindActivity asks for any
 * of three runtime permissions not yet granted. The appId field is written by performLoad and read
 * by resolveAppId, so resolveAppId returns null until a load has run. notifyState forwards privacy
 * consent to the SDK's static GlobalSetting. canHandle, isCompatible and getPriority give fixed
 * answers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends BaseAdLoader2 {

    /**
     * Written only by performLoad. It stays null or empty when no id is found, and in that case
     * the SDK is not initialised.
     */
    private String appId;

    /**
     * Checks three permissions and requests only the missing ones in one requestPermissions call.
     * 1024 is the request code handed back to the activity's onRequestPermissionsResult. If all
     * three are granted, nothing is requested.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions(Activity activity) {
        long startTimeMillis = System.currentTimeMillis();
        List<String> permissionsNotGranted = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            permissionsNotGranted.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            permissionsNotGranted.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            permissionsNotGranted.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (permissionsNotGranted.size() > 0) {
            String[] permissionArray = new String[permissionsNotGranted.size()];
            permissionsNotGranted.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1024);
        }
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyState(boolean agreePrivacyStrategy) {
        long startTimeMillis = System.currentTimeMillis();
        // GlobalSetting is called statically, so the consent flag is not tied to this loader
        // instance.
        GlobalSetting.setAgreePrivacyStrategy(agreePrivacyStrategy);
        TraceLog.warn(null,
                getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + agreePrivacyStrategy);

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSlotName() {
        long startTimeMillis = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canHandle(int slotType) {
        long startTimeMillis = System.currentTimeMillis();
        // Accepts slot types 6 and 12, while isCompatible accepts only 6. A type-12 slot therefore
        // passes canHandle but fails isCompatible.
        boolean result = slotType == 6 || slotType == 12;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isCompatible(int slotType) {
        long startTimeMillis = System.currentTimeMillis();
        boolean result = slotType == 6;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getLastError() {
        long startTimeMillis = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void performLoad(Context context, AdConfig2 adConfig) {
        long startTimeMillis = System.currentTimeMillis();
        // Key for the fallback list lookup, used only when getShowClose gives no id.
        String configuredAppId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The id comes from getShowClose first. If that is null or empty, the first entry of the
        // list under configuredAppId is used, so a list [a, b] gives a. A null or empty list
        // leaves appId empty.
        appId = adConfig.getShowClose();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig.getStringList(configuredAppId);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // Without an id, neither GDTAdSdk.init nor startLoading runs. The error is only logged.
        if (TextUtils.isEmpty(appId)) {
            TraceLog.error(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1704856075353L) {
                System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Install-status collection is switched off before GDTAdSdk.init, multi-process mode is
        // set right after it, and startLoading runs last.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        startLoading();

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and returns what the last performLoad stored. The value is null before any load, and
     * null or empty when no id was found.
     */
    public String resolveAppId() {
        long startTimeMillis = System.currentTimeMillis();
        TraceLog.info(null,
        getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        String result = appId;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTimeMillis = System.currentTimeMillis();
        // The base class binding runs before the permission check.
        super.bindActivity(activity);
        // checkSelfPermission and requestPermissions exist on Activity only from API 23 (M). This
        // guard matches the @TargetApi on the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(activity);
        }
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTimeMillis = System.currentTimeMillis();
        int result = 30002;
        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856075353L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
