/*
 * Exposes the two router binding lambdas as named Kodein modules. Each getter call builds a new
 * Module, and neither module allows silent override.
 */
package app.main;

import org.kodein.di.Kodein;

public final class MainRouterModule {
  public static final MainRouterModule INSTANCE = new MainRouterModule();

  private MainRouterModule() {
  }

  public final Kodein.Module getRouterModule() {
    return new Kodein.Module("Main.RouterModule", false,
        "", MainRouterConfig.INSTANCE);
  }

  public final Kodein.Module getActivityRouterModule() {
    return new Kodein.Module("Main.ActivityRouterModule", false,
        "", ActivityRouterConfig.INSTANCE);
  }
}
