package core;

import android.app.Application;

/** Holds the running Application for app-wide objects that are not Android components. */
public abstract class BaseApplication {
    protected final Application application;

    public BaseApplication(Application application) {
        this.application = application;
    }
}
