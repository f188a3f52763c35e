/*
 * Shows the GDT SDK's open-or-install app dialog and turns the user's button press into an INSTALL
 * or OPEN notification on an ApkTypeListener. showOpenOrInstallDialog must run first, because it
 * stores the SDK's return value in lastDialogResult, and both dispatch paths read that value
 * later. A value of 1 means INSTALL, and any other value means OPEN. A click of type 1 goes
 * through reportInstallOrOpen to onTypeResolved; any other click type goes through the Alt pair to
 * onStateChanged. Dialog results 0, 1 and 2, and every dispatch, are reported as stats events
 * through logDialogResult.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDialogHelper {
    /**
     * Return value of the last showOpenOrInstallDialog call, -100 before any dialog has been
     * shown. Both dispatch paths pick INSTALL only for 1; every other value, including the initial
     * -100, picks OPEN.
     */
    private static int lastDialogResult = -100;

    /**
     * 按对话框结果通知 onTypeResolved 并上报
     */
    private static void dispatchInstallOrOpen(final ApkTypeListener listener) {
        // Only reportInstallOrOpen calls this, so it runs for click type 1. The second log
        // argument, 0, marks reports from this onTypeResolved path.
        long startTime = System.currentTimeMillis();
        if (lastDialogResult == 1) {

            listener.onTypeResolved(GdtApkType.Type.INSTALL);
            logDialogResult(1, 0);
        } else {

            listener.onTypeResolved(GdtApkType.Type.OPEN);
            logDialogResult(2, 0);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 按对话框结果通知 onStateChanged 并上报
     */
    public static void reportInstallOrOpenAlt(final ApkTypeListener listener) {
        // Reached from the dialog click callback for every click type other than 1.
        long startTime = System.currentTimeMillis();
        dispatchInstallOrOpenAlt(listener);
        long duration =System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按对话框结果通知 onTypeResolved 并上报
     */
    public static void reportInstallOrOpen(final ApkTypeListener listener) {
        // Reached from the dialog click callback when the click type is 1.
        long startTime = System.currentTimeMillis();
        dispatchInstallOrOpen(listener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 按对话框结果通知 onStateChanged 并上报
     */
    private static void dispatchInstallOrOpenAlt(final ApkTypeListener listener) {
        long startTime = System.currentTimeMillis();
        // Makes the same INSTALL-or-OPEN choice as dispatchInstallOrOpen, but delivers it through
        // onStateChanged and logs result type 1. Example: lastDialogResult 2 gives OPEN and a
        // report of (2, 1).
        if (lastDialogResult == 1) {
            // 安装
            listener.onStateChanged(GdtApkType.Type.INSTALL);
            logDialogResult(1, 1);
        } else {
            // 打开
            listener.onStateChanged(GdtApkType.Type.OPEN);
            logDialogResult(2, 1);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 显示安装或打开应用的对话框
     */
    public static void showOpenOrInstallDialog(final ApkTypeListener listener) {
        long startTime = System.currentTimeMillis();
        
        // The SDK's return value is stored before the branches below run. The click callback reads
        // the field later, so it sees whatever the most recent call to this method stored.
        lastDialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(final int clickType) {
                long callbackStartTime = System.currentTimeMillis();
                // Click type 1 leads to onTypeResolved; every other click type leads to
                // onStateChanged.
                if (clickType == 1) {
                    AppDialogHelper.reportInstallOrOpen(listener);
                } else {
                    AppDialogHelper.reportInstallOrOpenAlt(listener);
                }
                long callbackDuration = System.currentTimeMillis() - callbackStartTime;
                if (callbackDuration > 1704856075364L){
                    System.out.println(callbackDuration+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // A result of 0 tells the listener NO_APP at once. Results 1 and 2 are only logged, with
        // result type -100 marking a dialog shown. Any other return value is neither logged nor
        // passed to the listener.
        if (lastDialogResult == 0) {
            listener.onStateChanged(GdtApkType.Type.NO_APP);
            logDialogResult(0, -100);
        } else if (lastDialogResult == 1) {
            // 显示安装对话框
            logDialogResult(1, -100);
        } else if (lastDialogResult == 2) {
            // 显示打开应用对话框
            logDialogResult(2, -100);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    /**
     * 记录对话框操作结果
     */
    private static void logDialogResult(int dialogType, int resultType) {
        long startTime = System.currentTimeMillis();
        // Builds a two-field JSON event holding the dialog type and the result type, then hands it
        // to the StatsReporter singleton for the application. On a JSONException the stack trace
        // is printed and the event is dropped.
        try {
            JSONObject json = new JSONObject();
            json.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), dialogType);
            json.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), resultType);
            StatsReporter.getInstance(AppBootstrap2.getApplication()).dispatchEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075364L){
            System.out.println(duration+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
