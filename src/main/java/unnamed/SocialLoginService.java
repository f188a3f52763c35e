package unnamed;

import android.content.Context;

/** The social sign-in SDK: fetch the WeChat profile, or remove the WeChat authorisation. */
public interface SocialLoginService {
    void loginWithQq(Context context, AdLoadCallback callback);

    void loginWithQqDirect(Context context, AdLoadCallback callback);
}
