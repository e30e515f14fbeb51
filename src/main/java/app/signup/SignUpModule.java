/*
 * Builds the Kodein module whose bindings SignUpModuleDefinition defines for a given sign-up
 * fragment.
 */
package app.signup;

import org.kodein.di.Kodein;

/**
 * This is general SignUp module
 */
public final class SignUpModule {

    public static final SignUpModule INSTANCE = new SignUpModule();

    private SignUpModule() {
    }

    public final Kodein.Module createModule(SignUpFragment fragment) {
        Kodein.Module module;
        // The definition keeps the fragment for later view model lookup.
        module = new Kodein.Module("SignUp.VmModule", false,
                "", new SignUpModuleDefinition(fragment));
        return module;
    }

}
