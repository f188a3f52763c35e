package unnamed;

import android.content.Context;

/** Answers whether the user has been through the privacy consent; a yes is kept, a no is asked again. */
public class CachedConsentChecker implements ActionHandler {

    private Context context;
    private boolean consented;

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void checkState(SuccessCallback<Boolean> callback) {
        if (!consented) consented = PrivacyPolicyManager.getInstance().isLoggedOut();
        callback.onSuccess(consented);
    }
}
