/*
 * Stores the Application handed to setApplication and returns it from both getApplication and
 * getContext.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseAppContext implements AppContextProvider {

    /**
     * The field is public and non-final, so code outside this class can replace it and bypass
     * setApplication.
     */
    public Application application;

    /**
     * The CallSuper annotation requires overrides to call this method, because it is the only
     * place in this class that sets the field.
     */
    @CallSuper
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        this.application = application;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075431L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        // The result is null until setApplication has run.
        Application  appliction = this.application;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075431L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appliction;
    }

    /**
     * The Application itself serves as the Context, so the result has application lifetime and is
     * null before setApplication.
     */
    @Override
    public final Context getContext() {
        long startTime = System.currentTimeMillis();
        Application  context = this.application;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075431L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
