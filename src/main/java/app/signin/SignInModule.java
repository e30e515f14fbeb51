package app.signin;

import bi.n_2;

import qe.Intrinsics;

public final class SignInModule
{
  public static final SignInModule INSTANCE = new SignInModule();

  private SignInModule() {}

  /**
   * Each call builds a new module bound to the given fragment.
   */
  public final n_2.h_2 module(SignInFragment fragment)
  {
    Intrinsics.f(fragment, "fragment");
    return new n_2.h_2("SignIn.VmModule", false, null, new SignInModuleBuilder(fragment), 6, null);
  }
}
