package unnamed;

import java.util.List;

/**
 * Hands each ad event on to the wrapped listener and to the extra listeners; callers override the events
 * they add work to and call super. Used by the ad sources' native ads and by AdSlotController.
 */
public class AdListener implements UpdateListener2 {
    private AdEventListener callback;
    private final List<AdEventListener> listeners;

    public AdListener(AdEventListener callback, List<AdEventListener> listeners) {
        this.callback = callback;
        this.listeners = listeners;
    }

    public void setCallback(AdEventListener callback) {
        this.callback = callback;
    }

    private interface Event {
        void send(AdEventListener l);
    }

    private void each(Event event) {
        if (callback != null) event.send(callback);
        if (listeners != null) for (AdEventListener l : listeners) if (l != null) event.send(l);
    }

    private void eachUpdate(Event event) {
        each(l -> { if (l instanceof Callback3) event.send(l); });
    }

    @Override public void onAdExposed() { each(AdEventListener::onAdExposed); }
    @Override public void onAdStart() { each(AdEventListener::onAdStart); }
    @Override public void onAdDismissed() { each(AdEventListener::onAdDismissed); }
    @Override public void onAdRewarded() { each(AdEventListener::onAdRewarded); }
    @Override public void onVideoComplete() { each(AdEventListener::onVideoComplete); }
    @Override public void onAdClicked() { each(AdEventListener::onAdClicked); }
    @Override public void onAdClosed() { each(AdEventListener::onAdClosed); }
    @Override public void onAdFailed(String error) { each(l -> l.onAdFailed(error)); }
    @Override public void onAdLoaded() { each(AdEventListener::onAdLoaded); }
    @Override public void onSkippedVideo() { each(AdEventListener::onSkippedVideo); }
    @Override public void onAdShowFailed() { each(AdEventListener::onAdShowFailed); }

    @Override public void onUpdateFound(AdEventInfo info) { eachUpdate(l -> ((Callback3) l).onLoadSuccess(info)); }
    @Override public void onUpdateStarted(IndexedLabel info) { eachUpdate(l -> ((Callback3) l).onLoadStarted(info)); }
    @Override public void onUpdateFailed(IndexedLabel info) { eachUpdate(l -> ((Callback3) l).onLoadFailed(info)); }

    /** A load error with its code: the same as a failed update. */
    public void onLoadError(IndexedLabel info) {
        onUpdateFailed(info);
    }
}
