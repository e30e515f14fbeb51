package app.main;

import bi.n_2;

import com.misato.feature.main.ui.main.MainActivity;

import qe.m_2;

public final class VmModule {
  public static final VmModule INSTANCE = new VmModule();

  private VmModule() {
  }

  public final n_2.h_2 getVmModule(MainActivity activity) {
    // Each call wraps a new config bound to this activity, so the module serves only that
    // activity.
    m_2.f(activity, "activity");
    return new n_2.h_2("Main.VmModule", false,
        null, new VmModuleConfig(activity), 6, null);
  }
}
