/*
 * One login call taking a device string and a context; the callback may be null, as its annotation
 * marks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Login with the device's WeChat profile. */
public interface LoginService {
    void loginWithCallback(String device, Context context, @Nullable LoginCallback loginCallback);
}
