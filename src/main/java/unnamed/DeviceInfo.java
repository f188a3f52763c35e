/*
 * Static helpers that read app, screen, network, SIM, locale and build facts from an Android
 * Context. Most system services, keys and labels are looked up through strings returned by
 * StringDecoder.decode. Failures are mostly swallowed, so callers get a fallback such as an empty
 * string, null, 0 or false rather than an exception. Two pieces of static state are shared: a
 * write-once channel set by setChannel and read by getChannel, and a large-screen flag computed on
 * first use. getMacAddress depends on getLocalIpAddress to pick the network interface.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
	/**
	 * Write-once: setChannel only assigns while this is null or empty, so the first non-empty
	 * value stays for the life of the process.
	 */
	private static String channel;
	/**
	 * Guards largeScreenCached so that the layout check runs at most once; isLargeScreen sets both
	 * fields together.
	 */
	private static boolean largeScreenChecked;
	public static final boolean supportsKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

	private static boolean largeScreenCached;


	/**
	 * The context is not read, and a null or empty channel is reported as an empty string, so
	 * callers never get null.
	 */
	public static String getChannel(Context context){
		if(TextUtils.isEmpty(channel)){
			return "";
		}
		return channel;
	}


	/**
	 * Masks out the size bits of screenLayout and compares them numerically, so the large size
	 * class and any larger one both count.
	 */
	private static boolean checkLargeScreen(Context context) {
		return (context.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * 返回当前程序版本号
	 */
	public static int getVersionCode(Context context) {
		// Stays 0 if the package lookup throws, so 0 is what callers see on failure.
		int versionCode = 0;
		try {
			// 获取程序版本
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	/**
	 * 返回当前网络是否连接
	 */
	public static boolean isNetworkConnected(Context context) {
		boolean result = false;
		if (context != null) {
			// Only NoSuchFieldError is caught here; a null context or a null manager falls through
			// to false.
			try {
				ConnectivityManager manager = (ConnectivityManager) context
						.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (manager != null) {
					NetworkInfo info = manager.getActiveNetworkInfo();
					return (info != null && info.isConnected());
				}
			} catch (NoSuchFieldError e) {
				e.printStackTrace();
			}

		}
		return result;
	}

	/**
	 * 返回当前程序版本名
	 */
	public static String getVersionName(Context context) {
		// Stays an empty string if the package lookup throws.
		String versionName = "";
		try {
			// 获取程序版本
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * The value computed for the first context passed is kept; later calls ignore their context,
	 * even after a configuration change.
	 */
	public static boolean isLargeScreen(Context context) {
		if (!largeScreenChecked) {
			largeScreenChecked = true;
			largeScreenCached = checkLargeScreen(context);
		}
		return largeScreenCached;
	}

	/**
	 * Unlike most helpers here, this one neither checks the context nor catches, so any exception
	 * from getDeviceId reaches the caller.
	 */
	public static String getDeviceId2(Context context) {
		TelephonyManager tm = (TelephonyManager) context.
				getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return tm.getDeviceId();
	}

	public static int getScreenWidth(Context context) {
		// Reads the resources' DisplayMetrics, whereas getScreenResolution asks the
		// WindowManager's default display.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		return width;
	}

	public static String getNetworkType(Context context) {
		String networkType = "";
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			NetworkInfo info = manager.getActiveNetworkInfo();
			// With no active network the result is an empty string, distinct from every decoded
			// label below.
			if (info == null) {
				return "";
			}
			// Type 1, type 0 and any other type each get their own decoded label; only type 0 is
			// split further by subtype.
			if (info.getType() == 1) {
				networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
			} else if (info.getType() == 0) {
				// Subtypes fall into four groups: 1, 2, 4, 7 and 11; then 3, 5, 6, 8, 9, 10, 12,
				// 14 and 15; then 13 alone; and any other code through default.
				switch (info.getSubtype()) {
					case 1:
					case 2:
					case 4:
					case 7:
					case 11:
						networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
						break;
					case 3:
					case 5:
					case 6:
					case 8:
					case 9:
					case 10:
					case 12:
					case 14:
					case 15:
						networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
						break;
					case 13:
						networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
						break;
					default:
						networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
						break;

				}
			} else {
				networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
			}
		} catch (Exception e) {
			// Any exception, such as a null manager, leaves networkType at its empty starting
			// value.
			e.printStackTrace();
		}
		return networkType;
	}

	public static String getSimOperator2(Context context) {
		// The decoded fallback is returned when the context is null or any Throwable occurs.
		String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
		try {
			if (context != null) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				simOperator = tm.getSimOperator();
			}
		} catch (Throwable e) {
		}
		return simOperator;
	}

	public static String getScreenResolution(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// Width comes before height, joined by a decoded separator; for example 1080 and 1920 give
		// 1080, then the separator, then 1920.
		return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height ;
	}

	/**
	 * 获取mac地址
	 */
	public static String getMacAddress() {
		// Stays null when no local address is found or the interface has no hardware address,
		// because the resulting exception is swallowed.
		String macSerial = null;
		try {
			InetAddress inetAddr = getLocalIpAddress();
			NetworkInterface NIC = NetworkInterface.getByInetAddress(inetAddr);
			byte[] macAddr = NIC.getHardwareAddress();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < macAddr.length; i++) {
				if (i != 0) {
					sb.append(':');
				}


				//获取两位十六进制数据
				String s = Integer.toHexString(macAddr[i] & 0xFF);
				// Pads single hex digits, so byte 0x0A gives "a", becomes "0a" and ends as "0A"
				// after upper-casing.
				sb.append(s.length() == 1 ? 0 + s : s);
			}

			//把字符串所有小写字母改为大写成为正规的mac地址并返回
			macSerial = sb.toString().toUpperCase();

		} catch (Exception e) {
			//ignore
		}
		return macSerial;
	}

	public static String getCountryCode(Context context) {
		Locale locale = Locale.getDefault();

		String country = null;

		try {
			TelephonyManager sTelMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (sTelMgr != null) {
				country = sTelMgr.getSimCountryIso();

				// A non-empty SIM country is combined with the default locale's language, both
				// lower-cased, through a decoded format string.
				if (country != null && !country.equals("")) {
					country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), country.toLowerCase());
				}
			}
		} catch (Throwable e) {
			//ignore
		}


		// Falls back to the locale's own language and country when the SIM lookup threw or gave
		// nothing.
		if (country == null || country.equals("")) {
			country = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
		}

		if (country == null) {
			country = StringDecoder.decode(new byte[]{}, new byte[]{});
		}

		return country;
	}

	public static boolean isWifiConnected(Context context) {
		boolean result = false;
		if (context != null) {
			try {
				ConnectivityManager manager = (ConnectivityManager) context
						.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (manager != null) {
					NetworkInfo info = manager.getActiveNetworkInfo();
					// Uses the same test as isNetworkConnected plus a type of 1; here any
					// Exception is caught and gives false.
					return (info != null && info.isConnected() && info.getType() == 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static InetAddress getLocalIpAddress() {
		InetAddress inetAddress = null;
		try {

			// Scans interfaces and their addresses in enumeration order and returns the first
			// address that is not loopback and whose host string lacks a decoded substring; it
			// returns null if there is none or if a SocketException occurs.
			for (Enumeration<NetworkInterface> mEnumeration = NetworkInterface.getNetworkInterfaces();
				 mEnumeration.hasMoreElements(); ) {
				NetworkInterface intf = mEnumeration.nextElement();
				for (Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses();
					 enumIPAddr.hasMoreElements(); ) {

					inetAddress = enumIPAddr.nextElement();

					if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
						// Exits only the inner loop; the non-null check below then stops the outer
						// loop.
						break;
					} else {
						// Resetting rejected addresses keeps a rejected last address from being
						// returned and lets the outer loop go on to the next interface.
						inetAddress = null;
					}
				}

				if (inetAddress != null) {
					break;
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return inetAddress;
	}

	public static void setChannel(String channel2) {
		// Later calls are ignored once a non-empty value is stored; setChannel("a") then
		// setChannel("b") leaves "a", while a null or empty argument leaves the field open.
		if(TextUtils.isEmpty(channel)) {
			channel = channel2;
		}
	}

	public static String getSimCountryCode(Context context) {
		String country = null;

		try {
			TelephonyManager sTelMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (sTelMgr != null) {
				country = sTelMgr.getSimCountryIso();
			}
		} catch (Throwable e) {
			//ignore
		}


		if (country == null || country.equals("")) {
			// Falls back to the default locale's country, lower-cased, which can itself be empty.
			country = Locale.getDefault().getCountry().toLowerCase();
		}

		return country;
	}

	public static String getPhoneNumber(Context context) {
		if (context != null) {
			TelephonyManager tm = (TelephonyManager) context.
					getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// A null context gives an empty string; otherwise the value comes straight from
			// getLine1Number.
			return tm.getLine1Number();
		}
		return "";
	}

	public static String getAndroidId(Context context) {
		if (context != null) {
			// The Settings.Secure key comes from StringDecoder; a null context returns null
			// instead.
			return Settings.Secure.getString(context.getContentResolver(),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/** 模拟器的构建特征（通用指纹、模拟器硬件名） */
	public static boolean isEmulator(Context context) {
		// The context is unused; the result depends only on build constants: the fingerprint
		// prefix or substring, the model text, or one of two hardware names.
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
				|| Build.MODEL.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
	}
}
