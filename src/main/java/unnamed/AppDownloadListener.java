/*
 * Implements the TTAppDownloadListener callbacks for app download progress. Every callback ignores
 * its byte counts. Apart from onInstalled, each callback only times itself. onInstalled joins the
 * file name and the app name with a decoded separator and logs the result at error level through
 * TraceLog.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
   @Override
   public void onIdle() {
	// timeEnd is the wall-clock gap between two currentTimeMillis reads, and the print below runs
	// only when that gap exceeds the constant; because this is wall time and not a monotonic
	// clock, a clock change between the reads also shifts the gap.
	long time = System.currentTimeMillis();
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }

   @Override
   public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
	long time = System.currentTimeMillis();
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }

   @Override
   public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
	long time = System.currentTimeMillis();
	
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }

   @Override
   public void onDownloadFinished(long totalBytes, String fileName, String appName) {
	long time = System.currentTimeMillis();
	
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }

   @Override
   public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
	long time = System.currentTimeMillis();
	
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }

   @Override
   public void onInstalled(String fileName, String appName) {
	long time = System.currentTimeMillis();
	String msg = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
	
	// The TraceLog tag is also a decoded string; in this callback the timed span covers building
	// the message and this call.
	TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
	
	long timeEnd = System.currentTimeMillis() - time;
	
	if (timeEnd > 1704856075503L) {
	   System.out.println(timeEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
   }
}
