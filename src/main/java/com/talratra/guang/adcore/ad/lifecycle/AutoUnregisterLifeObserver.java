package com.talratra.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/** An observer that removes itself from the lifecycle it was bound to once that lifecycle is destroyed. */
public abstract class AutoUnregisterLifeObserver implements LifecycleObserver {

    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroyed() {
        if (lifecycle != null) lifecycle.removeObserver(this);
        lifecycle = null;
    }
}
