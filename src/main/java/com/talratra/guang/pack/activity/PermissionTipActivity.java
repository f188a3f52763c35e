/*
 * Shows a plain TextView at the top centre with text from the launching Intent's extras. It
 * subscribes to EventBus for a sticky TipEvent, which arrives on the main thread and finishes the
 * page. It unsubscribes in onDestroy.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请权限时在屏幕上方说明权限用途的提示页（文字由启动它的 Intent 带来）；收到 TipEvent 时关闭
 */
public class PermissionTipActivity extends Activity {

    /** 提示不再需要 */
    public static class TipEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each text extra overwrites the last, so with several the one iterated last wins;
            // non-text extras are ignored, and with no extras the text stays empty.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof CharSequence) {
                    tip.setText((CharSequence) extras.get(key));
                }
            }
        }
        setContentView(tip);
        // 此前的关闭事件不作用于这一次的提示
        EventBus.getDefault().removeStickyEvent(TipEvent.class);
        // Registered only after the old sticky event is removed; because the subscriber is sticky,
        // a TipEvent posted after that removal still arrives on registering.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTipEvent(TipEvent event) {
        // Removes the sticky event so it does not close the next tip page.
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
