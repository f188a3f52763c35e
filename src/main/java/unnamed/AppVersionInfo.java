/*
 * Reads the app's versionName from the PackageManager once and caches it, along with its numeric
 * parts, in static fields so later calls skip the lookup. Each part getter splits the name on the
 * same delimiter from StringDecoder and parses one index. A value of -1 marks a part that is not
 * yet parsed or not present.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionInfo {

	private static int majorVersion = -1;
	private static int minorVersion = -1;
	private static int patchVersion = -1;
	private static String versionName;
	private static String versionString;

	/**
	 * Joins the major and minor parts with a separator. A null or empty cached string is rebuilt
	 * on the next call.
	 */
	public static String getVersionString(Context context) {
		if (versionString == null || versionString.equals("")) {
			versionString = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
		}
		return  versionString;
	}


	public static int getPatchVersion(Context context) {
		// Stays -1 when the name has fewer than three parts, so the name is split again on every
		// call. A non-numeric part makes parseInt throw NumberFormatException.
		if (patchVersion == -1) {
			String vn = getVersionName(context);
			String[] split = vn.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (split.length >= 3) {
				patchVersion = Integer.parseInt(split[2]);
			}
		}
		return patchVersion;
	}

	private static int getMinorVersion(Context context) {
		if (minorVersion == -1) {
			String vn = getVersionName(context);
			String[] split = vn.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// With only one part, minorVersion stays -1 and that is what getVersionString joins.
			if (split.length >= 2) {
				minorVersion = Integer.parseInt(split[1]);
			}
		}
		return minorVersion;
	}

	private static int getMajorVersion(Context context) {
		if (majorVersion == -1) {
			String vn = getVersionName(context);
			String[] split = vn.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (split.length != 0) {
				majorVersion = Integer.parseInt(split[0]);
			}
		}
		return majorVersion;
	}

	public static String getVersionName(Context context) {
		// A failed lookup leaves versionName null, so the next call retries; meanwhile callers get
		// an empty string.
		if (versionName == null) {
			PackageManager packageManager = context.getPackageManager();
			try {
				versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return versionName == null ? "" : versionName;
	}

}
