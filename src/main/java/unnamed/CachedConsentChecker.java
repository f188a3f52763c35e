package unnamed;

import android.content.Context;

/** Answers whether the user has consented to data collection (the flag AppBootstrap sets); a yes is kept. */
public class CachedConsentChecker implements ActionHandler {

    private boolean consented;

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void checkState(SuccessCallback<Boolean> callback) {
        if (!consented) consented = PreferenceStore.getInstance().isFlagDefaultFalse();
        callback.onSuccess(consented);
    }
}
