/*
 * A static logging front end over android.util.Log that writes every message under
 * ImageLoader.TAG. All levels go through printLog, which drops everything while enabled is off;
 * debug output also needs debugEnabled. enabled starts true and debugEnabled starts false.
 */
package unnamed;

import android.util.Log;

public final class DebugLog2 {

   /**
    * volatile, so a change made through setEnabled on one thread is seen by logging calls on other
    * threads.
    */
   private static volatile boolean enabled = true;
   private static volatile boolean debugEnabled;
   private static final String emptyText = "";

   private DebugLog2() {

   }

   public static void error(String text, Object... extra) {
	printLog(Log.ERROR, null, text, extra);
   }

   @Deprecated
   public static void disable() {
	setEnabled(false);
   }

   public static void info(String text, Object... extra) {
	printLog(Log.INFO, null, text, extra);
   }

   public static void setEnabled(boolean enabled) {
	DebugLog2.enabled = enabled;
   }

   public static void debug(String text, Object... extra) {
	if (debugEnabled) {
	   printLog(Log.DEBUG, null, text, extra);
	}
   }

   public static void errorWithException(Throwable throwable, String text, Object... extra) {
	printLog(Log.ERROR, throwable, text, extra);
   }

   @Deprecated
   public static void enable() {
	setEnabled(true);
   }

   public static void warn(String text, Object... extra) {
	printLog(Log.WARN, null, text, extra);
   }

   private static void printLog(int severity, Throwable throwable, String text, Object... extra) {
	if (!enabled) {
	   return;
	}
	// Formatting happens only when arguments are passed, so a text with a percent sign and no
	// arguments is logged literally.
	if (extra.length > 0) {
	   text = String.format(text, extra);
	}
	if (throwable != null) {
	   // logException passes null text, so the exception's own message takes its place.
	   if (text == null) {
		text = throwable.getMessage();
	   }
	   text = String.format("", text, Log.getStackTraceString(throwable));
	}
	Log.println(severity, ImageLoader.TAG, text);
   }

   public static void setDebugEnabled(boolean enabled) {
	DebugLog2.debugEnabled = enabled;
   }

   public static void logException(Throwable throwable) {
	printLog(Log.ERROR, throwable, null);
   }
}
