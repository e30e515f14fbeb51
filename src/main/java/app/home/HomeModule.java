/*
 * Supplies the Kodein module named "Home.VmModule", whose bindings come from a HomeModuleBuilder
 * holding the given fragment.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import org.kodein.di.Kodein;

/**
 * Builds the Kodein module of the home screen.
 */
public final class HomeModule {

    public static final HomeModule INSTANCE = new HomeModule();

    private HomeModule() {}

    public final Kodein.Module createHomeModule(HomeFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // The false and empty-string arguments are the module's silent-override flag and binding
        // prefix.
        return new Kodein.Module("Home.VmModule", false, "", new HomeModuleBuilder(fragment));
    }
}
