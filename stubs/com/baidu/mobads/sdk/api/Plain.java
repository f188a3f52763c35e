// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The placeholder a plain ad shows, and the main-thread answer of a request. */
final class Plain {
    static java.lang.ref.WeakReference<Activity> current = new java.lang.ref.WeakReference<>(null);

    /** Keeps the resumed activity: full-screen ads show over it, as the SDK's own page would. */
    static void track(Context context) {
        if (!(context.getApplicationContext() instanceof android.app.Application)) return;
        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, android.os.Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { current = new java.lang.ref.WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    static TextView view(Context ctx) {
        TextView v = new TextView(ctx);
        v.setText("AD");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.rgb(0x70, 0x30, 0xA0));
        v.setMinimumHeight(120);
        return v;
    }

    interface Fail { void error(String msg); }

    /**
     * No ad is fetched from the network here; the answer, or the error from BDAdConfig.check, is
     * posted to a later turn of the main thread.
     */
    static void request(String placement, Fail fail, Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String err = BDAdConfig.check(placement);
            if (err != null) fail.error(err); else answer.run();
        });
    }

    /**
     * A full-screen ad here is an overlay on the activity's content view that a tap removes, not a
     * page of its own. If no activity is given or tracked, onClose runs at once and nothing is
     * shown.
     */
    static void cover(Activity activity, Runnable onClose) {
        if (activity == null) activity = current.get();
        if (activity == null) { onClose.run(); return; }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View v = view(activity);
        content.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setOnClickListener(x -> { content.removeView(v); onClose.run(); });
    }
}
