// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.comm.managers;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class GDTAdSdk {
    static String appId;

    public static void init(Context context, String id) { appId = id; }

    public static Manager getGDTAdManger() { return new Manager(); }

    public static class Manager {
        /** The buyer id names the app the SDK was started for; none before. */
        public String getBuyerId(Map<String, Object> params) { return appId == null || appId.isEmpty() ? "" : "gdt-" + appId; }
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            if (listener != null) listener.onButtonClick(GDTAppDialogClickListener.NO_DLG);
            return 0;
        }
    }

    /** Answers a request on the main thread: an error when the SDK was not started or no position id is given. */
    public static void request(String posId, ErrorSink fail, Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) fail.onError(new AdError(2001, "sdk not initialised"));
            else if (posId == null || posId.isEmpty()) fail.onError(new AdError(4001, "position id missing"));
            else answer.run();
        });
    }

    public interface ErrorSink { void onError(AdError error); }

    /** The placeholder that a plain ad shows. */
    public static TextView placeholder(Context context) {
        TextView v = new TextView(context);
        v.setText("AD");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.rgb(0x20, 0x80, 0x50));
        v.setMinimumHeight(120);
        return v;
    }
}
