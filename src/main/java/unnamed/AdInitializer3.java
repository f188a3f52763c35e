/*
 * Sets up the Baidu ad SDK for this loader and reports the device OAID. performLoad needs a
 * non-empty ad source name. It gives each non-main process its own WebView data directory on
 * Android 9 and later, initializes the SDK only in processes whose name starts with the package
 * name, and then starts MdidSdk with onOaidObtained as its callback. bindActivity later sets the
 * SDK permission switches from the permissions the activity has been granted, but only while the
 * inherited enabled flag is still true. Each method times itself and prints the elapsed time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.List;

// 百度SDK初始化处理器
// 负责百度广告平台的初始化工作，包括：
//   1. SDK参数配置与初始化（应用名称、应用ID等）
//   2. OAID获取
//   3. 根据权限授予情况设置SDK权限开关
//   4. WebView多进程数据目录隔离
public class AdInitializer3 extends BaseAdLoader2 {

	// 应用列表权限开关是否已设置的标记Key
	private static final String permissionCheckedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
	// 广告渠道标识名称
	private static final String channelName = StringDecoder.decode(new byte[] {}, new byte[] {});

	// 根据设备权限的授予情况设置百度SDK的权限开关
	// 仅Android 6.0（API 23）及以上版本调用
	@TargetApi(23)
	private void requestDevicePermissions(Activity activity) {
		long K = System.currentTimeMillis();
		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {}))
				== PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionReadDeviceID(true);
		}
		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {}))
				== PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionStorage(true);
		}
		// Location is switched on if either of the two checked permissions is granted. No switch
		// is turned off here, so a denied permission leaves that switch as it was.
		if (activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {}))
				== PackageManager.PERMISSION_GRANTED
				|| activity.checkSelfPermission(StringDecoder.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
			MobadsPermissionSettings.setPermissionLocation(true);
		}
		// 首次执行时开启应用列表权限开关，之后不再重复设置
		PrefsStore prefsStore = new PrefsStore(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The flag lives in PrefsStore and is written before the app list switch is enabled. Once
		// the stored value reads true, this method does not set the app list switch again.
		if (!prefsStore.getBoolean(permissionCheckedKey, false)) {
			prefsStore.putBoolean(permissionCheckedKey, true);
			MobadsPermissionSettings.setPermissionAppList(true);
		}
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074639L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	// 获取当前进程名称
	private String getProcessName(Context context) {
		long K = System.currentTimeMillis();
		if (context == null) {
			long L = System.currentTimeMillis() - K;
			if (L > 1704856074639L) {
				System.out.println(L +
						StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return null;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		int myPid = android.os.Process.myPid();
		// Returns the name of the running process whose pid equals this process's pid. It returns
		// null when the context is null or no entry matches.
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			if (info.pid == myPid) {
				String result = info.processName;
				long L = System.currentTimeMillis() - K;
				if (L > 1704856074639L) {
					System.out.println(L +
							StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return result;
			}
		}
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074639L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return null;
	}

	// OAID获取结果回调，记录获取到的OAID
	private static void onOaidObtained(boolean isSupported, IdSupplier supplier) {
		long K = System.currentTimeMillis();
		// isSupported is not consulted. The OAID is logged whenever the supplier is non-null.
		if (supplier != null) {
			String oaid = supplier.getOAID();
			TraceLog.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + oaid);
		}
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	// 初始化百度广告SDK
	// 配置应用名称和应用ID
	private void initBaiduAds(Context context, AdConfig2 adConfig) {
		long K = System.currentTimeMillis();
		// The app sid comes from getAdSourceName, which performLoad has already checked is
		// non-empty. The builder receives the application context rather than the context passed
		// in.
		BDAdConfig bdAdConfig = new BDAdConfig.Builder()
				.setAppName(adConfig.getAppNameValue())
				.setAppsid(adConfig.getAdSourceName())
				.build(context.getApplicationContext());
		bdAdConfig.init();
		// 设置允许读取设备ID
		MobadsPermissionSettings.setPermissionReadDeviceID(true);
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074639L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void performLoad(Context context, AdConfig2 adConfig) {
		long K = System.currentTimeMillis();
		// An empty source name logs an error and returns before any WebView, SDK or OAID setup
		// runs.
		if (TextUtils.isEmpty(adConfig.getAdSourceName())) {
			TraceLog.error(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
			long L = System.currentTimeMillis() - K;
			if (L > 1704856074640L) {
				System.out.println(L +
						StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		String processName = AppUtils4.getProcessName(context);
		// 多进程隔离：非主进程使用独立的WebView数据目录
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// On API 28 and later, a process whose name differs from the package name, such as one
			// with a ":remote" suffix, gets a WebView data directory suffixed with that name.
			// WebView does not let several processes share one data directory.
			if (!context.getPackageName().equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}
		// 仅在本应用的进程中初始化百度广告SDK
		if (processName != null && processName.startsWith(context.getPackageName())) {
			initBaiduAds(context, adConfig);
			startLoading();
		}
		// 初始化MdidSdk以获取OAID
		try {
			// Catching Throwable stops a failing or missing MdidSdk from aborting performLoad. The
			// init result code is logged, and the OAID arrives later through onOaidObtained.
			int initResult = MdidSdkHelper.InitSdk(AppBootstrap2.getApplication(), true, AdInitializer3::onOaidObtained);
			TraceLog.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + initResult);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	// 绑定Activity时设置权限开关
	// 仅在首次绑定时执行
	@Override
	public void bindActivity(Activity activity) {
		long K = System.currentTimeMillis();
		super.bindActivity(activity);
		// enabled is inherited from the base class. Permissions are applied only when it is still
		// true and the device runs API 23 or later.
		if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestDevicePermissions(activity);
		}
		// 只执行一次
		enabled = false;
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public String getSlotName() {
		long K = System.currentTimeMillis();
		String result = channelName;
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	@Override
	public boolean canHandle(int adType) {
		long K = System.currentTimeMillis();
		// Only ad types 5 and 6 are handled. For example, canHandle(5) is true and canHandle(1) is
		// false.
		boolean result = adType == 6 || adType == 5;
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	@Override
	public boolean isCompatible(int adType) {
		long K = System.currentTimeMillis();
		long L = System.currentTimeMillis() - K;
		if (L > 1704856074640L) {
			System.out.println(L +
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		// No type is rejected here, unlike canHandle, which narrows to 5 and 6.
		return true;
	}
}
