/*
 * Builds the "Main.VmModule" Kodein module around a VmModuleConfig bound to the given
 * MainActivity. A null activity throws before any module is built.
 */
package app.main;

import org.kodein.di.Kodein;

import com.misato.feature.main.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VmModule {
  public static final VmModule INSTANCE = new VmModule();

  private VmModule() {
  }

  public final Kodein.Module getVmModule(MainActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    return new Kodein.Module("Main.VmModule", false,
        "", new VmModuleConfig(activity));
  }
}
