package unnamed;

import android.app.Application;

/** A start-up step the Application runs: initComponents sets up its part of the app. */
public abstract class BaseInitializer {

    protected final Application application;

    public BaseInitializer(Application application) {
        this.application = application;
    }

    public abstract void initComponents();
}
