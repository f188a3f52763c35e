/*
 * Listens on the default EventBus only while attached to a window, and sets its own visibility
 * from each sticky FlagChangedEvent.
 */
package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FlagChangedEvent;

/** The start's splash cover: stays over the screen until the flag the start waits for is set. */
public class SplashScreen extends FrameLayout {

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sticky delivery hands over the last posted event on registration, so a cover attached
        // after the flag was set hides at once.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFlagChanged(FlagChangedEvent event) {
        // true hides the view with GONE; false shows it again.
        setVisibility(event.value ? View.GONE : View.VISIBLE);
    }
}
