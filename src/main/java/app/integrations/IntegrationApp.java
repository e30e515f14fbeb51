/*
 * Application class that hands the Android Application to BaseApplication and implements AppRouter
 * without adding any members.
 */
package app.integrations;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import app.main.AppRouter;

import core.BaseApplication;

public final class IntegrationApp extends BaseApplication implements AppRouter {

    public IntegrationApp(@NotNull Application app) {
        super(app);
    }
}
