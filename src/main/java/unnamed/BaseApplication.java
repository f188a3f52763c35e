package unnamed;

import android.app.Application;

/** The app's Application: the start of every job. */
public class BaseApplication extends Application {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppProvider.getInstance().getContext().setApplication(this);
    }
}
