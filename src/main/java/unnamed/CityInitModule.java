/*
 * Answers the AdProvider callbacks with fixed values on top of BaseAppContext. Priority and
 * minimum version are -1, and the platform name is the user's current city taken from UserService.
 * The availability check reports an error to its callback whenever one is given. Each method times
 * its own body and prints the elapsed milliseconds with a decoded suffix only when they exceed a
 * fixed threshold. The methods keep no state of their own, so they can be called in any order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class CityInitModule extends BaseAppContext implements AdProvider {

    @Override
    public int getPriority(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // The same elapsed-time check appears in each method; it only writes to standard output
        // and never changes the return value.
        if (elapsed > 1704856075235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        // Looks up UserService through ServiceRegistry on every call; when there is no user info
        // the method returns null instead of a city.
        UserInfo userInfo = ServiceRegistry.getInstance(UserService.class).getUserInfo();
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075235L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentCity;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075235L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    @Override
    public int getMinVersion(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void checkAvailable(Context context, LoadCallback<Boolean> loadCallback) {
        long startTime = System.currentTimeMillis();
        if (loadCallback != null) {
            // Only onError is called here, so a caller waiting for a Boolean result gets no
            // onSuccess from this method.
            loadCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075235L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
