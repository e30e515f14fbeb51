package app.main;

import bi.n_2;

public final class MainRouterModule {
  public static final MainRouterModule INSTANCE = new MainRouterModule();

  private MainRouterModule() {
  }

  public final n_2.h_2 getRouterModule() {
    // Both modules pass the same false, null, 6 and null. Only the name and the config differ, and
    // names must stay distinct.
    return new n_2.h_2("Main.RouterModule", false,
        null, MainRouterConfig.INSTANCE, 6,
        null);
  }

  public final n_2.h_2 getActivityRouterModule() {
    return new n_2.h_2("Main.ActivityRouterModule", false,
        null, ActivityRouterConfig.INSTANCE, 6,
        null);
  }
}
