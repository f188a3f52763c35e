package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class BaseAdProxy {

    private final AdDelegate delegate;

    public BaseAdProxy(AdDelegate adDelegate) {
        this.delegate = adDelegate;
    }

    public void dispatch(AdListener2 adListener2) {
        delegate.registerListener(adListener2);
    }

    public AdDelegate getDelegate() {
        return delegate;
    }

    public abstract void load();
    public abstract AdView2 createView();
    public abstract void pause();
    public abstract void resume();
    public abstract void destroy();
    public abstract void show(Activity activity);
    public abstract void release();

    /** Closes the ad component: releases the loaded ad (AdComponentManager.onComponentClose). */
    public void close() {
        release();
    }
    public abstract boolean isReady();

    /** FeedAdHelper's names: the listener, the first load and a new load (stop() is the implementations' load). */
    public void setAdListener(AdListener2 adListener2) {
        dispatch(adListener2);
    }

    public void requestAd() {
        stop();
    }

    public void refresh() {
        stop();
    }
    public abstract void stop();
    public abstract void attach(Activity activity);
    public abstract void bindTo(Activity activity, @NonNull AdDelegate adDelegate);
}
