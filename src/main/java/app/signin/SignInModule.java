/*
 * Creates the sign-in Kodein module named "SignIn.VmModule", whose bindings are set up by
 * SignInModuleBuilder for the given fragment.
 */
package app.signin;

import org.kodein.di.Kodein;

import kotlin.jvm.internal.Intrinsics;

public final class SignInModule
{
  public static final SignInModule INSTANCE = new SignInModule();

  private SignInModule() {}

  public final Kodein.Module module(SignInFragment fragment)
  {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return new Kodein.Module("SignIn.VmModule", false, "", new SignInModuleBuilder(fragment));
  }
}
