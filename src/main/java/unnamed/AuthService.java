package unnamed;

import android.content.Context;

/** Authorisation through the pay provider (Alipay). */
public interface AuthService {
    void preloadWeChat(Context context, AlipayAuthListener listener);

    void loginWithWeChat(Context context, AlipayAuthListener listener);
}
