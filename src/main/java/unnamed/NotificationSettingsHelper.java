/*
 * Opens the system notification settings screen for the app and reports whether its notifications
 * are enabled. openNotificationSettings picks an intent by device model first, then by API level.
 * Between API 22 and above it adds the package name and uid as extras, and otherwise it sets a
 * package Uri. areNotificationsEnabled2 uses NotificationManagerCompat from API 24 on, uses
 * reflection on AppOpsManager for API 19 to 23, and reports enabled below 19. Action, extra, field
 * and method names come from StringDecoder at run time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationSettingsHelper {

	/**
	 * Names looked up reflectively on AppOpsManager: a static int field holding the operation
	 * code, and a method taking (int, int, String).
	 */
	private static final String OP_POST_NOTIFICATION_FIELD = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String CHECK_OP_METHOD_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

	// 打开通知设置
	public static void openNotificationSettings(Context context) {
		long startTime = System.currentTimeMillis();
		Intent intent = new Intent();
		// NEW_TASK lets this start from a non-Activity context, which would otherwise throw.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The model check runs before the SDK checks, so a matching device takes this branch on
		// every API level.
		if (isBrandDevice()) {
			intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT >= 26) { // Android 8.0以上
			intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
		} else if (Build.VERSION.SDK_INT > 21) { // Android 5.1-7.1 (API 22-25)
			intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
		} else { // Android 5.0 及以下
			intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
		}
		// If no activity handles the chosen intent, startActivity throws
		// ActivityNotFoundException, and it is not caught here.
		context.startActivity(intent);
		long endTime = System.currentTimeMillis();
		long total = endTime - startTime;
		if (total > 1704856075161l)
			System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	// 判断通知是否已开启
	@SuppressLint("NewApi")
	public static boolean areNotificationsEnabled2(Context context) {
		long startTime = System.currentTimeMillis();
		// Below API 19 the method skips both branches and returns true.
		if (Build.VERSION.SDK_INT >= 19) {
			if (Build.VERSION.SDK_INT >= 24) {
				NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(context);
				boolean areNotificationsEnabled = notificationCompat.areNotificationsEnabled();
				long endTime = System.currentTimeMillis();
				long total = endTime - startTime;
				if (total > 1704856075161l)
					System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
				return areNotificationsEnabled;
			} else {
				// On API 19 to 23 it reads the operation code from the static field, where get
				// ignores its argument, and invokes the check method with that code, the uid and
				// the package. Only MODE_ALLOWED counts as enabled.
				AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				ApplicationInfo appInfo = context.getApplicationInfo();
				String pkg = context.getApplicationContext().getPackageName();
				int uid = appInfo.uid;
				Class appOpsClass = null;
				try {
					appOpsClass = Class.forName(AppOpsManager.class.getName());
					Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
					Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_FIELD);
					int value = (int) opPostNotificationValue.get(Integer.class);
					boolean b = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
					long endTime = System.currentTimeMillis();
					long total = endTime - startTime;
					if (total > 1704856075161l)
						System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
					return b;
				} catch (Exception e) {
					e.printStackTrace();
					long endTime = System.currentTimeMillis();
					long total = endTime - startTime;
					if (total > 1704856075161l)
						System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
					return false;
				}
			}
		}
		long endTime = System.currentTimeMillis();
		long total = endTime - startTime;
		if (total > 1704856075161l)
			System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return true;
	}

	/**
	 * Compares Build.MODEL exactly, and case-sensitively, with one string from StringDecoder.
	 */
	public static boolean isBrandDevice() {
		long startTime = System.currentTimeMillis();
		boolean matched = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
		long endTime = System.currentTimeMillis();
		long total = endTime - startTime;
		if (total > 1704856075161l)
			System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return matched;
	}
}
